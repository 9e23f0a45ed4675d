// Stand-in for the Bukkit API: the item types the plugin uses.
package org.bukkit;

public enum Material {
	AIR, BED, BLAZE_ROD, CHEST, COMPASS, EYE_OF_ENDER, LEATHER_BOOTS, MAGMA_CREAM, RED_ROSE, SKULL_ITEM, STAINED_GLASS_PANE, TNT
}
