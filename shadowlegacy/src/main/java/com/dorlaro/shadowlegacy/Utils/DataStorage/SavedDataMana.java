/*
 * Keeps every player's mana in one map keyed by the player's UUID string and stores it in the
 * world's map storage under one fixed name. Callers reach the shared instance through get(World),
 * then read an entry. Saving writes numbered id/mana pairs and loading reads them back in the same
 * shape. Client sync runs only on the server side.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataMana extends WorldSavedData{

	private static final String NAME = "shadowlegacy_mana";
	private static final boolean IS_GLOBAL = true;

	public HashMap<String, IMana> mana = new HashMap<>();
	
	public SavedDataMana() {
		super(NAME);
	}

	public static SavedDataMana get(World world) {
		MapStorage storage = world.func_175693_T();
		SavedDataMana instance = (SavedDataMana) storage.func_75742_a(SavedDataMana.class, NAME);

		// No saved data yet: create it and register it so later lookups return this same object.
		if (instance == null) {
			instance = new SavedDataMana();
			storage.func_75745_a(NAME, instance);
		}
		return instance;
	}

	/**
	 * Constructor the storage uses when loading; the string is ignored and NAME is always used.
	 */
	public SavedDataMana(String s) {
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		int i = 0;
		// Reads pairs from index 0 upward and stops at the first missing id, so two players give
		// id_0/mana_0 and id_1/mana_1 and the loop ends at 2.
		while (nbt.func_74764_b("id_" + i)) {
			IMana playerMana = new ManaClass();
			playerMana.readNBT(nbt.func_74775_l("mana_" + i));
			mana.put(nbt.func_74779_i("id_" + i), playerMana);
			i++;
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {

		int i = 0;
		for (String s : mana.keySet()) {
			compound.func_74778_a("id_" + i, s);
			compound.func_74782_a("mana_" + i, mana.get(s).writeNBT());
			i++;
		}
		return compound;
	}

	public static IMana get(EntityPlayer p) {
		return get(p.func_130014_f_()).mana.get(p.func_146103_bH().getId().toString());
	}
	
	public IMana getManaInstance(EntityPlayer p) {
		return mana.get(p.func_146103_bH().getId().toString());
	}
	
	public IMana getManaInstance(String p) {
		return mana.get(p);
	}
	
	public static IMana get(World w, String s) {
		return SavedDataMana.get(w).mana.get(s);
	}

	public void updateClient(MinecraftServer server, String s) {
		mana.get(s).updateClient(server, s);
	}

	public static void updateClient(EntityPlayer player) {
		if (!player.func_130014_f_().field_72995_K)
			SavedDataMana.get(player).updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
	}

}
