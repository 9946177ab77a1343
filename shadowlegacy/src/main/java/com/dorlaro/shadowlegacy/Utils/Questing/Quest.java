/*
 * Defines a quest as a name, an ordered list of stages and a list of rewards. It also keeps a
 * static registry of "solid" quests keyed by ID, which the static block fills. Constructor
 * arguments are split by type. Non-solid quests are saved in full by serialize and rebuilt by the
 * NBT constructor. giveRewards drops the ItemStack rewards at the player's position.
 */
package com.dorlaro.shadowlegacy.Utils.Questing;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.QuestStageTriggered;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class Quest {

	public String questName;
	
	/**
	 * Declared before the static block, so the map already exists when the constructors there call
	 * put.
	 */
	public static HashMap<String, Quest> quests = new HashMap<String, Quest>();
	static{
		// Objective text is translated through I18n once, when this class initializes.
		new Quest("monutan_1", true, "Meeting of Minds",
				new QuestStageTriggered(I18n.func_74838_a("quest.monutan_1.objective_0.name"), EQuestTrigger.OPEN_JOURNAL),
				new QuestInstanceStage(EInstance.MEETING_MINDS),
				new ItemStack(EItems.BOOK.getItem()));
		new Quest("monutan_2", true, "Mastering Magic",
				new QuestStageTriggered(I18n.func_74838_a("quest.monutan_2.objective_0.name"), EQuestTrigger.MASTER_DARKNESS));

	}
	
	public String questID = "";
	public boolean solid = false;
	public List<QuestStage> stages;
	public List<Object> rewards;
	
	/**
	 * Varargs keep their order: QuestStage objects become stages and everything else becomes a
	 * reward. monutan_1, for example, gets two stages and one ItemStack reward.
	 */
	public Quest(String questID, boolean solid, String questName, Object ... data){
		this.solid = solid;
		this.questID = questID;
		this.questName = questName;
		stages = new ArrayList<QuestStage>();
		rewards = new ArrayList<Object>();
		for(Object o : data){
			if(o instanceof QuestStage) stages.add((QuestStage)o);
			else rewards.add(o);
		}
		// Only solid quests are registered. A second solid quest with the same ID replaces the
		// earlier map entry.
		if(solid){
			quests.put(questID, this);
		}
	}
	
	/**
	 * The lists are created first because deserialize appends to them. questID stays "" and solid
	 * stays false, since neither is saved.
	 */
	public Quest(NBTTagCompound tag){
		stages = new ArrayList<QuestStage>();
		rewards = new ArrayList<Object>();
		deserialize(tag);
	}
	
	public NBTTagCompound serialize(){
		NBTTagCompound tag = new NBTTagCompound();
		for(int i = 0, max = stages.size(); i < max; i++){
			tag.func_74782_a("quest:stage:" + i, stages.get(i).serialize());
		}
		// Only String and ItemStack rewards are written, but the index still advances past skipped
		// rewards. deserialize stops at the first missing index, so rewards after a skipped one
		// are not read back.
		for(int i = 0, max = rewards.size(); i < max; i++){
			if(rewards.get(i) instanceof String){
				NBTTagCompound strtag = new NBTTagCompound();
				strtag.func_74778_a("str_val", (String)rewards.get(i));
				tag.func_74782_a("quest:reward:" + i, strtag);
			}
			else if(rewards.get(i) instanceof ItemStack){
				tag.func_74782_a("quest:reward:" + i, ((ItemStack)rewards.get(i)).serializeNBT());
			}
		}
		tag.func_74778_a("quest:name", questName);
		return tag;
	}
	
	public void deserialize(NBTTagCompound tag){
		int i = 0;
		while(tag.func_74764_b("quest:stage:" + i)){
			NBTTagCompound sTag = tag.func_74775_l("quest:stage:" + i);
			// The type ordinal indexes EStageType.values(). An out-of-range value throws here,
			// outside the try.
			EStageType type = EStageType.values()[sTag.func_74762_e("quest:type")];
			try{
				// Calls the stage class's NBTTagCompound constructor by reflection. Any exception
				// is ignored and that stage is left out, so the stages after it move down one
				// position.
				stages.add(type.stageClass.getDeclaredConstructor(new Class[]{NBTTagCompound.class}).newInstance(sTag));
			}catch(Exception e){}
			i++;
		}
		
		i = 0;
		while(tag.func_74764_b("quest:reward:" + i)){
			NBTTagCompound rTag = tag.func_74775_l("quest:reward:" + i);
			// A tag with str_val is a String reward; any other tag is read as an ItemStack.
			if(rTag.func_74764_b("str_val")){
				rewards.add(rTag.func_74779_i("str_val"));
			}
			else{
				rewards.add(new ItemStack(rTag));
			}
			i++;
		}
		
		questName = tag.func_74779_i("quest:name");
	}
	
	//spawns item rewards at the player's position, server side only
	public void giveRewards(EntityPlayer player){
		if(!player.func_130014_f_().field_72995_K){
			for(Object o : rewards){
				if(o instanceof ItemStack){
					InventoryHelper.func_180173_a(player.func_130014_f_(), player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c, ((ItemStack)o).func_77946_l());
				}
			}
		}
	}
}
