// Stand-in: no registry serves Bukkit.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final CommandSender console = new CommandSender("Console=*");
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server(String... players) {
		Arrays.stream(players).map(Player::new).forEach(player -> this.players.put(player.name, player));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void broadcastMessage(String message) {
		// Bukkit sends broadcasts only to holders of bukkit.broadcast.user, but here every player
		// gets them.
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public JavaPlugin enable(File pluginsFolder) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name, new Command(description.getString("commands." + name + ".usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.configFile = new File(pluginsFolder, description.getString("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}

	public void run(String... lines) throws Exception {
		for (String line : lines) {
			String[] words = line.split(": ", 2);
			Player player = words.length > 1 ? players.get(words[0]) : null;
			if (player != null && !words[1].startsWith("/")) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
				// Called synchronously on the caller's thread, whereas Bukkit fires this event
				// asynchronously.
				pluginManager.callEvent(event);
				if (!event.cancelled) {
					broadcastMessage("<" + player.name + "> " + words[1]);
				}
				continue;
			}
			CommandSender sender = player == null ? console : player;
			words = (player == null ? line : words[1].substring(1)).split(" ");
			// Bukkit answers an unknown command with a message, but here it is silently skipped.
			Command command = commands.get(words[0]);
			if (command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.usage.replace("<command>", words[0]));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		JavaPlugin plugin = server.enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.run(line);
		}
		plugin.onDisable();
	}
}
