// Stand-in for Forge's AdvancementEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;

/** Fired when a player earns an advancement. */
public class AdvancementEvent extends PlayerEvent {
	private final Advancement advancement;

	public AdvancementEvent(EntityPlayer player, Advancement advancement) {
		super(player);
		this.advancement = advancement;
	}

	public Advancement getAdvancement() {
		return advancement;
	}
}
