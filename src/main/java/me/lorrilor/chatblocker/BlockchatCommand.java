/*
 * Handles the block-chat command by setting the shared static flags on ChatBlocker, which make
 * ChatListener cancel chat from players without the talk permission. With no arguments the block
 * is broadcast to everyone. With the single argument "silent" only the sender is told, and the
 * feedback to players whose chat is cancelled is also turned off. Any other argument returns
 * false, so Bukkit shows the command's usage text.
 */
package me.lorrilor.chatblocker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BlockchatCommand implements CommandExecutor {
	private ChatBlocker plugin;
	
	public BlockchatCommand(ChatBlocker plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand (CommandSender cs, Command cmd, String label, String[] args) {
		if (cs.hasPermission("chatblocker.blockchat")) {
			if (args.length == 0) {
				// Both flags are reset on every call, so a plain block after a silent one restores
				// public messages and feedback.
				ChatBlocker.IsBroadcastEnabled = true;
				ChatBlocker.IsFeedbackEnabled = true;
			} else if (args.length == 1) {
				if (!(args[0].equalsIgnoreCase("silent"))) return false;
				ChatBlocker.IsBroadcastEnabled = false;
				ChatBlocker.IsFeedbackEnabled = false;
			} else {
				return false;
			}
			// The flags set above decide who is told, and UnblockchatCommand later reads the same
			// broadcast flag.
			if (ChatBlocker.IsBroadcastEnabled == true) {
				plugin.getServer().broadcastMessage("§6[ChatBlocker] §cChat was blocked for players without permission.");
				//Send information message if the person has permission
                for(Player player : plugin.getServer().getOnlinePlayers()) 
                {
                    if(player.hasPermission("chatblocker.talkpower")) 
                    {
                        player.sendMessage("§6[ChatBlocker] §6You have permission to talk while chat is blocked!");
                    }
                }
			} else {
				cs.sendMessage("§6[ChatBlocker] §cYou blocked the chat silently.");
				if (cs.hasPermission("chatblocker.talkpower")) {
					cs.sendMessage("§6[ChatBlocker] §6You have permission to talk while chat is blocked!");
				}
			}
			cs.sendMessage("§6----------");
			cs.sendMessage("§6[ChatBlocker] §cChat stays blocked until server restart!");
			cs.sendMessage("§6[ChatBlocker] §cTo unblock, type /unblockchat");
			// The flag is set only after all messages, and it is the flag ChatListener checks.
			ChatBlocker.IsChatBlocked = true;
			return true;
		}
		// Returning true here keeps Bukkit from adding usage text to the denial.
		cs.sendMessage("§cYou need chatblocker.blockchat to use this command");
		return true;
	}

}
