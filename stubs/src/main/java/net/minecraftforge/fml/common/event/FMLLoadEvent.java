// Stand-in for Forge's FMLLoadEvent so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLLoadEvent extends FMLStateEvent {
	public FMLLoadEvent(Side side) {
		super(side);
	}
}
