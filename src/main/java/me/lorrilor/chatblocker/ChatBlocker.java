/*
 * Plugin entry point that, on enable, gives the chat listener and both command executors this same
 * plugin instance and adds the default feedback message to the config. The static volatile flags
 * are the shared state: commands write them and the listener reads them on async chat threads.
 */
package me.lorrilor.chatblocker;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatBlocker extends JavaPlugin
{
	// Global variables
	public static volatile boolean IsChatBlocked = false;
	public static volatile boolean IsBroadcastEnabled = true;
	public static volatile boolean IsFeedbackEnabled = true;
	
	// OnDisable 
	@Override
	public void onDisable()
	{
		System.out.println("ChatBlocker 1.0 by has been stopped.");
	}
	
	// OnEnable
	@Override
	public void onEnable()
	{
		System.out.println("ChatBlocker 1.0 has been started.");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new ChatListener(this), this);
		this.getCommand("blockchat").setExecutor(new BlockchatCommand(this));
		this.getCommand("unblockchat").setExecutor(new UnblockchatCommand(this));
		// Configuration:
		this.getConfig().addDefault("messages.NoChatPermissionFeedback", "§cSorry, you cannot chat at the moment. Please wait!");
		// Writes the default message to config.yml only where the key is missing.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();	
	}
}
