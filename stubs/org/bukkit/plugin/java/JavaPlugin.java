// Stand-in for the Bukkit API: the base of a plugin; StandInServer gives it its name and commands from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private String name;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(String name, Collection<String> commands) {
		this.name = name;
		for(String command : commands) this.commands.put(command, new Command(command));
	}

	public void onEnable() {
	}

	// plugins/NAME, relative to the server's working directory.
	public File getDataFolder() {
		return new File("plugins", name);
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	// Copies a resource of the plugin's jar into the data folder.
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(getDataFolder(), resourcePath);
		if(file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	// Only the commands that plugin.yml declares; null for any other.
	public Command getCommand(String name) {
		return commands.get(name);
	}
}
