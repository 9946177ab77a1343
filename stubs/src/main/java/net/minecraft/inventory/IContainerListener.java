// Stand-in for Minecraft's IContainerListener so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Told about changed slots of a container (the server player sends them to the client). */
public interface IContainerListener {
	/** sendSlotContents */
	void func_71111_a(Container containerToSend, int slotInd, ItemStack stack);
}
