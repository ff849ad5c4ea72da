// Stand-in: no registry serves Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String nameAndPermissions) {
		super(nameAndPermissions);
	}
}
