// Stand-in for Bukkit's Location: unused here.
package org.bukkit;

public class Location {
}
