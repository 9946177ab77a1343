// Stand-in for Forge's EventPriority so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.eventhandler;

/** Listener order, first to last. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
