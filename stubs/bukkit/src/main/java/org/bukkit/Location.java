// Stand-in for Bukkit's Location: no member is needed here.
package org.bukkit;

public class Location {
}
