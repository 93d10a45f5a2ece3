// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	public static Map<String, String> pluginYml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	static Server server = new Server();
	/**
	 * The config is read at construction here; Bukkit loads it on the first getConfig call.
	 */
	FileConfiguration config = new FileConfiguration(getName());

	public Server getServer() {
		return server;
	}

	public String getName() {
		return pluginYml.get("name");
	}

	public PluginDescriptionFile getDescription() {
		return () -> pluginYml.get("version");
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
