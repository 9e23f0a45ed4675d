/*
 * Replaces the server's chat broadcast with one built from the language file. The original event
 * is cancelled, and the message is sent to each online player separately. When Chat.Prefix is true
 * it is prefixed by the sender's rank text, and otherwise by Chat.Color and the plain name. Each
 * line is built as that prefix, then Chat.Format, then the message.
 */
package tk.sytetor.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

import tk.sytetor.main.Config;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		// Cancelling stops Bukkit's own broadcast, so only the copies sent in the loop below
		// appear.
		e.setCancelled(true);
		
		Player p = e.getPlayer();
		// Every & becomes §, even one not followed by a colour code, so players can colour their
		// own chat text.
		String Msg = e.getMessage().replace('&', '§');
		
		String name = p.getName();
		
		String chatformat = Config.plugin.getLang().getString("Chat.Format").replace('&', '§');
		
		// Each rank string gets {player} filled in, so the rank entry decides where the name
		// appears. Example: Rank.Mod "&9Mod {player}" with Chat.Format "&8 » ", sender Steve and
		// message "hi" gives "§9Mod Steve§8 » hi".
		String owner = Config.plugin.getLang().getString("Rank.Owner").replace('&', '§').replace("{player}", name);
		String op = Config.plugin.getLang().getString("Rank.OP").replace('&', '§').replace("{player}", name);
		String admin = Config.plugin.getLang().getString("Rank.Admin").replace('&', '§').replace("{player}", name);
		
		String srmod = Config.plugin.getLang().getString("Rank.SrMod").replace('&', '§').replace("{player}", name);
		String mod = Config.plugin.getLang().getString("Rank.Mod").replace('&', '§').replace("{player}", name);
		String jrmod = Config.plugin.getLang().getString("Rank.JrMod").replace('&', '§').replace("{player}", name);
		String srsup = Config.plugin.getLang().getString("Rank.SrSup").replace('&', '§').replace("{player}", name);
		String sup = Config.plugin.getLang().getString("Rank.Sup").replace('&', '§').replace("{player}", name);
		String jrsup = Config.plugin.getLang().getString("Rank.JrSup").replace('&', '§').replace("{player}", name);
		
		String srdev = Config.plugin.getLang().getString("Rank.SrDev").replace('&', '§').replace("{player}", name);
		String dev = Config.plugin.getLang().getString("Rank.Dev").replace('&', '§').replace("{player}", name);
		String jrdev = Config.plugin.getLang().getString("Rank.JrDev").replace('&', '§').replace("{player}", name);
		
		String srbuilder = Config.plugin.getLang().getString("Rank.SrBuilder").replace('&', '§').replace("{player}", name);
		String builder = Config.plugin.getLang().getString("Rank.Builder").replace('&', '§').replace("{player}", name);
		String jrbuilder = Config.plugin.getLang().getString("Rank.JrBuilder").replace('&', '§').replace("{player}", name);
		
		String sryt = Config.plugin.getLang().getString("Rank.SrYouTuber").replace('&', '§').replace("{player}", name);
		String yt = Config.plugin.getLang().getString("Rank.YouTuber").replace('&', '§').replace("{player}", name);
		String jryt = Config.plugin.getLang().getString("Rank.JrYouTuber").replace('&', '§').replace("{player}", name);
		
		String premiumPlus = Config.plugin.getLang().getString("Rank.Premium+").replace('&', '§').replace("{player}", name);
		String premium = Config.plugin.getLang().getString("Rank.Premium").replace('&', '§').replace("{player}", name);
		String vip = Config.plugin.getLang().getString("Rank.VIP").replace('&', '§').replace("{player}", name);
		String player = Config.plugin.getLang().getString("Rank.Player").replace('&', '§').replace("{player}", name);
		String guest = Config.plugin.getLang().getString("Rank.Guest").replace('&', '§').replace("{player}", name);
		
		// The Chat.Prefix lookup and the permission checks are repeated for each recipient, but
		// they depend only on the sender, so every recipient gets the same line.
		for(Player players : Bukkit.getOnlinePlayers()) {
			if(Config.plugin.getLang().getBoolean("Chat.Prefix", true)) {
				// Branches are checked top to bottom and the first permission held wins, so a
				// sender with both Rank.Mod and Rank.VIP is shown with the Mod text. This order
				// sets rank priority.
				if(p.hasPermission("Rank.Owner")) {
					players.sendMessage(owner + chatformat + Msg);
				} else if(p.hasPermission("Rank.OP")) {
					players.sendMessage(op + chatformat + Msg);
				} else if(p.hasPermission("Rank.Admin")) {
					players.sendMessage(admin + chatformat + Msg);
				} else if(p.hasPermission("Rank.SrMod")) {
					players.sendMessage(srmod + chatformat + Msg);
				} else if(p.hasPermission("Rank.Mod")) {
					players.sendMessage(mod + chatformat + Msg);
				} else if(p.hasPermission("Rank.JrMod")) {
					players.sendMessage(jrmod + chatformat + Msg);
				} else if(p.hasPermission("Rank.SrSup")) {
					players.sendMessage(srsup + chatformat + Msg);
				} else if(p.hasPermission("Rank.Sup")) {
					players.sendMessage(sup + chatformat + Msg);
				} else if(p.hasPermission("Rank.JrSup")) {
					players.sendMessage(jrsup + chatformat + Msg);
				} else if(p.hasPermission("Rank.SrDev")) {
					players.sendMessage(srdev + chatformat + Msg);
				} else if(p.hasPermission("Rank.Dev")) {
					players.sendMessage(dev + chatformat + Msg);
				} else if(p.hasPermission("Rank.JrDev")) {
					players.sendMessage(jrdev + chatformat + Msg);
				} else if(p.hasPermission("Rank.SrBuilder")) {
					players.sendMessage(srbuilder + chatformat + Msg);
				} else if(p.hasPermission("Rank.Builder")) {
					players.sendMessage(builder + chatformat + Msg);
				} else if(p.hasPermission("Rank.JrBuilder")) {
					players.sendMessage(jrbuilder + chatformat + Msg);
				} else if(p.hasPermission("Rank.SrYouTuber")) {
					players.sendMessage(sryt + chatformat + Msg);
				} else if(p.hasPermission("Rank.YouTuber")) {
					players.sendMessage(yt + chatformat + Msg);
				} else if(p.hasPermission("Rank.JrYoutuber")) {
					players.sendMessage(jryt + chatformat + Msg);
				} else if(p.hasPermission("Rank.PremiumPlus")) {
					players.sendMessage(premiumPlus + chatformat + Msg);
				} else if(p.hasPermission("Rank.Premium")) {
					players.sendMessage(premium + chatformat + Msg);
				} else if(p.hasPermission("Rank.VIP")) {
					players.sendMessage(vip + chatformat + Msg);
				} else if(p.hasPermission("Rank.Player")) {
					players.sendMessage(player + chatformat + Msg);
				} else if(p.hasPermission("Rank.Guest")) {
					players.sendMessage(guest + chatformat + Msg);
				}
			} else {
				// Chat.Color is prepended as stored, without the & conversion used above, and no
				// {player} placeholder is filled here.
				players.sendMessage(Config.plugin.getLang().getString("Chat.Color") + name + chatformat + Msg);
			}
		}
	}
}
