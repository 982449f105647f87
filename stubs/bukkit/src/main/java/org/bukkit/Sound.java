// Stand-in for Bukkit 1.8.8's Sound: a few of its names.
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_PLING, ORB_PICKUP
}
