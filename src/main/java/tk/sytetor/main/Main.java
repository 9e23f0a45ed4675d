package tk.sytetor.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import tk.sytetor.command.COMMAND_build;
import tk.sytetor.command.COMMAND_fly;
import tk.sytetor.command.COMMAND_info;
import tk.sytetor.command.COMMAND_spawn;
import tk.sytetor.items.teleporter.TeleporterInteractListener;
import tk.sytetor.listener.ChatListener;
import tk.sytetor.listener.JoinListener;

/**
 * The class the server starts. It loads config and lang, then hands the commands and listeners to
 * the server.
 */
public class Main extends JavaPlugin {

	private YamlConfiguration lang;

	@Override
	public void onEnable() {
		Config.plugin = this;
		saveDefaultConfig();

		// lang.yml is copied only when missing, so the server's own texts stay.
		File langFile = new File(getDataFolder(), "lang.yml");
		if(!langFile.exists()) {
			saveResource("lang.yml", false);
		}
		// Lang is loaded before the executors: COMMAND_fly reads it when it is created and
		// COMMAND_info when its class is loaded.
		lang = YamlConfiguration.loadConfiguration(langFile);

		getCommand("build").setExecutor(new COMMAND_build());
		getCommand("fly").setExecutor(new COMMAND_fly());
		getCommand("info").setExecutor(new COMMAND_info());
		getCommand("spawn").setExecutor(new COMMAND_spawn());

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new TeleporterInteractListener(), this);
	}

	public YamlConfiguration getLang() {
		return lang;
	}
}
