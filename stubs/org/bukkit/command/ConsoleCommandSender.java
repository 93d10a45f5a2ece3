// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

public interface ConsoleCommandSender {
	void sendMessage(String message);
}
