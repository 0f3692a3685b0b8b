/*
 * Enables the plugin: copies the bundled config.yml and messages.yml into the data folder when
 * they are absent, loads the messages, binds an executor to each command and registers the Stats
 * listener. Every executor gets this instance and reads the chat prefix, the config and, through
 * getMessages, the messages loaded last; reloadMessages replaces that load, so edits to the file
 * show only after it runs.
 */
package galrovex.socialiter;

import galrovex.socialiter.comands.ComandBeg;
import galrovex.socialiter.comands.ComandReload;
import galrovex.socialiter.comands.ComandSetSpawn;
import galrovex.socialiter.comands.CommandMedia;
import galrovex.socialiter.comands.CommandSocialMedia;
import galrovex.socialiter.events.Stats;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class.
 */
public class Socialiter extends JavaPlugin {

	// The chat prefix put before the replies.
	public String nombre = ChatColor.GRAY + "[" + ChatColor.GOLD + getDescription().getName() + ChatColor.GRAY + "] ";
	public String version = getDescription().getVersion();
	private FileConfiguration messages;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		if (!new File(getDataFolder(), "messages.yml").exists()) {
			saveResource("messages.yml", false);
		}
		// Must follow the copy, so a fresh data folder loads the default file rather than an empty
		// configuration.
		reloadMessages();
		getCommand("socialiter").setExecutor(new ComandBeg(this));
		getCommand("socreload").setExecutor(new ComandReload(this));
		getCommand("socialmedia").setExecutor(new CommandSocialMedia(this));
		getCommand("socsetspawn").setExecutor(new ComandSetSpawn(this));
		for (String red : new String[] {"youtube", "discord", "skype"}) {
			getCommand(red).setExecutor(new CommandMedia(this));
		}
		getServer().getPluginManager().registerEvents(new Stats(this), this);
	}

	public FileConfiguration getMessages() {
		return messages;
	}

	// Reads messages.yml again from the data folder.
	public void reloadMessages() {
		messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
	}
}
