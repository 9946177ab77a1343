// Stand-in for Forge's InputUpdateEvent so that the mod runs without Minecraft.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Fired on the client each tick after the player's movement input has been read. */
public class InputUpdateEvent extends PlayerEvent {
	public InputUpdateEvent(EntityPlayer player) {
		super(player);
	}
}
