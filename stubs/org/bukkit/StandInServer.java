// Stand-in for a Bukkit server: loads the plugin from its plugin.yml, then takes what players do from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private static JavaPlugin plugin;
	private static Map<String, Map<String, Object>> commands;

	// Creates plugin.yml's main class, gives it its name and commands, and enables it.
	@SuppressWarnings("unchecked")
	public static void load() throws Exception {
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin.init((String) description.get("name"), commands.keySet());
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public static Player join(String name, String... permissions) {
		Player p = new Player(name, permissions);
		Bukkit.players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p);
		Bukkit.getPluginManager().callEvent(e);
		broadcast(e.getJoinMessage());
		return p;
	}

	public static void quit(String name) {
		Player p = player(name);
		PlayerQuitEvent e = new PlayerQuitEvent(p);
		Bukkit.getPluginManager().callEvent(e);
		Bukkit.players.remove(p);
		broadcast(e.getQuitMessage());
	}

	// line: /COMMAND [ARG ...]. A command that returns false gets its usage from plugin.yml, if it has one.
	public static void command(Player p, String line) {
		String[] words = line.substring(1).split(" +");
		Command cmd = plugin.getCommand(words[0]);
		// Unlike Bukkit, plugin.yml permissions go unchecked and the usage is sent as written,
		// with <command> not replaced by the label.
		if(cmd == null) p.sendMessage("Unknown command.");
		else if(!cmd.execute(p, words[0], Arrays.copyOfRange(words, 1, words.length)) && commands.get(words[0]).get("usage") != null) p.sendMessage((String) commands.get(words[0]).get("usage"));
	}

	public static void chat(Player p, String message) {
		PlayerChatEvent e = new PlayerChatEvent(p, message);
		Bukkit.getPluginManager().callEvent(e);
		if(!e.isCancelled()) broadcast("<" + p.getName() + "> " + message);
	}

	// A right-click in the air, holding the item in that slot.
	public static void click(Player p, int slot) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(slot)));
	}

	private static Player player(String name) {
		for(Player p : Bukkit.players) {
			if(p.getName().equals(name)) return p;
		}
		return null;
	}

	private static void broadcast(String message) {
		if(message == null) return;
		for(Player p : Bukkit.players) p.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null; ) {
			line = line.trim();
			String[] w = line.split(" +");
			Player p = player(w[0]);
			try {
				if(line.isEmpty()) continue;
				if(w[0].equals("join") && w.length > 1) join(w[1], Arrays.copyOfRange(w, 2, w.length));
				else if(w[0].equals("quit") && w.length == 2) quit(w[1]);
				else if(p == null || w.length < 2) System.out.println("No player online is called " + w[0]);
				else if(w[1].startsWith("/")) command(p, line.substring(line.indexOf('/')));
				else if(w[1].equals("click") && w.length == 3) click(p, Integer.parseInt(w[2]));
				else if(w[1].equals("show") && w.length == 2) System.out.println("[" + p.getName() + "] " + p.getGameMode() + ", flight " + p.getAllowFlight() + ", health " + p.getHealth() + "/" + p.getMaxHealth() + ", food " + p.getFoodLevel() + ", at " + p.getLocation() + p.getInventory());
				else chat(p, line.substring(w[0].length()).trim());
			} catch(Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}
}
