// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface with no start or run; here it is a class that is also the
 * console, which getConsoleSender returns as itself.
 */
public class Server implements CommandSender {

	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public static Server start() throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		server.plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	// Runs "/cmd args" as the console, "NAME /cmd args" as player NAME, or "kill VICTIM [KILLER]".
	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("kill") && words.length > 1) {
			EntityDeathEvent event;
			try {
				event = new EntityDeathEvent(new LivingEntity(EntityType.valueOf(words[1])));
			} catch (IllegalArgumentException e) {
				event = new PlayerDeathEvent(join(words[1]));
			}
			event.getEntity().killer = words.length > 2 ? join(words[2]) : null;
			pluginManager.callEvent(event);
			return;
		}
		int i = words[0].startsWith("/") ? 0 : 1;
		CommandSender sender = i == 0 ? this : join(words[0]);
		String label = i < words.length && words[i].startsWith("/") ? words[i].substring(1) : "";
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, i + 1, words.length));
		}
	}

	// Each new player joins a block further along x than the last.
	private Player join(String name) {
		// Bukkit has no such join: here any name seen in a line becomes an online player at once.
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, players.size(), 64, 0, 0, 0)));
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	// The console, which holds every permission.
	public CommandSender getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
