// Stand-in for the Bukkit server: loads one plugin through its plugin.yml, then runs console lines:
// "join NAME [PERMISSION ...]" lets a player join; any other line runs a plugin command as the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public static Server load(ClassLoader loader, File folder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Server server = Bukkit.server = new Server();
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		server.plugin.init(new File(folder, "plugins/" + description.get("name")), (Map<String, Map<String, Object>>) description.get("commands"));
		server.plugin.onEnable();
		return server;
	}

	public List<String> run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			Player player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
			pluginManager.callEvent(new PlayerJoinEvent(player));
			Object helmet = player.getInventory().helmet;
			player.sent.add(words[1] + " wears: " + (helmet == null ? "nothing" : helmet));
			return player.sent;
		}
		// Finds a command only by its name exactly as written in plugin.yml, so an alias or other
		// casing gives Unknown command; Bukkit's command map also resolves aliases and ignores
		// case.
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			return Arrays.asList("Unknown command: " + words[0]);
		}
		CommandSender console = new CommandSender("Console");
		command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
		return console.sent;
	}

	public static void main(String[] args) throws Exception {
		Server server = load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				for (String out : server.run(line)) {
					System.out.println(out);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
