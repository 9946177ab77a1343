/*
 * A quest stage completed by finishing one specific EInstance. The instance is saved as its
 * ordinal under instance_id, in addition to the base fields.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class QuestInstanceStage extends QuestStage{
	
	public EInstance instance;
	
	public QuestInstanceStage(EInstance instance){
		// With maxProg 0 no counter appears in the objective text, and completion comes only
		// through complete(EInstance).
		super(EStageType.INSTANCE, 0);
		this.instance = instance;
	}
	
	public QuestInstanceStage(NBTTagCompound tag){
		// The super constructor calls the overridden deserialize, which reads instance. The field
		// has no initializer, so that value survives.
		super(tag);
	}

	@Override
	public String getObjectiveText(){
		return I18n.func_74838_a("quest.instance.complete") + " " + I18n.func_74838_a(instance.toString2());
	}
	
	@Override
	public NBTTagCompound serialize(){
		NBTTagCompound tag = super.serialize();
		tag.func_74768_a("instance_id", instance.ordinal());
		return tag;
	}
	
	@Override
	public void deserialize(NBTTagCompound tag){
		super.deserialize(tag);
		instance = EInstance.values()[tag.func_74762_e("instance_id")];
	}
	
	public boolean complete(EInstance instance){
		return this.instance == instance;
	}

}
