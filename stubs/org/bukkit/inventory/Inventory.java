// Stand-in for the Bukkit API: a row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	// The filled slots, one a line.
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) s.append("\n  ").append(i).append(": ").append(items[i]);
		}
		return s.toString();
	}
}
