/*
 * Bukkit plugin that registers itself as its own event listener, logs startup and shutdown notices
 * to the server console, and writes its default config to disk when enabled. On each player join
 * it reads nine prefix strings from the config and picks one by testing permission nodes in a
 * fixed order. That prefix, followed by the player's name, becomes the player's tab-list name.
 */
package me.zaltetia.prefix;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Prefix extends JavaPlugin implements Listener {

	/*
	 * Server • ConsoleSender.
	 */
	public Server SERVER = getServer();
	/**
	 * Both fields are set when the plugin object is constructed, before onEnable runs, and the
	 * console sender is reused for every enable and disable message.
	 */
	public ConsoleCommandSender CONSOLE = SERVER.getConsoleSender();
	Plugin plugin;

	/*
	 * OnEnable Code.
	 */
	@Override
	public void onEnable() {

		/*
		 * Listener anmelden.
		 */
		getServer().getPluginManager().registerEvents(this, this);

		/*
		 * Text.
		 */
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Erfolgreich aktivirt.");
		// The name and version are read from the plugin's descriptor, so these lines change with
		// it and need no edits here.
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Name§7 | §4" + getName());
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Website§7 | §4 https://profile.example/author");
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Version§7 | §4" + getDescription().getVersion());
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Autor§7 | §4PluginAuthor");
		/*
		 * Config laden.
		 */
		this.loadConfig();
	}

	/*
	 * Config-Methode.
	 */
	private void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// copyDefaults(true) copies any keys missing from the loaded config over from its
		// defaults, and saveConfig then writes the merged result, so absent Tab keys reappear on
		// disk.
		cfg.options().copyDefaults(true);
		saveConfig();
	}

	/*
	 * OnDisable Code.
	 */
	@Override
	public void onDisable() {
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Erfolgreich deaktivirt.");
		CONSOLE.sendMessage("§7[§5Prefix§7]§c Autor§7 | §4PluginAuthor");
	}

	/*
	 * Events
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		/*
		 * Strings.
		 */
		String adminTab = getConfig().getString("TabAdmin");
		// getString returns null for a missing key, and concatenating null gives the literal text
		// "null" as the prefix.
		String modTab = getConfig().getString("TabModerator");
		String devTab = getConfig().getString("TabDeveloper");
		String supTab = getConfig().getString("TabSupporter");
		String builderTab = getConfig().getString("TabBuilder");
		String youtubeTab = getConfig().getString("TabYouTuber");
		String premiumYtTab = getConfig().getString("TabPremium+");
		String premiumTab = getConfig().getString("TabPremium");
		String playerTab = getConfig().getString("TabPlayer");
		
		/*
		 * PlayerName auslesen.
		 */
		String name = p.getName();

		/*
		 * Kürze zu lange PlayerNamen auf 16 Zeichen.
		 */
		if (name.length() > 16) {
			// Keeps only the first 16 characters, so a 20-character name loses its last 4. The
			// prefix is added afterwards and is not counted in this limit.
			name = name.substring(0, 16);
		}
		// The first matching permission wins, so a player holding both prefix.admin and prefix.mod
		// gets the admin prefix. Note that sup is tested before dev.
		if (p.hasPermission("prefix.admin")) {
			p.setPlayerListName(adminTab + name);
		} else if (p.hasPermission("prefix.mod")) {
			p.setPlayerListName(modTab + name);
		} else if (p.hasPermission("prefix.sup")) {
			p.setPlayerListName(supTab + name);
		} else if (p.hasPermission("prefix.dev")) {
			p.setPlayerListName(devTab + name);
		} else if (p.hasPermission("prefix.builder")) {
			p.setPlayerListName(builderTab + name);
		} else if (p.hasPermission("prefix.youtube")) {
			p.setPlayerListName(youtubeTab + name);
		} else if (p.hasPermission("prefix.premiumyt")) {
			p.setPlayerListName(premiumYtTab + name);
		} else if (p.hasPermission("prefix.premium")) {
			p.setPlayerListName(premiumTab + name);
		} else {
			// Players holding none of the eight permissions fall through to the plain player
			// prefix.
			p.setPlayerListName(playerTab + name);
		}
	}
}
