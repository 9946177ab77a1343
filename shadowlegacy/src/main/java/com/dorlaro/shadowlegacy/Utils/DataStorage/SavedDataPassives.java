/*
 * Stores each player's passive-ability states by UUID string in world map storage, saved as
 * numbered id/pass pairs. A state is an int per passive: 0 hidden, 1 shown but inactive, 2 active.
 * The plain methods fetch the shared data from the player's world and mark it dirty after a
 * change. The Fast variants take an already fetched IPassives and skip both the lookup and the
 * dirty mark, so the caller must mark the data dirty for the change to be saved. Every setter
 * pushes the new states to the client only when running on the server.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.IPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.PassivesClass;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataPassives extends WorldSavedData{

	private static final String NAME = "shadowlegacy_pass";
	private static final boolean IS_GLOBAL = true;

	public HashMap<String, IPassives> passive = new HashMap<>();
	
	public SavedDataPassives() {
		super(NAME);
	}

	/**
	 * Returns the one shared instance per map storage, creating and registering it on first use.
	 */
	public static SavedDataPassives get(World world) {
		MapStorage storage = world.func_175693_T();
		SavedDataPassives instance = (SavedDataPassives) storage.func_75742_a(SavedDataPassives.class, NAME);

		if (instance == null) {
			instance = new SavedDataPassives();
			storage.func_75745_a(NAME, instance);
		}
		return instance;
	}

	public SavedDataPassives(String s) {
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		int i = 0;
		while (nbt.func_74764_b("id_" + i)) {
			IPassives pass = new PassivesClass();
			pass.readNBT(nbt.func_74775_l("pass_" + i));
			passive.put(nbt.func_74779_i("id_" + i), pass);
			i++;
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {

		int i = 0;
		for (String s : passive.keySet()) {
			compound.func_74778_a("id_" + i, s);
			compound.func_74782_a("pass_" + i, passive.get(s).writeNBT());
			i++;
		}
		return compound;
	}

	public static IPassives get(EntityPlayer p) {
		return get(p.func_130014_f_()).passive.get(p.func_146103_bH().getId().toString());
	}
	
	public IPassives getPassives(EntityPlayer p) {
		return passive.get(p.func_146103_bH().getId().toString());
	}
	
	public static IPassives get(World w, String s) {
		return SavedDataPassives.get(w).passive.get(s);
	}

	public void updateClient(MinecraftServer server, String s) {
		passive.get(s).updateClient(server, s);
	}

	public static void updateClient(EntityPlayer player) {
		if (!player.func_130014_f_().field_72995_K)
			SavedDataPassives.get(player).updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
	}
	
	/**
	 * Sets state 0 and marks the data dirty even on the client side; only the sync is limited to
	 * the server.
	 */
	public static void hidePassive(EntityPlayer p, EPassives passive) {
		SavedDataPassives dat = get(p.func_130014_f_());
		IPassives passives = dat.getPassives(p);
		passives.setPassive(passive, 0);
		dat.func_76185_a();
		if (!p.func_130014_f_().field_72995_K) 
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	public static void showPassive(EntityPlayer p, EPassives passive) {
		SavedDataPassives dat = get(p.func_130014_f_());
		IPassives passives = dat.getPassives(p);
		passives.setPassive(passive, 1);
		dat.func_76185_a();
		if (!p.func_130014_f_().field_72995_K) 
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	public static void togglePassive(EntityPlayer p, EPassives passive) {
		SavedDataPassives dat = get(p.func_130014_f_());
		IPassives passives = dat.getPassives(p);
		// Active (2) toggles to 1; any other state, hidden 0 included, toggles to 2.
		int nVal = (passives.getPassive(passive) == 2 ? 1 : 2);
		// && binds tighter than ||, so only the branch for the new state calls usePermMana:
		// activation passes the costs, deactivation passes them negated, and a false result leaves
		// the state unchanged.
		if (nVal == 2 && ModHelper.usePermMana(p, passive.manaActivationCost, passive.corruptActivationCost, false) || nVal == 1 && ModHelper.usePermMana(p, -passive.manaActivationCost, -passive.corruptActivationCost, false)) {
			passives.setPassive(passive, nVal);
			if (nVal == 1) {
				// On deactivation, an existing effect of the passive's potion id is removed and
				// re-added with the same duration and amplifier but both trailing flags false; -1
				// means there is no potion to handle.
				if (passive.potionToRemove != -1) {
					Potion potion = Potion.func_188412_a(passive.potionToRemove);
					PotionEffect pot = p.func_70660_b(potion);
					if (pot != null) {
						p.func_184596_c(potion);
						p.func_70690_d(new PotionEffect(potion, pot.func_76459_b(), pot.func_76458_c(), false, false));
					}
				}
			}
		}
		// The data is marked dirty and synced even when usePermMana refused and nothing changed.
		dat.func_76185_a();
		if (!p.func_130014_f_().field_72995_K)
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	/**
	 * Only state 2 counts as active; 1 and 0 return false.
	 */
	public static boolean isPassiveActive(EntityPlayer p, EPassives passive) {
		SavedDataPassives dat = get(p.func_130014_f_());
		IPassives passives = dat.getPassives(p);
		return passives.getPassive(passive) == 2;
	}
	
	public static boolean isPassiveHidden(EntityPlayer p, EPassives passive) {
		SavedDataPassives dat = get(p.func_130014_f_());
		IPassives passives = dat.getPassives(p);
		return passives.getPassive(passive) == 0;
	}
	
	/**
	 * Same as hidePassive but on a given IPassives and without marking anything dirty.
	 */
	public static void hidePassiveFast(IPassives passives, EntityPlayer p, EPassives passive) {
		passives.setPassive(passive, 0);
		if (!p.func_130014_f_().field_72995_K) 
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	public static void showPassiveFast(IPassives passives, EntityPlayer p, EPassives passive) {
		passives.setPassive(passive, 1);
		if (!p.func_130014_f_().field_72995_K) 
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	/**
	 * Same toggle rule and mana handling as togglePassive, without the lookup or the dirty mark.
	 */
	public static void togglePassiveFast(IPassives passives, EntityPlayer p, EPassives passive) {
		int nVal = (passives.getPassive(passive) == 2 ? 1 : 2);
		if (nVal == 2 && ModHelper.usePermMana(p, passive.manaActivationCost, passive.corruptActivationCost, false) || nVal == 1 && ModHelper.usePermMana(p, -passive.manaActivationCost, -passive.corruptActivationCost, false)) {
			passives.setPassive(passive, nVal);
			if (nVal == 1) {
				if (passive.potionToRemove != -1) {
					Potion potion = Potion.func_188412_a(passive.potionToRemove);
					PotionEffect pot = p.func_70660_b(potion);
					if (pot != null) {
						p.func_184596_c(potion);
						p.func_70690_d(new PotionEffect(potion, pot.func_76459_b(), pot.func_76458_c(), false, false));
					}
				}
			}
		}
		if (!p.func_130014_f_().field_72995_K) 
			passives.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
	}
	
	/**
	 * Compares the stored state directly, with no world lookup.
	 */
	public static boolean isPassiveActiveFast(IPassives passives, EPassives passive) {
		return passives.getPassive(passive) == 2;
	}
	
	public static boolean isPassiveHiddenFast(IPassives passives, EPassives passive) {
		return passives.getPassive(passive) == 0;
	}
	
}
