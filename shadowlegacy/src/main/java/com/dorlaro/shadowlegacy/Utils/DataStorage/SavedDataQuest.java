/*
 * Holds each player's quest data by UUID string in the world's map storage under a fixed name,
 * following the same shape as the other saved-data classes. Saving writes numbered id/quest pairs
 * and loading rebuilds them into QuestClass objects. Lookups go through get(World) for the shared
 * instance. Client sync happens only when the player's world is on the server.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.Utils.Questing.IQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestClass;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataQuest extends WorldSavedData{

	private static final String NAME = "shadowlegacy_quest";
	private static final boolean IS_GLOBAL = true;

	public HashMap<String, IQuest> quest = new HashMap<>();
	
	public SavedDataQuest() {
		super(NAME);
	}

	public static SavedDataQuest get(World world) {
		MapStorage storage = world.func_175693_T();
		SavedDataQuest instance = (SavedDataQuest) storage.func_75742_a(SavedDataQuest.class, NAME);

		if (instance == null) {
			instance = new SavedDataQuest();
			storage.func_75745_a(NAME, instance);
		}
		return instance;
	}

	public SavedDataQuest(String s) {
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		int i = 0;
		// Stops at the first index without an id, so the saved numbering must run from 0 with no
		// gaps, which the write loop guarantees.
		while (nbt.func_74764_b("id_" + i)) {
			IQuest playerQuest = new QuestClass();
			playerQuest.readNBT(nbt.func_74775_l("quest_" + i));
			quest.put(nbt.func_74779_i("id_" + i), playerQuest);
			i++;
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {

		int i = 0;
		// HashMap order is arbitrary, so a player's index can differ from one save to the next;
		// only the id/quest pairing matters.
		for (String s : quest.keySet()) {
			compound.func_74778_a("id_" + i, s);
			compound.func_74782_a("quest_" + i, quest.get(s).writeNBT());
			i++;
		}
		return compound;
	}

	public static IQuest get(EntityPlayer p) {
		return get(p.func_130014_f_()).quest.get(p.func_146103_bH().getId().toString());
	}
	
	public IQuest getQuestInstance(EntityPlayer p) {
		return quest.get(p.func_146103_bH().getId().toString());
	}
	
	public IQuest getQuestInstance(String p) {
		return quest.get(p);
	}
	
	public static IQuest get(World w, String s) {
		return SavedDataQuest.get(w).quest.get(s);
	}

	public void updateClient(MinecraftServer server, String s) {
		quest.get(s).updateClient(server, s);
	}

	public static void updateClient(EntityPlayer player) {
		if (!player.func_130014_f_().field_72995_K)
			SavedDataQuest.get(player).updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
	}
	
}
