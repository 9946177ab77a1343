/*
 * Container for a dialogue screen that only stores the living entity being spoken with, in a
 * public field.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue;

import com.dorlaro.shadowlegacy.Utils.Container.StandardContainer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;

public class DialogueContainer extends StandardContainer<TileEntity>
{
	public EntityLivingBase entity;
	public DialogueContainer(EntityLivingBase entity)
	{
		this.entity=entity;
	}
}
