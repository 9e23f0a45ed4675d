// Stand-in for the Bukkit API: an online player; what it is sent is recorded and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private int foodLevel = 20;
	private double maxHealth = 20, health = 20;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);

	// Permissions are compared ignoring case, as a server does.
	public Player(String name, String... permissions) {
		this.name = name;
		for(String permission : permissions) this.permissions.add(permission.toLowerCase(Locale.ROOT));
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed names count; a server also grants unlisted ones to operators or by plugin.yml
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase(Locale.ROOT));
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subTitle) {
		// Recorded as a message here, unlike a server's on-screen title.
		sendMessage("Title: " + title + " / " + subTitle);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Bukkit throws for health below 0 or above the maximum; this stub takes any value.
		this.health = health;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + "] opens " + inventory.getTitle() + inventory);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}
}
