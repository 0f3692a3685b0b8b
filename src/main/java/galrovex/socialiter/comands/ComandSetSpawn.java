/*
 * Stores the calling player's position under Config.Spawn (x, y, z, yaw and pitch as strings, plus
 * the world name) and writes config.yml at once; the console is refused.
 */
package galrovex.socialiter.comands;

import galrovex.socialiter.Socialiter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /socsetspawn: saves the spawn that /socialiter spawn reads.
 */
public class ComandSetSpawn implements CommandExecutor {

	private Socialiter plugin;
	
    public ComandSetSpawn(Socialiter plugin) {
        this.plugin = plugin;
    }
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + " This commnd is only for players!");
			// Returning false makes the server also send the command's usage line after this
			// reply.
			return false;
		}
		Player jugador = (Player) sender;
		Location l = jugador.getLocation();
		FileConfiguration config = plugin.getConfig();
		// Numbers are saved as text, so 12.5 is stored as "12.5" and whoever reads them back must
		// parse them.
		config.set("Config.Spawn.x", String.valueOf(l.getX()));
		config.set("Config.Spawn.y", String.valueOf(l.getY()));
		config.set("Config.Spawn.z", String.valueOf(l.getZ()));
		config.set("Config.Spawn.yaw", String.valueOf(l.getYaw()));
		config.set("Config.Spawn.pitch", String.valueOf(l.getPitch()));
		config.set("Config.Spawn.world", l.getWorld().getName());
		// Writes the whole in-memory config, so any other unsaved changes are written too.
		plugin.saveConfig();
		jugador.sendMessage(plugin.nombre + ChatColor.GOLD + "Spawn set!");
		return true;
	}

}
