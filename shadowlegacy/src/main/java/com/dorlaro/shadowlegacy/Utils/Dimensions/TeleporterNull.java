/*
 * Teleporter whose two overridden hooks do no portal work of their own: one always returns false
 * and the other always returns true.
 */
package com.dorlaro.shadowlegacy.Utils.Dimensions;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class TeleporterNull extends Teleporter
{
	public TeleporterNull(WorldServer worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean func_180620_b(Entity entityIn, float rotationYaw)
	{
		return false;
	}

	@Override
	public boolean func_85188_a(Entity entityIn)
	{
		return true;
	}
}
