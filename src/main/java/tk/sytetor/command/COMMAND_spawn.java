/*
 * Teleports a player to a named location stored in a YAML file, reading world, coordinates and
 * facing under the key given as the first argument.
 */
package tk.sytetor.command;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_spawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no name, Bukkit shows the usage from plugin.yml.
		if(args.length == 0) return false;
		// The argument check comes before the sender check, so even the console gets the usage
		// text when it gives no name.
		String name = args[0];
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		
		if(!p.hasPermission("Lobby.spawn")) {
			p.sendMessage("§7[§6LobbySystem§7] §cKeine Permission");
			return true;
		}
		
		// The path is relative to the server's working directory, and the file is read again on
		// every call, so edits to it take effect without a restart.
		File file = new File("plugins//LobbySystem//Locations//locations.yml");
		
		if(!file.exists()) {
			p.sendMessage("§cNow spawn was set yet");
			return true;
		}
		
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		String world = cfg.getString(name + ".world");
		// The world entry is the marker that the name exists, and coordinates missing under it
		// would read as 0.0.
		if(world == null) {
			p.sendMessage("§cNow spawn was set yet");
			return true;
		}
		double x = cfg.getDouble(name + ".X");
		double y = cfg.getDouble(name + ".Y");
		double z = cfg.getDouble(name + ".Z");
		double yaw = cfg.getDouble(name + ".Yaw");
		double pitch = cfg.getDouble(name + ".Pitch");
		
		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		// Yaw and pitch are stored as doubles, but Location keeps them as floats.
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		
		
		p.teleport(loc);
		
		return true;
	}
}
