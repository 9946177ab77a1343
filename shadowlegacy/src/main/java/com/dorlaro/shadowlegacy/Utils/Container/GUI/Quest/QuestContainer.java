/*
 * Container behind the quest book screen: it keeps the player who opened it and has no tile
 * entity, so te is null and StandardContainer handles everything else.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest;

import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class QuestContainer extends StandardContainer<TileEntity> {

	EntityPlayer p;
	
	public QuestContainer(EntityPlayer p, int id) {
		this.p = p;
		this.te = null;
	}
	
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
	}
}
