/*
 * While chat is blocked, cancels messages from players without the talk permission and, unless
 * silenced, tells them why using the configured message.
 */
package me.lorrilor.chatblocker;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	private ChatBlocker plugin;
	
	public ChatListener(ChatBlocker plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onChat (AsyncPlayerChatEvent event) {
		// Runs on an async chat thread, where volatile makes the command's write visible.
		if (ChatBlocker.IsChatBlocked == true) {
			if (!(event.getPlayer().hasPermission("chatblocker.talkpower"))) {
				event.setCancelled(true);
				if (ChatBlocker.IsFeedbackEnabled == true) {
					event.getPlayer().sendMessage(plugin.getConfig().getString("messages.NoChatPermissionFeedback"));
				}
			}
		}
	}

}
