/*
 * Reloads the plugin config and its separate messages file for any sender holding the permission
 * node checked below, console included; the success message is sent before the reloads run.
 */
package galrovex.socialiter.comands;

import galrovex.socialiter.Socialiter;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ComandReload implements CommandExecutor{
    private Socialiter plugin;
	
    public ComandReload(Socialiter plugin) {
        this.plugin = plugin;
    }
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender.hasPermission("socialiter.socrelaod")) {
			sender.sendMessage(plugin.nombre + ChatColor.GOLD + " Plugin reload succeful!");
			plugin.reloadConfig();
			plugin.reloadMessages();
			return true;
		}
		// Without permission, returning false lets Bukkit reply with the command's usage text.
		return false;
	}

}
