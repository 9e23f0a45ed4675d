package tk.sytetor.main;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds the named items of the lobby hotbar and the teleporter menu.
 */
public class Items {

	/**
	 * The subid is the data value, so 15 on a stained glass pane makes it black.
	 */
	public static ItemStack createItem(Material material, int amount, int subid, String name) {
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack addLore(String name, Material material, String lore, int amount) {
		ItemStack item = createItem(material, amount, 0, name);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Data value 3 makes the skull a player head, which shows the owner's skin.
	 */
	public static ItemStack addHead(String owner) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createEnchantment(Material material, int amount, int subid, String name, Enchantment enchantment, int level) {
		ItemStack item = createItem(material, amount, subid, name);
		ItemMeta meta = item.getItemMeta();
		// The level restriction is ignored, so an enchantment may sit on any item, like Power on boots.
		meta.addEnchant(enchantment, level, true);
		item.setItemMeta(meta);
		return item;
	}
}
