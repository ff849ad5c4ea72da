// Stand-in: no registry serves Bukkit.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final String name;
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;

	public CommandSender(String nameAndPermissions) {
		List<String> words = List.of(nameAndPermissions.split("[=,]"));
		name = words.get(0);
		permissions = words.subList(1, words.size());
	}

	public boolean hasPermission(String permission) {
		// Bukkit also checks defaults and operator status, while this stub only matches the list.
		return permissions.contains(permission) || permissions.contains("*");
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}
}
