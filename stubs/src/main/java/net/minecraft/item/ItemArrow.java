// Stand-in for Minecraft's ItemArrow so that the mod runs without Minecraft.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

/** Arrow ammunition for bows. */
public class ItemArrow extends Item {
	/** createArrow: the arrow entity a bow shoots for this ammunition */
	public EntityArrow func_185052_a(World worldIn, ItemStack stack, EntityLivingBase shooter) {
		return new EntityTippedArrow(worldIn, shooter);
	}
}
