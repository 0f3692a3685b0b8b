/*
 * Sends a player the Skype, Discord and YouTube message lists from the messages file, in that
 * order, with a white separator line between them. Every line gets %player% replaced by the
 * sender's name and & color codes translated. The whole output is gated by the
 * Config.skype-command value in the main config, which must be the exact string "true"; the
 * Discord and YouTube parts use the same flag.
 */
package galrovex.socialiter.comands;

import galrovex.socialiter.Socialiter;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandSocialMedia implements CommandExecutor {

	private Socialiter plugin;
	
    public CommandSocialMedia(Socialiter plugin) {
        this.plugin = plugin;
    }
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + " This commnd is only for players!");
			return false;
		}
		else {
			Player jugador = (Player) sender;
			String path = "Config.skype-command";
			FileConfiguration config = plugin.getConfig();
			// The flag is compared as a string, so the key must be present; "TRUE" or any other
			// spelling disables the output.
			if (config.getString(path).equals("true")) {
				FileConfiguration messages = plugin.getMessages();
				List<String> message = messages.getStringList("Messages.skype-command-message");
				for (int i=0; i< message.size();i++) {
					String text = message.get(i);	
					// replaceAll treats "%player%" as a regular expression, which matches it
					// literally because % has no special meaning.
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',text.replaceAll("%player%", jugador.getName())));
				}
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&l[======================================]"));
				List<String> message2 = messages.getStringList("Messages.discord-command-message");
				for (int i=0; i< message2.size();i++) {
					String text = message2.get(i);	
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',text.replaceAll("%player%", jugador.getName())));
				}
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&l[======================================]"));
				List<String> message3 = messages.getStringList("Messages.youtube-command-message");
				for (int i=0; i< message3.size();i++) {
					String text = message3.get(i);	
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',text.replaceAll("%player%", jugador.getName())));
				}
			
				return true;
			}
		
			
			// When the flag is off nothing is sent, but true is still returned so Bukkit shows no
			// usage text.
			return true;
		}

	}

}
