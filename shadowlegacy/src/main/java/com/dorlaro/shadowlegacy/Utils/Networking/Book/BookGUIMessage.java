/*
 * Carries one underscore-separated command string from the client's knowledge book screen to the
 * server and carries it out there. The handler moves the work onto the server world's thread,
 * splits the text on underscores and picks a branch by the first token, case-insensitively; most
 * branches read an index from the third token. Branches change the sending player's research,
 * quest, passive and instance data or rearrange items in that player's inventory, then send
 * changed data back to the client.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Book;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookContainer;
import com.dorlaro.shadowlegacy.Items.Spells.RunestoneItem;
import com.dorlaro.shadowlegacy.Items.Spells.Spell;
import com.dorlaro.shadowlegacy.Items.Spells.SpellFocus;
import com.dorlaro.shadowlegacy.Items.Spells.StaffItem;
import com.dorlaro.shadowlegacy.Items.Tools.ArcaneBow;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataPassives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.SavedDataInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Instances.BaseInstance;
import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.IPassives;
import com.dorlaro.shadowlegacy.Utils.Questing.EStageType;
import com.dorlaro.shadowlegacy.Utils.Questing.IQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.Quest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestInstance;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestInstanceStage;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BookGUIMessage implements IMessage {

	public String text = "";
	/**
	 * Only text is written by toBytes and read by fromBytes, so x, y and z stay 0 on the receiving
	 * side.
	 */
	public int x = 0, y = 0, z = 0;
	
	/**
	 * The network wrapper needs this no-argument constructor to create an empty message before
	 * fromBytes fills it.
	 */
	public BookGUIMessage(){
		
	}
	
	public BookGUIMessage(String text){
		this.text = text;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(io.netty.buffer.ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf,text);
	}
	
	public static class NetworkHandler implements IMessageHandler<BookGUIMessage, IMessage>{
		@Override
		public IMessage onMessage(BookGUIMessage message, MessageContext ctx) {
			// The lambda is handed to the player's world as thread listener so every game state
			// change below runs on the main server thread, not the network thread.
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() -> {
			// Text without an underscore is ignored, and no branch reads the second token.
			if(message.text.contains("_")) {
				String[] parts = message.text.split("_");
				EntityPlayerMP mp = ctx.getServerHandler().field_147369_b;
				Container cont = mp.field_71070_bA;
				// An exception, such as a non-numeric token, an index out of range or a failed
				// cast, is printed and ends this message; changes made before it stay.
				try {
				// For text like sr_x_5_12, research ordinal 5 unlocks only if its saved state is
				// NORMAL and its instance reports isNormal.
				if(parts[0].equalsIgnoreCase("sr")) {
					int val = Integer.valueOf(parts[2]);
					EResearch res = EResearch.values()[val];
					if(SavedDataResearch.getResearch(mp, res) != EResearchState.NORMAL || !res.getInstance().isNormal()) return;
					if(parts.length > 3) {
						int slot = Integer.valueOf(parts[3]);
						// Cost is difficulty/3 tiles by integer division, e.g. difficulty 10 costs
						// 3 and difficulty 2 costs nothing; it is also 0 when func_184812_l_() is
						// true, and without a fourth token nothing is charged.
						int amt = mp.func_184812_l_() ? 0 : res.difficulty / 3;
						if(amt > 0) {
							ItemStack tiles = mp.field_71071_by.func_70301_a(slot);
							if(tiles.func_77973_b() != EItems.INSCRIPTION_TILE.getItem() || tiles.func_190916_E() < amt) return;
							tiles.func_190918_g(amt);
							mp.field_71071_by.func_70296_d();
						}
					}
					SavedDataResearch.unlockResearch(mp, EResearch.values()[val]);
					SavedDataResearch.updateClient(mp);
				}else if(parts[0].equalsIgnoreCase("su")) {
					KnowledgeBookContainer container = (KnowledgeBookContainer) cont;
					
				}else if(parts[0].equalsIgnoreCase("sl")) {
					KnowledgeBookContainer container = (KnowledgeBookContainer) cont;
					
				}else if(parts[0].equalsIgnoreCase("qt")) {
					// Toggles tracking of the quest at the list index in the third token, then
					// calls func_76185_a on the quest data and syncs the client.
					SavedDataQuest quest = SavedDataQuest.get(mp.func_130014_f_());
					IQuest q = quest.getQuestInstance(mp);
					QuestInstance qst = q.getQuests().get(Integer.valueOf(parts[2]));
					if(q.getTrackedQuests().contains(qst)) {
						q.getTrackedQuests().remove(qst);
					}else {
						q.addQuestToTracker(qst);
					}
					quest.func_76185_a();
					SavedDataQuest.updateClient(mp);
				}else if(parts[0].equalsIgnoreCase("qi")) {
					// Inside an instance this leaves it; otherwise the quest's current stage must
					// have type INSTANCE, which is what lets the cast to QuestInstanceStage
					// succeed.
					if(SavedDataInstanceSafe.isPlayerInInstance(mp)) {
						SavedDataInstanceSafe.exitInstance(mp, false);
					}else {
						SavedDataQuest quest = SavedDataQuest.get(mp.func_130014_f_());
						IQuest q = quest.getQuestInstance(mp);
						QuestInstance qst = q.getQuests().get(Integer.valueOf(parts[2]));
						if(qst.stageInstance.stage.type == EStageType.INSTANCE) {
							EInstance instance = ((QuestInstanceStage)qst.stageInstance.stage).instance;
							BaseInstance.requestInstance(instance, mp);
						}
					}
				}else if(parts[0].equalsIgnoreCase("pt")) {
					SavedDataPassives passiveData = SavedDataPassives.get(mp.field_70170_p);
					IPassives p = passiveData.getPassives(mp);
					SavedDataPassives.togglePassiveFast(p, mp, EPassives.values()[Integer.valueOf(parts[2])]);
					passiveData.func_76185_a();
					SavedDataPassives.updateClient(mp);
				}else if(parts[0].equalsIgnoreCase("sf")) {
					// A new focus crystal holding a spell built from the item's focus is dropped
					// at the player, and the slot gets a fresh copy of the item.
					int val = Integer.valueOf(parts[2]);
					ItemStack stack = mp.field_71071_by.func_70301_a(val);
					ItemStack focus = new ItemStack(EItems.FOCUS_CRYSTAL.getItem(), 1, 0);
					ItemStack s = null;
					if(stack.func_77973_b() instanceof StaffItem) {
						((SpellFocus)focus.func_77973_b()).setSpell(focus, new Spell(((StaffItem)stack.func_77973_b()).getFocus(stack)));
						// A staff loses 9 from its metadata, e.g. 12 becomes 3; any other item is
						// handled as an ArcaneBow, keeps its metadata and gets initNBT.
						s = new ItemStack(stack.func_77973_b(), 1, stack.func_77960_j()-9);
					}else {
						((SpellFocus)focus.func_77973_b()).setSpell(focus, new Spell(((ArcaneBow)stack.func_77973_b()).getFocus(stack)));
						s = new ItemStack(stack.func_77973_b(), 1, stack.func_77960_j());
						((ArcaneBow)s.func_77973_b()).initNBT(s);
					}
					InventoryHelper.func_180173_a(mp.field_70170_p, mp.field_70165_t, mp.field_70163_u, mp.field_70161_v, focus);
					mp.field_71071_by.func_70299_a(val, s);
					mp.field_71071_by.func_70296_d();
				}else if(parts[0].equalsIgnoreCase("rf")) {
					int val = Integer.valueOf(parts[2]);
					ItemStack stack = mp.field_71071_by.func_70301_a(val);
					ItemStack toDrop = RunestoneItem.unEquipFocus(stack);
					if(!toDrop.func_190926_b()) InventoryHelper.func_180173_a(mp.field_70170_p, mp.field_70165_t, mp.field_70163_u, mp.field_70161_v, toDrop);
				}else if(parts[0].equalsIgnoreCase("rw")) {
					int val = Integer.valueOf(parts[2]), dir = Integer.valueOf(parts[3]);
					ItemStack stack = mp.field_71071_by.func_70301_a(val);
					RunestoneItem.moveIndex(stack, dir);
				}else if(parts[0].equalsIgnoreCase("df")) {
					// Only choice 0 acts: it calls func_71128_l, leaves the instance with the flag
					// true and adds the quest keyed monutan_2 before saving and syncing.
					int s = Integer.valueOf(parts[2]);
					switch(s){
					case 0:
						mp.func_71128_l();
						SavedDataInstanceSafe.exitInstance(mp, true);
						SavedDataQuest q = SavedDataQuest.get(mp.field_70170_p);
						q.getQuestInstance(mp).addQuest(Quest.quests.get("monutan_2"));
						q.func_76185_a();
						SavedDataQuest.updateClient(mp);
						break;
					}
				}
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			});
			// No reply is sent; the work above runs later on the server thread.
			return null;
		}
	}
}
