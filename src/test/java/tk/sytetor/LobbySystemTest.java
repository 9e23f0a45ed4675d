/*
 * Each test joins players through StandInServer, then sends commands, chat or clicks and checks
 * the returned Player objects, chiefly their messages list, which keeps every line sent to that
 * player in order. The plugin loads once for the class, right after config.yml and lang.yml are
 * deleted. Online players live in one static list, so quitAll empties it after every test;
 * otherwise earlier players would take later broadcasts and shift the message indexes the
 * assertions use.
 */
package tk.sytetor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the plugin through the stand-in server's own calls, as players would. The working
 * directory is target/, so plugins/ lands there.
 */
class LobbySystemTest {

	/**
	 * Must equal getDataFolder's plugins/NAME, so the plugin has to be named LobbySystem.
	 */
	static final File folder = new File("plugins/LobbySystem");
	/**
	 * Tests that use this file write or delete it themselves, because the order in which tests run
	 * is not fixed.
	 */
	static final File locations = new File(folder, "Locations/locations.yml");

	@BeforeAll
	static void start() throws Exception {
		// saveResource skips a file that already exists, so without these deletes the start test
		// could pass on an earlier run's files.
		new File(folder, "config.yml").delete();
		new File(folder, "lang.yml").delete();
		StandInServer.load();
	}

	@AfterEach
	void quitAll() {
		// A copy is looped over because quit removes from the very list getOnlinePlayers returns,
		// which would throw ConcurrentModificationException.
		for(Player p : new ArrayList<>(Bukkit.getOnlinePlayers())) StandInServer.quit(p.getName());
	}

	/**
	 * Hotbar for a player with no permissions: compass in slot 1, chest in 4, blaze rod in 7.
	 */
	static final List<Material> HOTBAR = Arrays.asList(null, Material.COMPASS, null, null, Material.CHEST, null, null, Material.BLAZE_ROD, null);

	static List<Material> hotbar(Player p) {
		List<Material> types = new ArrayList<>();
		for(int i = 0; i < 9; i++) types.add(p.getInventory().getItem(i) == null ? null : p.getInventory().getItem(i).getType());
		return types;
	}

	@Test
	void startSavesConfigAndLang() {
		assertTrue(new File(folder, "config.yml").isFile());
		assertTrue(new File(folder, "lang.yml").isFile());
	}

	@Test
	void joinResetsPlayerAndGivesHotbar() {
		Player alex = StandInServer.join("Alex", "Lobby.protection", "Lobby.silentlobby");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		assertEquals(20, alex.getFoodLevel());
		assertEquals(20, alex.getMaxHealth());
		assertEquals(20, alex.getHealth());
		// Title before join line, because StandInServer.join broadcasts the join message only
		// after the listeners have run.
		assertEquals(Arrays.asList("Title: §6Welcome / §7Alex", "§8[§a+§8] §7Alex"), alex.messages);
		assertEquals("§aTeleporter", alex.getInventory().getItem(1).getItemMeta().getDisplayName());
		assertEquals(Arrays.asList(null, Material.COMPASS, null, Material.TNT, Material.CHEST, Material.EYE_OF_ENDER, null, Material.BLAZE_ROD, null), hotbar(alex));
	}

	@Test
	void joinLeavesPermissionSlotsEmptyWithout() {
		assertEquals(HOTBAR, hotbar(StandInServer.join("Bob")));
	}

	@Test
	void quitTellsThoseStillOnline() {
		Player alex = StandInServer.join("Alex");
		Player bob = StandInServer.join("Bob");
		StandInServer.quit("Alex");
		// Quit removes Alex before broadcasting, so only Bob gets the quit line, while Alex's last
		// line is still Bob's join.
		assertEquals("§8[§c-§8] §7Alex", bob.messages.get(bob.messages.size() - 1));
		assertEquals("§8[§a+§8] §7Bob", alex.messages.get(alex.messages.size() - 1));
	}

	@Test
	void buildTogglesCreativeAndHotbar() {
		Player alex = StandInServer.join("Alex", "Lobby.build");
		StandInServer.command(alex, "/build");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
		// new Material[9] yields nine nulls, so build mode is expected to empty the whole hotbar.
		assertEquals(Arrays.asList(new Material[9]), hotbar(alex));
		StandInServer.command(alex, "/build");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		assertEquals(HOTBAR, hotbar(alex));
		assertEquals("§7[§6LobbySystem§7] §cBuild disabled", alex.messages.get(3));
	}

	@Test
	void flyTogglesFlight() {
		Player alex = StandInServer.join("Alex", "Lobby.fly");
		StandInServer.command(alex, "/fly");
		assertTrue(alex.getAllowFlight());
		StandInServer.command(alex, "/fly");
		assertFalse(alex.getAllowFlight());
		assertEquals(Arrays.asList("§7[§6LobbySystem§7] §aFly enabled", "§7[§6LobbySystem§7] §cFly disabled"), alex.messages.subList(2, 4));
	}

	@Test
	void flyWithArgumentGivesUsage() {
		Player alex = StandInServer.join("Alex", "Lobby.fly");
		StandInServer.command(alex, "/fly now");
		assertFalse(alex.getAllowFlight());
		assertEquals("§7[§6LobbySystem§7] §aUsage: §6/fly", alex.messages.get(2));
	}

