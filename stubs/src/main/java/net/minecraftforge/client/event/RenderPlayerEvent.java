// Stand-in for Forge's RenderPlayerEvent so that the mod runs without Minecraft.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	private final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, float partialRenderTick) {
		super(player);
		this.partialRenderTick = partialRenderTick;
	}

	public float getPartialRenderTick() {
		return partialRenderTick;
	}

	/** Fired after a player has been drawn. */
	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer player, float partialRenderTick) {
			super(player, partialRenderTick);
		}
	}
}
