// Stand-in for Bukkit's Material: the blocks the plugin names.
package org.bukkit;

public enum Material {
	GLASS, STAINED_GLASS
}