	@Test
	void commandsRefuseWithoutPermission() {
		Player bob = StandInServer.join("Bob");
		StandInServer.command(bob, "/build");
		StandInServer.command(bob, "/fly");
		StandInServer.command(bob, "/spawn lobby");
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertFalse(bob.getAllowFlight());
		assertEquals("world 0.0,64.0,0.0 yaw 0.0 pitch 0.0", bob.getLocation().toString());
		// One refusal per command, in the order sent: /build, /fly, then /spawn, each worded
		// differently.
		assertEquals(Arrays.asList("§c You don't have permission!", "§7[§6LobbySystem§7] §cYou don't have permission!", "§7[§6LobbySystem§7] §cKeine Permission"),
				bob.messages.subList(2, 5));
	}

	@Test
	void infoSendsFiveLinesWithName() {
		Player alex = StandInServer.join("Alex");
		StandInServer.command(alex, "/info");
		// 7 = 2 join lines + 5 info lines, so index 3 is the second info line.
		assertEquals(7, alex.messages.size());
		assertEquals("§7Hello §6Alex§7!", alex.messages.get(3));
	}

	@Test
	void spawnTeleportsToNamedLocation() throws Exception {
		locations.getParentFile().mkdirs();
		// Two sections, so the name must pick one; arena's 70 and -20 must come back as 70.0 and
		// -20.0.
		Files.write(locations.toPath(), ("lobby:\n  world: world\n  X: 1\n  Y: 2\n  Z: 3\n  Yaw: 90\n  Pitch: 10\n"
				+ "arena:\n  world: world\n  X: 5.5\n  Y: 70\n  Z: -8\n  Yaw: 180.5\n  Pitch: -20\n").getBytes(StandardCharsets.UTF_8));
		Player alex = StandInServer.join("Alex", "Lobby.spawn");
		StandInServer.command(alex, "/spawn arena");
		assertEquals("world 5.5,70.0,-8.0 yaw 180.5 pitch -20.0", alex.getLocation().toString());
		// No name gets the usage, and a name not in the file a message; neither moves the player.
		StandInServer.command(alex, "/spawn");
		StandInServer.command(alex, "/spawn nowhere");
		assertEquals("world 5.5,70.0,-8.0 yaw 180.5 pitch -20.0", alex.getLocation().toString());
		// Each bad call adds exactly one line, so both replies sit at indexes 2 and 3.
		assertEquals(Arrays.asList("/spawn <name>", "§cNow spawn was set yet"), alex.messages.subList(2, 4));
	}

	@Test
	void spawnWithoutLocationsFile() {
		locations.delete();
		Player alex = StandInServer.join("Alex", "Lobby.spawn");
		StandInServer.command(alex, "/spawn lobby");
		assertEquals("§cNow spawn was set yet", alex.messages.get(2));
	}

	@Test
	void chatSendsRankLineToEveryone() {
		Player alex = StandInServer.join("Alex", "Rank.JrYouTuber");
		Player bob = StandInServer.join("Bob");
		StandInServer.chat(alex, "hi &call");
		String line = "§5JrYouTuber §8| §5Alex §8» §7hi §call";
		// The last line is the rank line, not <Alex> hi &call, which StandInServer.chat would
		// broadcast unless the event were cancelled.
		assertEquals(line, alex.messages.get(alex.messages.size() - 1));
		assertEquals(line, bob.messages.get(bob.messages.size() - 1));
	}

	@Test
	void chatTakesHighestRankOrSendsNothing() {
		Player alex = StandInServer.join("Alex", "Rank.VIP", "Rank.Admin");
		Player bob = StandInServer.join("Bob");
		StandInServer.chat(alex, "hi");
		assertEquals("§cAdmin §8| §cAlex §8» §7hi", bob.messages.get(bob.messages.size() - 1));
		int sent = alex.messages.size();
		StandInServer.chat(bob, "hello");
		// Bob has no rank, and an unchanged count shows neither a rank line nor <Bob> hello
		// reached Alex.
		assertEquals(sent, alex.messages.size());
	}

	@Test
	void compassOpensTeleporter() {
		Player alex = StandInServer.join("Alex");
		StandInServer.click(alex, 1);
		Inventory menu = alex.getOpenInventory();
		assertEquals("§8Teleporter", menu.getTitle());
		// 54 slots are six rows of nine; 45 and 53 are the ends of the bottom row.
		assertEquals(54, menu.getSize());
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertEquals(15, menu.getItem(0).getDurability());
		assertEquals(Material.BED, menu.getItem(4).getType());
		assertEquals("Steve", ((SkullMeta) menu.getItem(3).getItemMeta()).getOwner());
		assertEquals(1, (int) menu.getItem(5).getItemMeta().getEnchants().get(Enchantment.ARROW_DAMAGE));
		assertEquals(Material.MAGMA_CREAM, menu.getItem(22).getType());
		assertEquals(Material.CHEST, menu.getItem(45).getType());
		assertEquals(Material.RED_ROSE, menu.getItem(53).getType());
	}

	@Test
	void otherItemOpensNothing() {
		Player alex = StandInServer.join("Alex");
		StandInServer.click(alex, 4);
		StandInServer.click(alex, 0);
		// The chest in slot 4 and the empty slot 0, which reaches listeners as AIR, must both
		// leave no inventory open.
		assertNull(alex.getOpenInventory());
	}
}
