// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Path path;
	Map<String, String> values = new LinkedHashMap<>();
	Map<String, String> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	boolean copyDefaults;

	public FileConfiguration(String pluginName) {
		path = Paths.get("plugins", pluginName, "config.yml");
		try {
			values = new Yaml().load(new String(Files.readAllBytes(path), "UTF-8"));
		} catch (IOException e) {
			// no file yet
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String key) {
		return values.getOrDefault(key, defaults.get(key));
	}

	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		try {
			Files.createDirectories(path.getParent());
			Files.write(path, new Yaml().dumpAsMap(values).getBytes("UTF-8"));
		} catch (IOException e) {
			// A failed write throws here; Bukkit's saveConfig logs the error instead.
			throw new UncheckedIOException(e);
		}
	}
}
