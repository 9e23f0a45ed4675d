// Stand-in for the Bukkit API: the server's static entry point, filled by StandInServer.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static final List<Player> players = new ArrayList<>();
	private static final World world = new World("world");
	private static final PluginManager pluginManager = new PluginManager();

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * The holder is dropped here; Bukkit's inventory keeps it for getHolder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
