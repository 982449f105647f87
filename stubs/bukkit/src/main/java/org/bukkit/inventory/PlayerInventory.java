// Stand-in for Bukkit's PlayerInventory: only the head slot.
package org.bukkit.inventory;

public class PlayerInventory {

	public ItemStack helmet;

	public void setHelmet(ItemStack item) {
		helmet = item;
	}
}
