package tk.sytetor.main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

/**
 * State shared by the commands and listeners: the running plugin, and the players who are in build
 * mode or have flight turned on.
 */
public class Config {

	public static Main plugin;
	public static ArrayList<Player> build = new ArrayList<Player>();
	public static ArrayList<Player> fly = new ArrayList<Player>();

}
