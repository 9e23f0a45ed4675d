// Stand-in for the Bukkit API: an item of a type, amount and data value.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
		this.meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		// Returns the stored meta itself, where Bukkit hands out a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return amount + " " + type + ":" + durability + meta;
	}
}
