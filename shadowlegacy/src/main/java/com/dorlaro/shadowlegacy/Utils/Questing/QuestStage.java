/*
 * Base class for quest stages: it stores an EStageType and a target count maxProg and saves both
 * as ints. Subclasses add their own fields by extending serialize and deserialize.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import net.minecraft.nbt.NBTTagCompound;

public abstract class QuestStage {

	public EStageType type;
	public int maxProg;
	
	public QuestStage(EStageType type, int maxProg){
		this.type = type;
		this.maxProg = maxProg;
	}
	
	/**
	 * Calls an overridable deserialize before any subclass field initializers run. A subclass
	 * field with an initializer would overwrite the value that deserialize set.
	 */
	public QuestStage(NBTTagCompound tag){
		deserialize(tag);
	}
	
	public abstract String getObjectiveText();
	
	public NBTTagCompound serialize(){
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("quest:type", type.ordinal());
		tag.func_74768_a("quest:maxprog", maxProg);
		return tag;
	}
	
	public void deserialize(NBTTagCompound tag){
		type = EStageType.values()[tag.func_74762_e("quest:type")];
		maxProg = tag.func_74762_e("quest:maxprog");
	}
	
}
