/*
 * Tracks per-player objective progress counters, keyed by UUID string and saved in world map
 * storage as numbered id/obj pairs. Each counter sits in a list indexed by the objective's ordinal
 * and is capped at that objective's max. The progressObj overloads change counters only on the
 * server, run the objective's unlock action when a counter reaches its max, push the new values to
 * the client and mark the data dirty so it is saved.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Objectives.IObjective;
import com.dorlaro.shadowlegacy.Utils.Objectives.ObjectiveClass;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataObjectives extends WorldSavedData{

	private static final String NAME = "shadowlegacy_object";
	private static final boolean IS_GLOBAL = true;

	public HashMap<String, IObjective> objectives = new HashMap<>();
	
	public SavedDataObjectives() {
		super(NAME);
	}

	public static SavedDataObjectives get(World world) {
		MapStorage storage = world.func_175693_T();
		SavedDataObjectives instance = (SavedDataObjectives) storage.func_75742_a(SavedDataObjectives.class, NAME);

		if (instance == null) {
			instance = new SavedDataObjectives();
			storage.func_75745_a(NAME, instance);
		}
		return instance;
	}

	public SavedDataObjectives(String s) {
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		int i = 0;
		while (nbt.func_74764_b("id_" + i)) {
			IObjective playerObjectives = new ObjectiveClass();
			playerObjectives.readNBT(nbt.func_74775_l("obj_" + i));
			objectives.put(nbt.func_74779_i("id_" + i), playerObjectives);
			i++;
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {

		int i = 0;
		for (String s : objectives.keySet()) {
			compound.func_74778_a("id_" + i, s);
			compound.func_74782_a("obj_" + i, objectives.get(s).writeNBT());
			i++;
		}
		return compound;
	}

	public static IObjective get(EntityPlayer p) {
		return get(p.func_130014_f_()).objectives.get(p.func_146103_bH().getId().toString());
	}
	
	public IObjective getObjectiveInstance(EntityPlayer p) {
		return objectives.get(p.func_146103_bH().getId().toString());
	}
	
	public IObjective getObjectiveInstance(String p) {
		return objectives.get(p);
	}
	
	public static IObjective get(World w, String s) {
		return SavedDataObjectives.get(w).objectives.get(s);
	}

	public void updateClient(MinecraftServer server, String s) {
		objectives.get(s).updateClient(server, s);
	}

	public static void updateClient(EntityPlayer player) {
		if (!player.func_130014_f_().field_72995_K)
			SavedDataObjectives.get(player).updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
	}
	
	/**
	 * Reads the counter at the objective's ordinal; the player must already have an entry, since
	 * nothing in this class creates one.
	 */
	public static int getProgress(EntityPlayer player, EObjective obj) {
		SavedDataObjectives data = SavedDataObjectives.get(player.field_70170_p);
		IObjective obs = data.getObjectiveInstance(player);
		return obs.getObjectives().get(obj.ordinal());
	}
	
	/**
	 * Progress by id for a player who may be offline: the counter and the dirty flag change either
	 * way, but the unlock action and the client update need the player to be found in this world
	 * by UUID.
	 */
	public static void progressObj(World world, String playerId, EObjective obj) {
		if (!world.field_72995_K) {
			SavedDataObjectives data = SavedDataObjectives.get(world);
			IObjective obs = data.getObjectiveInstance(playerId);
			int val = obs.getObjectives().get(obj.ordinal());
			// A counter already at max is left alone, so the unlock action runs only on the step
			// that reaches max.
			if (val < obj.max) {
				obs.getObjectives().set(obj.ordinal(), val + 1);
				EntityPlayer p = world.func_152378_a(UUID.fromString(playerId));
				if (p != null) {
					if (val + 1 >= obj.max && obj.unlock != null) obj.unlock.run(p);
					updateClient(p);
				}
				data.func_76185_a();
			}
		}
	}
	
	public static void progressObj(EntityPlayer player, EObjective obj) {
		if (!player.func_130014_f_().field_72995_K) {
			SavedDataObjectives data = SavedDataObjectives.get(player.field_70170_p);
			IObjective obs = data.getObjectiveInstance(player);
			int val = obs.getObjectives().get(obj.ordinal());
			if (val < obj.max) {
				obs.getObjectives().set(obj.ordinal(), val + 1);
				if (val + 1 >= obj.max && obj.unlock != null) obj.unlock.run(player);
				// The client is updated before marking dirty, and both happen only after a real
				// increment.
				updateClient(player);
				data.func_76185_a();
			}
		}
	}
	
	public static void progressObj(EntityPlayer player, EObjective obj, int amt) {
		if (!player.func_130014_f_().field_72995_K) {
			SavedDataObjectives data = SavedDataObjectives.get(player.field_70170_p);
			IObjective obs = data.getObjectiveInstance(player);
			int val = obs.getObjectives().get(obj.ordinal());
			if (val < obj.max) {
				// Adds amt but clamps at max: with max 5, value 4 and amt 3 the counter becomes 5
				// and the unlock action runs because 4 + 3 >= 5.
				obs.getObjectives().set(obj.ordinal(), Math.min(val + amt, obj.max));
				if (val + amt >= obj.max && obj.unlock != null) obj.unlock.run(player);
				updateClient(player);
				data.func_76185_a();
			}
		}
	}
	
}
