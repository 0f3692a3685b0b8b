/*
 * Counts player-versus-player kills and all player deaths in the main plugin config under
 * Players.<uuid>, also refreshing the stored name, and saves the file after every change. The
 * /socialiter stats command reads these same keys. A player killed by another player triggers both
 * handlers, because PlayerDeathEvent is a kind of EntityDeathEvent, so one death adds a kill for
 * the killer and a death for the victim.
 */
package galrovex.socialiter.events;

import galrovex.socialiter.Socialiter;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Stats implements Listener {
	
	private Socialiter plugin;
	
    public Stats(Socialiter plugin) {
        this.plugin = plugin;
    }
	
	
	@EventHandler
	public void matarJugadores(EntityDeathEvent event) {
		
		Player killer = event.getEntity().getKiller();

		EntityType entity = event.getEntityType();
		
		// Kills count only when the victim is a player and a player is credited as killer; mobs
		// killed by players are ignored.
		if (killer != null && killer.getType().equals(EntityType.PLAYER) && entity.equals(EntityType.PLAYER)) {
			
			FileConfiguration config = this.plugin.getConfig();
			
			
			config.set("Players." + killer.getUniqueId() + ".name", killer.getName());
			
			
			
			if (config.contains("Players." + killer.getUniqueId() + ".kills")) {
				// The count is read as text and parsed; for example, a stored 4 becomes 5.
				int totalkills = Integer.valueOf(config.getString("Players." + killer.getUniqueId() + ".kills"));
				config.set("Players." + killer.getUniqueId() + ".kills", totalkills + 1);
				this.plugin.saveConfig();
				return;
			}
			else {
				config.set("Players." + killer.getUniqueId() + ".kills", 1);
				this.plugin.saveConfig();
				return;
			}
			
		}
	}
	
	@EventHandler
	public void morir(PlayerDeathEvent event) {
		
		Player muerto = event.getEntity();
		
		if (muerto.getType().equals(EntityType.PLAYER)) {
			
			FileConfiguration config = this.plugin.getConfig();
		
			
			config.set("Players." + muerto.getUniqueId() + ".name", muerto.getName());
			
			// Deaths are counted from any cause, not only kills by players.
			if (config.contains("Players." + muerto.getUniqueId() + ".deaths")) {
				
				int totaldeaths = Integer.valueOf(config.getString("Players." + muerto.getUniqueId() + ".deaths"));
				config.set("Players." + muerto.getUniqueId() + ".deaths", totaldeaths + 1);
				this.plugin.saveConfig();
				// This chat line goes only to players who already had a deaths entry, never on a
				// first death.
				muerto.sendMessage("alv :v");
				return;
			}
			else {
				config.set("Players." + muerto.getUniqueId() + ".deaths", 1);
				this.plugin.saveConfig();
				return;
			}
			
		}
		
		
	}

}
