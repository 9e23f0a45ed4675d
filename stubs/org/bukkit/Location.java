// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public String toString() {
		// Bukkit's toString has another format; tests compare with this one.
		return (world == null ? null : world.getName()) + " " + x + "," + y + "," + z + " yaw " + yaw + " pitch " + pitch;
	}
}
