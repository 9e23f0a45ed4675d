// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	/**
	 * Null until set, unlike a server's default join line.
	 */
	private String joinMessage;

	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
