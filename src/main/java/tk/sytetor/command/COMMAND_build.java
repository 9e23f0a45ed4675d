/*
 * Toggles a player between build mode and the lobby state for /build. Membership in the shared
 * Config.build collection is the mode flag. Entering adds the player, switches to creative and
 * empties the inventory. Leaving removes the player, switches to survival and rebuilds the lobby
 * hotbar from the language file, so the layout must match the one JoinListener gives on join.
 */
package tk.sytetor.command;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.sytetor.main.Config;
import tk.sytetor.main.Items;

public class COMMAND_build implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("build")) {
			// Any argument ends the command with true, so nothing is sent and Bukkit shows no
			// usage text.
			if(args.length == 0) {
				if (p.hasPermission("Lobby.build")) {
					if(Config.build.contains(p)) {
						Config.build.remove(p);
						p.sendMessage("§7[§6LobbySystem§7] §cBuild disabled");
						p.setGameMode(GameMode.SURVIVAL);
						// Clearing first drops whatever was taken in creative before the hotbar is
						// laid out again in slots 1, 4 and 7, plus 5 and 3 by permission.
						p.getInventory().clear();
						if(Config.plugin.getConfig().getBoolean("JoinItems", true)) {
							p.getInventory().setItem(1, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Teleporter")), Material.COMPASS, "§8Rightclick to use", 1));
							p.getInventory().setItem(4, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Extras")), Material.CHEST, "§8Rightclick to use", 1));
							p.getInventory().setItem(7, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.PlayerVisible.Disabled")), Material.BLAZE_ROD, "§8Rightclick to use", 1));
							if(p.hasPermission("Lobby.protection")) {
								p.getInventory().setItem(5, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Protection")), Material.EYE_OF_ENDER, "§8Rightclick to use", 1));
							}
							if(p.hasPermission("Lobby.silentlobby")) {
								p.getInventory().setItem(3, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.SilentLobby")), Material.TNT, "§8Rightclick to use", 1));
							}
						}
						return true;
					} else {
						Config.build.add(p);
						p.sendMessage("§7[§6LobbySystem§7] §aBuild enabled");
						p.setGameMode(GameMode.CREATIVE);
						p.getInventory().clear();
						return true;
					}
				} else {
					// This path falls through to return false, so Bukkit also sends the command's
					// usage text.
					p.sendMessage("§c You don't have permission!");
				}
			} else {
				return true;
			}
		}
		return false;
	}	
}
