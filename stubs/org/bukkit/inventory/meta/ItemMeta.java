// Stand-in for the Bukkit API: an item's name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public Map<Enchantment, Integer> getEnchants() {
		return enchants;
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Ignores the restriction flag; Bukkit also returns true when an existing level changes.
		return enchants.put(enchantment, level) == null;
	}

	@Override
	public String toString() {
		return " \"" + displayName + "\" lore " + lore + " " + enchants;
	}
}
