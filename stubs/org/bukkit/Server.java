// Stand-in for a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Object> listeners = new ArrayList<>();

	public ConsoleCommandSender getConsoleSender() {
		return System.out::println;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Object listener, Object plugin) {
		listeners.add(listener);
	}

	void callEvent(Object event) throws Exception {
		for (Object listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Every annotated method gets each event here, whatever its parameter type; Bukkit
				// calls only handlers declared for that event.
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.pluginYml.get("main")).newInstance();
		plugin.onEnable();
		for (String arg : args) {
			Player player = new Player(arg);
			plugin.getServer().callEvent((PlayerJoinEvent) () -> player);
			System.out.println(player.playerListName);
		}
		plugin.onDisable();
	}
}
