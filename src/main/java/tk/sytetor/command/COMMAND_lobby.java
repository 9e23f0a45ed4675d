/*
 * Holds an empty class in the command package with no members.
 */
package tk.sytetor.command;

public class COMMAND_lobby {
		
}
