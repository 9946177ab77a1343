// Stand-in for Forge's RenderWorldLastEvent so that the mod runs without Minecraft.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired on the client after the world has been drawn. */
public class RenderWorldLastEvent extends Event {
	private final RenderGlobal context;
	private final float partialTicks;

	public RenderWorldLastEvent(RenderGlobal context, float partialTicks) {
		this.context = context;
		this.partialTicks = partialTicks;
	}

	public RenderGlobal getContext() {
		return context;
	}

	public float getPartialTicks() {
		return partialTicks;
	}
}
