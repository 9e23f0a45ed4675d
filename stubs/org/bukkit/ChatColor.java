// Stand-in for the Bukkit API: colour codes.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++) {
			if(chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) > -1) {
				// Unlike Bukkit, the code letter is not lowercased.
				chars[i] = '§';
			}
		}
		return new String(chars);
	}
}
