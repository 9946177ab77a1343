// Stand-in for Minecraft's EntityAILookIdle so that the mod runs without Minecraft.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	private final EntityLiving idleEntity;

	public EntityAILookIdle(EntityLiving entity)
	{
		this.idleEntity = entity;
	}

	@Override
	public boolean func_75250_a() { return idleEntity.func_70681_au().nextFloat() < 0.02F; }
}
