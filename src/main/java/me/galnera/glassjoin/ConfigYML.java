/*
 * Runs the plugin's command with the plugin given at construction; only a first argument equal to
 * reload, in any case, reloads the configuration and messages the sender.
 */
package me.galnera.glassjoin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor of the glassjoin command: "reload" reads config.yml again from disk.
 */
public class ConfigYML implements CommandExecutor {

	private Join plugin;
	
	public ConfigYML(Join plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			plugin.reloadConfig();
			sender.sendMessage(plugin.MENSAJE + "[GlassJoin] config.yml reloaded");
			return true;
		}
		// False makes Bukkit send the sender the usage from plugin.yml.
		return false;
	}
}
