/*
 * Gives each joining player a randomly chosen glass block as a helmet and sends a chat message,
 * with the item name and message text both read from config.yml; it can also play a configured
 * sound. On enable, the plugin registers itself as the join listener, writes the default
 * config.yml if none exists, and binds the glassjoin command to a ConfigYML executor. onJoin picks
 * one of nine outcomes, and each outcome calls one helmet method and sends the matching Message.*
 * text. NO_PERMISSIONS repeats the same selection and sound steps without any permission check.
 */
package me.galnera.glassjoin;

import java.io.File;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class also serves as its own event listener, so a single instance handles both
 * lifecycle and join events.
 */
public class Join extends JavaPlugin implements Listener {

	/**
	 * Holds the path of config.yml inside the plugin data folder; it stays null until
	 * registerConfig runs.
	 */
	public String rutaConfig;
	
	@Override
	public void onEnable() {
		System.out.println("----------------------------------");
		System.out.println("[GlassJoin] By @ICorvin Verion 1.0!");
		System.out.println("[-----A-p-o-r-t-a--I-d-e-a-s-----]");
		System.out.println("----------------------------------");
		System.out.println("Thanks for using my plugin by Corvin");
		// Passing this twice registers the plugin as the listener and as its owning plugin, which
		// makes the @EventHandler method onJoin live.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		registerConfig();
		registrarReload(); // Registrar Reload
	}
	
	/**
	 * Default values are copied and saved only when the file is absent, so an existing, edited
	 * config.yml is never overwritten here.
	 */
	public void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		rutaConfig = config.getPath();
			if (!config.exists()) {
				this.getConfig().options().copyDefaults(true);
				saveConfig();
			}
	}
	
	/**
	 * Holds the "&a" colour code already translated to a section-sign code.
	 */
	public String MENSAJE = ChatColor.translateAlternateColorCodes('&', "&a");
	
	/**
	 * Binds the same glassjoin executor as registrarReload; getCommand returns null unless
	 * glassjoin is declared in plugin.yml.
	 */
	public void registrarfly() {
		  getCommand("glassjoin").setExecutor(new ConfigYML(this));
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		FileConfiguration config = this.getConfig();
		Player p = e.getPlayer();
		// Config.Permissions must be present, because equals is called on the returned string. Any
		// value other than the exact text "true" sends every player to NO_PERMISSIONS.
		String permissions = "Config.Permissions";
		if (config.getString(permissions).equals("true")) {
			// With Config.Permissions set to "true", a player without glassjoin.join gets no
			// helmet, message or sound.
			if (p.hasPermission("glassjoin.join")) {
				Random r = new Random();
				 // nextInt(9) yields 0 to 8, giving each of the nine branches a one-in-nine
				 // chance. Values 0 to 7 match explicit tests, and 8 falls through to the final
				 // else, which is pink. For example, a roll of 3 gives the cyan helmet and
				 // Message.Cian.
				 int numero = r.nextInt(9);
				 if (numero == 0) {
					 BLUE(p);
					 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Blue")));
					} else if (numero == 1) {
						 ORANGE(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Orange")));
					} else if (numero == 2) {
						 GREEN(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Green")));
					} else if (numero == 3) {
						 CIAN(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Cian")));
					} else if (numero == 4) {
						 YELLOW(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Yellow")));
					} else if (numero == 5) {
						 MAGENTA(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Magenta")));
					} else if (numero == 6) {
						 BLACK(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Black")));
					} else if (numero == 7) {
						 TRANSPARENT(p);
						 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Transparent")));
					} else {
						 PINK(p);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Pink")));
					}
				// The sound step runs after the helmet and message for every player who reached
				// this branch. Config.JoinSound must exist and equal "true" exactly.
				String path = "Config.JoinSound";
				if (config.getString(path).equals("true")) {
					// Sound.valueOf needs Config.Sound to match a Sound constant name exactly, or
					// it throws IllegalArgumentException. The call uses a volume of 10 and a pitch
					// of 2.
					p.playSound(p.getLocation(), Sound.valueOf(config.getString("Config.Sound")), 10, 2);
				}
			}
		} else {
			NO_PERMISSIONS(p);
		}
	}
	
	/**
	 * Every colour method follows the same pattern. It builds one stained glass item with the
	 * given damage value, renames it from the Glass.*Name key with & codes translated, and puts it
	 * in the helmet slot, replacing whatever was worn there.
	 */
	public void BLUE(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 11);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.BlueName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void ORANGE(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.OrangeName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void GREEN(Player p) {
		ItemStack item= new ItemStack(Material.STAINED_GLASS, 1, (short) 5);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.GreenName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void CIAN(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 9);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.CianName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void YELLOW(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 4);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.YellowName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void MAGENTA(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 2);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.MagentaName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void BLACK(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 15);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.BlackName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	public void PINK(Player p) {
		ItemStack item = new ItemStack(Material.STAINED_GLASS, 1, (short) 6);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.PinkName")));
        item.setItemMeta(meta);
        p.getPlayer().getInventory().setHelmet(item);
	}
	
	/**
	 * Unlike the other colour methods, this one uses plain GLASS with no damage value.
	 */
	public void TRANSPARENT(Player p) {
		ItemStack item = new ItemStack(Material.GLASS);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Glass.TransparentName")));
		item.setItemMeta(meta);
		p.getPlayer().getInventory().setHelmet(item);
	}
	
	/**
	 * Runs when Config.Permissions is not "true", and it checks no permission.
	 */
	public void NO_PERMISSIONS(Player p) {
		FileConfiguration config = this.getConfig();
		 Random r = new Random();
		 // Uses the same nine-way pick as onJoin, so keep the branch order and the Message.* keys
		 // in step with it when adding colours.
		 int numero = r.nextInt(9);
		 if (numero == 0) {
			 BLUE(p);
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Blue")));
			} else if (numero == 1) {
				 ORANGE(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Orange")));
			} else if (numero == 2) {
				 GREEN(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Green")));
			} else if (numero == 3) {
				 CIAN(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Cian")));
			} else if (numero == 4) {
				 YELLOW(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Yellow")));
			} else if (numero == 5) {
				 MAGENTA(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Magenta")));
			} else if (numero == 6) {
				 BLACK(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Black")));
			} else if (numero == 7) {
				 TRANSPARENT(p);
				 p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Transparent")));
			} else {
				 PINK(p);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message.Pink")));
			}
		String path = "Config.JoinSound";
		// It reads the same Config.JoinSound and Config.Sound keys with the same volume and pitch
		// as onJoin, and both must stay present and valid.
		if (config.getString(path).equals("true")) {
			p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("Config.Sound")), 10, 2);
		}
	}
	
	
	
	/**
	 * Called from onEnable, so the glassjoin command must be declared in plugin.yml for getCommand
	 * to return a non-null command.
	 */
	public void registrarReload() {
		getCommand("glassjoin").setExecutor(new ConfigYML(this));
	}
	
	
	
}
