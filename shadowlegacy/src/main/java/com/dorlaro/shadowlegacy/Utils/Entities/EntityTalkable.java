/*
 * Living entity that adds nothing to EntityLiving beyond its world constructor.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityTalkable extends EntityLiving
{
	public EntityTalkable(World worldIn)
	{
		super(worldIn);
	}
}
