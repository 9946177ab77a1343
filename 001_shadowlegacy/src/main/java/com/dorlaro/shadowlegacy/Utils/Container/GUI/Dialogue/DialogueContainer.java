package com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue;

import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;

public class DialogueContainer extends StandardContainer<TileEntity>
{
	public EntityLivingBase e;
	public DialogueContainer(EntityLivingBase e)
	{
		this.e=e;
	}
}
