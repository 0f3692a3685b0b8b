/*
 * Handles the /socialiter player command: with no argument it prints a banner, and the first
 * argument, matched case-insensitively, picks a help list, a kill/death summary, a player report
 * or a teleport to the stored spawn. Stats are read from Players.<uuid>.kills and .deaths in the
 * plugin config, the same keys the Stats listener increments. Reports are appended to the
 * config.reported-users string list and saved at once. Spawn coordinates are read from the
 * Config.Spawn keys in string form.
 */
package galrovex.socialiter.comands;

import galrovex.socialiter.Socialiter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ComandBeg implements CommandExecutor {

	private Socialiter plugin;
	
    public ComandBeg(Socialiter plugin) {
        this.plugin = plugin;
    }
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console senders are refused because every branch messages or teleports a Player;
		// returning false also makes Bukkit print the command's usage text.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + " This commnd is only for players!");
			return false;
		}
		Player jugador = (Player) sender;
		
		if (args.length > 0) {
			if (args[0].equalsIgnoreCase("help")) {
				jugador.sendMessage(ChatColor.YELLOW + "[=====Socialiter=====]");
				jugador.sendMessage(ChatColor.GOLD + "/socialiter");
				jugador.sendMessage(ChatColor.GOLD + "/socreload" + ChatColor.GRAY + "(only for console)");
				jugador.sendMessage(ChatColor.GOLD + "/socsetspawn");
				jugador.sendMessage(ChatColor.GOLD + "/socialiter spawn");
				jugador.sendMessage(ChatColor.GOLD + "/socialiter stats");
				jugador.sendMessage(ChatColor.GOLD + "/socialiter report (user)");
				jugador.sendMessage(ChatColor.GOLD + "/youtube");
				jugador.sendMessage(ChatColor.GOLD + "/discord");
				jugador.sendMessage(ChatColor.GOLD + "/skype");
				jugador.sendMessage(ChatColor.GOLD + "/socialmedia");
				return true;
			}
			else if (args[0].equalsIgnoreCase("stats")) {
				
				FileConfiguration config = plugin.getConfig();
				// When no player has any stats yet, the Players section is absent and getInt falls
				// back to 0, so this prints 0 kills, 0 deaths and a K/D of 0.0.
				if (!config.contains("Players")) {
				
					jugador.sendMessage(ChatColor.GREEN + "[=====Socialiter=====]");
					jugador.sendMessage(ChatColor.GOLD + "Kills:" + ChatColor.YELLOW + " 0");
					int totaldeaths = config.getInt("Players." + jugador.getUniqueId() + ".deaths");
					jugador.sendMessage(ChatColor.GOLD + "Deaths: " + ChatColor.YELLOW + totaldeaths);
					float kd = 0;
					jugador.sendMessage(ChatColor.GOLD + "K/D: " + ChatColor.YELLOW + kd);
					return true;
				
				}
				else {
				
					// A player who has died but never killed has only a deaths key, so the
					// presence of the kills key is what selects the ratio branch.
					if (config.contains("Players." + jugador.getUniqueId() + ".kills")) {
		
						// Example: 7 kills and 2 deaths give 3.5; casting to float before dividing
						// keeps the fraction that integer division would drop (7/2 = 3).
						int totalkills = config.getInt("Players." + jugador.getUniqueId() + ".kills");
						int totaldeaths = config.getInt("Players." + jugador.getUniqueId() + ".deaths");
						jugador.sendMessage(ChatColor.GREEN + "[=====Socialiter=====]");
						jugador.sendMessage(ChatColor.GOLD + "Kills: " + ChatColor.YELLOW + totalkills);
						jugador.sendMessage(ChatColor.GOLD + "Deaths: " + ChatColor.YELLOW + totaldeaths);
						// With no deaths yet, the ratio is just the kill count
						float kd = totaldeaths == 0 ? totalkills : (float) totalkills / totaldeaths;
						jugador.sendMessage(ChatColor.GOLD + "K/D: " + ChatColor.YELLOW + kd);
						return true;
					
					}
					else {
					
						// Same output as the empty-section case, except that the deaths count read
						// here may be non-zero.
						jugador.sendMessage(ChatColor.GREEN + "[=====Socialiter=====]");
						jugador.sendMessage(ChatColor.GOLD + "Kills:" + ChatColor.YELLOW + " 0");
						int totaldeaths = config.getInt("Players." + jugador.getUniqueId() + ".deaths");
						jugador.sendMessage(ChatColor.GOLD + "Deaths: " + ChatColor.YELLOW + totaldeaths);
						float kd = 0;
						jugador.sendMessage(ChatColor.GOLD + "K/D: " + ChatColor.YELLOW + kd);
						return true;
					
					}
				
				}
				
			}
			else if (args[0].equalsIgnoreCase("report")) {
				
				// args[1] must hold the name to report, so a bare "report" only prints the usage
				// lines.
				if (args.length == 1) {
					jugador.sendMessage(plugin.nombre + ChatColor.RED + "Error in the sitnaxys");
					jugador.sendMessage(plugin.nombre + ChatColor.GRAY + "Usage: " + ChatColor.YELLOW + "/socialiter report (username)");
					return true;
				}
				
				String user = args[1];
				
				Player reportado = Bukkit.getPlayer(user);
				
				// Only a player Bukkit finds online can be reported; the returned Player is used
				// for nothing beyond this check.
				if (reportado != null) {
					
					String reporter = jugador.getName();
					
					FileConfiguration config = plugin.getConfig();
					
					// Both branches append the same entry and save immediately so the report
					// persists; this one builds a new list when the key does not exist yet.
					if (!config.contains("config.reported-users")) {
						
						List<String> reportados = new ArrayList<String>();
						
						// The entry records the name as typed in args[1], not the name of the
						// player Bukkit matched.
						reportados.add(user + " reported by " + reporter);
						
						config.set("config.reported-users", reportados);
						
						this.plugin.saveConfig();
						
						jugador.sendMessage(plugin.nombre + ChatColor.LIGHT_PURPLE + "User has been reported!");
						
						return true;
					}
					else {
						
						List<String> reportados = config.getStringList("config.reported-users");
						
						reportados.add(user + " reported by " + reporter);
						
						config.set("config.reported-users", reportados);
						
						this.plugin.saveConfig();
						
						jugador.sendMessage(plugin.nombre + ChatColor.LIGHT_PURPLE + "User has been reported!");
						
						return true;
					}
					
				}
				else {
					jugador.sendMessage(plugin.nombre + ChatColor.GRAY + "That player is not " + ChatColor.YELLOW + "online");
					// Returning false here makes Bukkit also send the command's registered usage
					// message after the offline notice.
					return false;
				}
				
			}
			
			else if (args[0].equalsIgnoreCase("spawn")) {
				FileConfiguration config = plugin.getConfig();
				// Only the x key is checked; y, z, yaw, pitch and world are read on the assumption
				// that they were stored together with it, and each number is parsed from its
				// string form.
				if (config.contains("Config.Spawn.x")) {
				double x = Double.valueOf(config.getString("Config.Spawn.x"));
				double y = Double.valueOf(config.getString("Config.Spawn.y"));
				double z = Double.valueOf(config.getString("Config.Spawn.z"));
				float yaw = Float.valueOf(config.getString("Config.Spawn.yaw"));
				float pitch = Float.valueOf(config.getString("Config.Spawn.pitch"));
				// Bukkit's getWorld returns null when no loaded world has the stored name.
				World world = plugin.getServer().getWorld(config.getString("Config.Spawn.world"));
				Location l = new Location(world,x,y,z,yaw,pitch);
				jugador.teleport(l);
				}
				else {
				jugador.sendMessage(plugin.nombre + ChatColor.GOLD + "Spawn not stablished yet!");
				}
				return true;
			}
			else {
			    jugador.sendMessage(plugin.nombre + ChatColor.RED +"That command doesn't exists.");
			    jugador.sendMessage(ChatColor.RED + "Use /socialiter help for a list of avaible commands");
			}
			// Unknown subcommands still return true, so Bukkit adds no usage text after the error
			// lines.
			return true;
		}
	    // With no arguments the banner shows the plugin's version field.
	    jugador.sendMessage(ChatColor.YELLOW + "[=====Socialiter=====]");
	    jugador.sendMessage(ChatColor.GOLD + "Created By PlugWright");
	    jugador.sendMessage(ChatColor.GOLD + "Version: " + plugin.version);
	    jugador.sendMessage(ChatColor.GRAY + "/socialiter help");
	    return true;
	}

}
