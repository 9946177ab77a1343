// Stand-in for Minecraft's EntityCreature so that the mod runs without Minecraft.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	public EntityCreature(World world)
	{
		super(world);
	}
}
