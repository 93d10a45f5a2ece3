// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

public class Player {
	List<String> nameAndPermissions;
	public String playerListName;

	public Player(String arg) {
		nameAndPermissions = Arrays.asList(arg.split("[:,]"));
	}

	public String getName() {
		return nameAndPermissions.get(0);
	}

	public boolean hasPermission(String permission) {
		// Only the listed names count; Bukkit also applies permission defaults.
		return nameAndPermissions.lastIndexOf(permission) > 0;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}
}
