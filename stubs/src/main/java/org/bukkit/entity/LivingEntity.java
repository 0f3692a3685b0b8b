// Stand-in for the Bukkit API: a mob or a player, and the player who last killed it.
package org.bukkit.entity;

public class LivingEntity {

	private final EntityType type;
	public Player killer;

	public LivingEntity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public Player getKiller() {
		return killer;
	}
}
