// Stand-in for Minecraft's ClickType so that the mod runs without Minecraft.
package net.minecraft.inventory;

/** How a slot of an open container was clicked. */
public enum ClickType {
	PICKUP,
	QUICK_MOVE,
	SWAP,
	THROW;
}
