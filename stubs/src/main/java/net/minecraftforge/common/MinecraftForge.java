// Stand-in for Forge's MinecraftForge so that the mod runs without Minecraft.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** The bus for game events (registries, ticks, living, player, block, client render events). */
	public static final EventBus EVENT_BUS = new EventBus();
}
