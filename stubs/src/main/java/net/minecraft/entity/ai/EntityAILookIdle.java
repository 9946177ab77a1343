// Stand-in for Minecraft's EntityAILookIdle so that the mod runs without Minecraft.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	/**
	 * The entity is not kept here, unlike the game's task, which stores it.
	 */
	public EntityAILookIdle(EntityLiving entity)
	{
	}
}
