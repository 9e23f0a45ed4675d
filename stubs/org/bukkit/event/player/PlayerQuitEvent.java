// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	/**
	 * Null until set, unlike a server's default quit line.
	 */
	private String quitMessage;

	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
