/*
 * Lifts the chat block for senders with the unblock permission, announcing it publicly or only to
 * the sender.
 */
package me.lorrilor.chatblocker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnblockchatCommand implements CommandExecutor {
	private ChatBlocker plugin;
	
	public UnblockchatCommand(ChatBlocker plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand (CommandSender cs, Command cmd, String label, String[] args) {
		if (cs.hasPermission("chatblocker.unblockchat")) {
			// Still holds the mode of the last block, so a silent block is lifted silently; it is
			// true before any block.
			if (ChatBlocker.IsBroadcastEnabled == true) {
				plugin.getServer().broadcastMessage("§6[ChatBlocker] §aChat was unblocked.");
			} else {
				cs.sendMessage("§6[ChatBlocker] §aYou unblocked the chat silently.");
			}
			ChatBlocker.IsChatBlocked = false;
			return true;
		}
		// Returns true so no usage text follows the denial.
		cs.sendMessage("§cYou need chatblocker.unblockchat to use this command");
		return true;
	}

}
