/*
 * Toggles flight for /fly, and membership in the shared Config.fly collection records who has it
 * on so the next call knows which way to switch.
 */
package tk.sytetor.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.sytetor.main.Config;

public class COMMAND_fly implements CommandExecutor {
	
	/**
	 * Both strings are read once, when the executor is constructed, so Config.plugin and its
	 * language file must be loaded first, and later language edits are not picked up here.
	 */
	private String prefix = ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Prefix"));
	private String errorPerm = ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Error.Permission"));

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("fly")) {
			if(args.length != 0) {
				p.sendMessage(prefix + "§aUsage: §6/fly");
				return true;
			}
			if(p.hasPermission("Lobby.fly")) {
				if(Config.fly.contains(p)) {
					Config.fly.remove(p);
					p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Fly.Disable")));
					p.setAllowFlight(false);
					return true;
				} else {
					Config.fly.add(p);
					p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("Fly.Enable")));
					p.setAllowFlight(true);
					return true;
				}
			} else {
				p.sendMessage(errorPerm);
				// Returning false also makes Bukkit send the command's usage text after the
				// permission message.
				return false;
			}
		} else {
			return false;
		}
	}

}
