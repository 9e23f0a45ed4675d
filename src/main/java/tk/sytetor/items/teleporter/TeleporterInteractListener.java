/*
 * Opens a 54-slot teleporter menu when a player right-clicks, in air or on a block, while holding
 * a compass. The menu is built fresh on each click. Every slot gets a background pane first, and
 * then the menu items overwrite their own slots.
 */
package tk.sytetor.items.teleporter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

import tk.sytetor.main.Config;
import tk.sytetor.main.Items;

public class TeleporterInteractListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Only the material is checked, so any compass opens the menu, not just the hotbar
			// item given on join.
			if(e.getMaterial().equals(Material.COMPASS)) {
				Inventory teleporter = Bukkit.createInventory(null, 54, "§8Teleporter");

				// Fill every slot with black glass panes as background
				for (int i = 0; i < 54; i++) {
					teleporter.setItem(i, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
				}

				// In the 9-wide grid, slot 4 is the top-row centre with 3 and 5 beside it, 22 is
				// the centre of the third row (2 × 9 + 4), and 45 and 53 are the bottom-left and
				// bottom-right corners.
				teleporter.setItem(4, Items.addLore("§4Bed§fWars", Material.BED, "§8Teleport you to §4Bed§fWars", 1));
				teleporter.setItem(3, Items.addHead(Config.plugin.getLang().getString("Teleporter.Community.Head")));
				teleporter.setItem(5, Items.createEnchantment(Material.LEATHER_BOOTS, 1, 0, "Jump and Run", Enchantment.ARROW_DAMAGE, 1));

				teleporter.setItem(22, Items.addLore("§fLobby", Material.MAGMA_CREAM, "§8Teleport you to the §fspawn", 1));

				teleporter.setItem(45, Items.addLore("§fCase§aOpening", Material.CHEST, "§8Test your §aLuck!", 1));
				teleporter.setItem(53, Items.addLore("§cClose", Material.RED_ROSE, "§8Close the Inventory", 1));
				p.openInventory(teleporter);
			}
		}
	}
}
