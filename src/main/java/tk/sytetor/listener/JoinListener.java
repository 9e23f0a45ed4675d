/*
 * Sets up each player on join and sets the quit message on leave. On join the inventory is cleared
 * and the player is reset to survival, with full food and with health taken from JoinLives. Then
 * come the join message, an optional title and the lobby hotbar, all read from the language file.
 * COMMAND_build rebuilds the same hotbar, so the two layouts must be kept in step.
 */
package tk.sytetor.listener;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import tk.sytetor.main.Config;
import tk.sytetor.main.Items;

@SuppressWarnings("deprecation")
public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		p.getInventory().clear();
		p.setGameMode(GameMode.SURVIVAL);
		p.setFoodLevel(20);
		// Max health is set before health because Bukkit rejects a health value above the current
		// maximum. JoinLives counts half-hearts, so 20 gives ten hearts.
		p.setMaxHealth(Config.plugin.getConfig().getInt("JoinLives"));
		p.setHealth(Config.plugin.getConfig().getInt("JoinLives"));
		
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinMessage").replace("{player}", p.getName())));
		
		// The on/off switch is in the main config while the title text comes from the language
		// file. Colour codes are translated before {player} is replaced.
		if(Config.plugin.getConfig().getBoolean("JoinTitle", true)) {
			p.sendTitle(ChatColor.translateAlternateColorCodes('&', 
					Config.plugin.getLang().getString("JoinTitle.Title")).replace("{player}", p.getName()), 
					ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinTitle.SubTitle")).replace("{player}", p.getName()));
		}
		
		if(Config.plugin.getConfig().getBoolean("JoinItems", true)) {
			p.getInventory().setItem(1, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Teleporter")), Material.COMPASS, "§8Rightclick to use", 1));
			p.getInventory().setItem(4, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Extras")), Material.CHEST, "§8Rightclick to use", 1));
			p.getInventory().setItem(7, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.PlayerVisible.Disabled")), Material.BLAZE_ROD, "§8Rightclick to use", 1));
			// Slots 5 and 3 stay empty for players without the matching permission.
			if(p.hasPermission("Lobby.protection")) {
				p.getInventory().setItem(5, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.Protection")), Material.EYE_OF_ENDER, "§8Rightclick to use", 1));
			}
			if(p.hasPermission("Lobby.silentlobby")){
				p.getInventory().setItem(3, Items.addLore(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("JoinItems.SilentLobby")), Material.TNT, "§8Rightclick to use", 1));
			}
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Config.plugin.getLang().getString("QuitMessage").replace("{player}", p.getName())));
	}
}
