// Stand-in for Minecraft's InventoryHelper so that the mod runs without Minecraft.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Drops stacks into the world as item entities. */
public class InventoryHelper {
	private static final Random RANDOM = new Random();

	/** spawnItemStack: drops the stack at (x, y, z) in random small portions with a little random motion */
	public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
		float fx = RANDOM.nextFloat() * 0.8F + 0.1F;
		float fy = RANDOM.nextFloat() * 0.8F + 0.1F;
		float fz = RANDOM.nextFloat() * 0.8F + 0.1F;
		while (!stack.func_190926_b()) {
			EntityItem entity = new EntityItem(worldIn, x + fx, y + fy, z + fz, stack.func_77979_a(RANDOM.nextInt(21) + 10));
			entity.field_70159_w = RANDOM.nextGaussian() * 0.05D;
			entity.field_70181_x = RANDOM.nextGaussian() * 0.05D + 0.2D;
			entity.field_70179_y = RANDOM.nextGaussian() * 0.05D;
			worldIn.func_72838_d(entity);
		}
	}
}
