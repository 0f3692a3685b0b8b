/*
 * Sends a social-network message list chosen by the command's own name: /discord, for instance,
 * needs Config.discord-command to read "true" and then sends each line of
 * Messages.discord-command-message, with %player% replaced by the player's name and &-codes turned
 * into colours.
 */
package galrovex.socialiter.comands;

import galrovex.socialiter.Socialiter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /youtube, /discord and /skype, each sending its network's message list.
 */
public class CommandMedia implements CommandExecutor {

	private Socialiter plugin;
	
    public CommandMedia(Socialiter plugin) {
        this.plugin = plugin;
    }
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + " This commnd is only for players!");
			return false;
		}
		Player jugador = (Player) sender;
		String red = command.getName();
		if ("true".equals(plugin.getConfig().getString("Config." + red + "-command"))) {
			for (String text : plugin.getMessages().getStringList("Messages." + red + "-command-message")) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', text.replaceAll("%player%", jugador.getName())));
			}
		}
		// True even when the network is switched off, so a disabled command answers nothing, not
		// even the usage line.
		return true;
	}

}
