/*
 * Lord with index 0, so it uses the "lord.0.name" key and assets[0]. When a player interacts with
 * it on the server side, it opens GUI id 6 and then runs the normal interaction.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class Monutan extends LordBase
{
	public Monutan(World worldIn)
	{
		super(worldIn, 0);
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		if(!this.field_70170_p.field_72995_K)
			player.openGui(ShadowLegacy.instance, 6, player.field_70170_p, this.func_145782_y(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
		return super.func_184645_a(player, hand);
	}
}
