// Stand-in for Forge's FMLStateEvent so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** Base of the lifecycle events handed to a mod's {@code @Mod.EventHandler} methods. */
public abstract class FMLStateEvent {
	protected FMLStateEvent(Side side) {
	}
}
