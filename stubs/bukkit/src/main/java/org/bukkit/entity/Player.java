// Stand-in for Bukkit's Player: holds its permissions and helmet; what it hears goes with what it is sent.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	public Player getPlayer() {
		return this;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean hasPermission(String permission) {
		// Only the names given at join count; Bukkit also applies op status and plugin.yml
		// permission defaults.
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sent.add(name + " hears: " + sound + " volume " + volume + " pitch " + pitch);
	}
}
