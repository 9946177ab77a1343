// Stand-in for Minecraft's InventoryHelper so that the mod runs without Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Drops stacks into the world as item entities. */
public class InventoryHelper {
	/** spawnItemStack: the whole stack, as one item entity at (x, y, z); the stack given is used up */
	public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
		if (stack.func_190926_b()) return;
		worldIn.func_72838_d(new EntityItem(worldIn, x, y, z, stack.func_77979_a(stack.func_190916_E())));
	}
}
