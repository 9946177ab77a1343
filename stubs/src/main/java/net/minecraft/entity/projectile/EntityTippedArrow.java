// Stand-in for Minecraft's EntityTippedArrow so that the mod runs without Minecraft.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** An arrow that may carry potion effects and gives them to what it hits. */
public class EntityTippedArrow extends EntityArrow
{
	private final List<PotionEffect> customPotionEffects = new ArrayList<PotionEffect>();

	public EntityTippedArrow(World world)
	{
		super(world);
	}

	public EntityTippedArrow(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityTippedArrow(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	protected void func_184548_a(EntityLivingBase living)
	{
		super.func_184548_a(living);
		for (PotionEffect e : customPotionEffects) living.func_70690_d(new PotionEffect(e));
	}
}
