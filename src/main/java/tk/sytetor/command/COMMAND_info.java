/*
 * Sends the five configured info lines to the player who runs /info, each with {player} replaced
 * by that player's name and & colour codes translated.
 */
package tk.sytetor.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.sytetor.main.Config;

public class COMMAND_info implements CommandExecutor {

	/**
	 * Static, so it is computed once when the class is loaded, and Config.plugin must already hold
	 * its language file by then.
	 */
	public static String prefix = ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Prefix"));
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("info")) {
			// A non-player sender gets no reply but the command still counts as handled.
			if(!(sender instanceof Player)) return true;
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Info.Zeile1").replace("{player}", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Info.Zeile2").replace("{player}", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Info.Zeile3").replace("{player}", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Info.Zeile4").replace("{player}", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Info.Zeile5").replace("{player}", p.getName())));
			return true;
		}
		return false;
	}

}
