// Stand-in for Forge's CapabilityItemHandler so that the mod runs without Minecraft.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
	/**
	 * Forge fills this field through capability injection, so it stays null there until then; here
	 * it is set when the class loads.
	 */
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<IItemHandler>(IItemHandler.class.getName());
}
