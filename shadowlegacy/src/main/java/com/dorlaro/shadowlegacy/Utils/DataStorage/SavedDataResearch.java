/*
 * Stores each player's research progress as world saved data, keyed by the string form of the
 * player's profile UUID, and offers static helpers to read, change and sync it. get(World) fetches
 * the one shared instance from the world's map storage, or creates and registers it. The player
 * helpers look up that player's IResearch entry in the shared map. setResearch and unlockResearch
 * change an entry, mark the data dirty so it is saved, and on the server side push the new state
 * to the client. On disk each entry is a numbered pair of tags, "id_N" for the key and "res_N" for
 * the research data.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.dorlaro.shadowlegacy.Utils.Research.IResearch;
import com.dorlaro.shadowlegacy.Utils.Research.ResearchClass;
import com.dorlaro.shadowlegacy.Utils.Research.ResearchInstance;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataResearch extends WorldSavedData
{
	private static final String NAME = "shadowlegacy_res";
	private static final boolean IS_GLOBAL = true;

	/**
	 * Maps a player's UUID string to that player's research. Lookups return null for a player who
	 * has no entry.
	 */
	public HashMap<String, IResearch> research = new HashMap<String, IResearch>();
	
	public SavedDataResearch()
	{
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt)
	{
		// Reading stops at the first missing "id_N", so indexes must run unbroken from 0. For
		// example, with id_0, id_1 and id_3 present, only two entries are loaded.
		for(int i = 0; nbt.func_74764_b("id_" + String.valueOf(i)); i++)
		{
			IResearch res = new ResearchClass();
			
			res.readNBT(nbt.func_74775_l("res_" + i));
			res.checkForUpdate();

			this.research.put(nbt.func_74779_i("id_" + String.valueOf(i)), res);
		}
	}
	
	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound)
	{
		// Numbers the entries consecutively from 0 in map iteration order, which matches what the
		// read loop expects.
		int i = 0;
		for(String s : this.research.keySet())
		{
			compound.func_74778_a("id_" + String.valueOf(i), s);
			compound.func_74782_a("res_" + i, this.research.get(s).writeNBT());
			i++;
		}

		return compound;
	}

	/**
	 * Every caller gets the same stored object. The first call creates an empty one and registers
	 * it so that later calls and saving see it.
	 */
	public static SavedDataResearch get(World world)
	{
		MapStorage storage = world.func_175693_T();
		SavedDataResearch instance = (SavedDataResearch)storage.func_75742_a(SavedDataResearch.class, NAME);

		if(instance == null)
		{
			instance = new SavedDataResearch();
			storage.func_75745_a(NAME, instance);
		}

		return instance;
	}
	
	/**
	 * Returns null when this player has no entry.
	 */
	public static IResearch get(EntityPlayer p)
	{
		return get(p.func_130014_f_()).research.get(p.func_146103_bH().getId().toString());
	}
	
	public IResearch getRes(EntityPlayer p)
	{
		return this.research.get(p.func_146103_bH().getId().toString());
	}
	
	public static IResearch get(World w, String s)
	{
		return get(w).research.get(s);
	}
	
	public void updateClient(MinecraftServer server, String s)
	{
		this.research.get(s).updateClient(server, s);
	}
	
	public static void updateClient(EntityPlayer player)
	{
		if(!player.func_130014_f_().field_72995_K)
		{
			SavedDataResearch.get(player).updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
		}
	}
	
	public static void setResearch(EntityPlayer p, EResearch res, EResearchState state)
	{
		// Completion goes through unlockResearch so that dependent research is re-evaluated and
		// onUnlock runs.
		if(state == EResearchState.COMPLETE)
		{
			unlockResearch(p, res);
			return;
		}
		
		SavedDataResearch dat = get(p.func_130014_f_());
		// Expects the player to already have an entry.
		IResearch r = dat.getRes(p);
		
		r.setResearch(res, state);
		dat.func_76185_a();

		if(!p.func_130014_f_().field_72995_K)
		{
			r.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
		}
	}
	
	public static void unlockResearch(EntityPlayer p, EResearch res)
	{
		SavedDataResearch dat = get(p.func_130014_f_());
		IResearch r = dat.getRes(p);
		
		// The old state is captured before it is overwritten. The cascade and onUnlock then run
		// only on the first completion, and a repeat call just saves and syncs.
		int old = r.getResearch().get(res).ordinal();
		
		r.setResearch(res, EResearchState.COMPLETE);
		
		if(old != EResearchState.COMPLETE.ordinal())
		{
			// Re-evaluate every unfinished research: unlock it once its requirements are met, lock it if an exclusive one is done
			for(EResearch other : r.getResearch().keySet())
			{
				// Only research that has an instance carries requirement and lock lists, so the
				// rest are left as they are.
				if(other.hasInstance())
				{
					EResearchState ste = r.getResearch(other);
					
					if(ste != EResearchState.COMPLETE)
					{
						ResearchInstance instance = other.getInstance();
						boolean hasReqs = true;
						boolean locked = false;
						for(EResearch l : instance.requirements)
						{
							if(r.getResearch(l) != EResearchState.COMPLETE)
							{
								hasReqs = false;
								break;
							}
						}
						
						for(EResearch l : instance.locked)
						{
							if(r.getResearch(l) == EResearchState.COMPLETE)
							{
								locked = true;
								break;
							}
						}

						// A lock wins over met requirements. If requirements are unmet and nothing
						// locks the research, its state is left unchanged. Example: research
						// needing A and B, with only A complete, stays as it was.
						if(hasReqs && !locked)
						{
							r.setResearch(other, EResearchState.NORMAL);
						}
						else if(locked)
						{
							r.setResearch(other, EResearchState.LOCKED);
						}
					}
				}
			}
			
			// Runs after the cascade, so it sees the updated states of other research.
			res.onUnlock(p);
		}
		
		dat.func_76185_a();

		if(!p.func_130014_f_().field_72995_K)
		{
			r.updateClient(p.func_184102_h(), p.func_146103_bH().getId().toString());
		}
	}
	
	public static EResearchState getResearch(EntityPlayer p, EResearch res)
	{
		IResearch r = get(p);
		
		// A player with no entry counts as LOCKED for every research.
		if(r == null) return EResearchState.LOCKED;
		
		return r.getResearch().get(res);
	}
	
	public static EResearchState getResearch(World world, String p, EResearch res)
	{
		IResearch r = get(world, p);
		
		if(r == null) return EResearchState.LOCKED;
		
		return r.getResearch().get(res);
	}
	
	public static boolean hasResearch(EntityPlayer p, EResearch res)
	{
		// True when research is switched off globally, when the player is in creative mode, or
		// when the research is COMPLETE.
		return !MainClass.requireResearch || p.func_184812_l_() || getResearch(p, res).equals(EResearchState.COMPLETE);
	}
	
	public static boolean hasResearch(World w, String p, EResearch res)
	{
		// p must be a UUID string, or UUID.fromString throws IllegalArgumentException. When the
		// player is not found in this world, the creative bypass does not apply.
		EntityPlayer ply = w.func_152378_a(UUID.fromString(p));
		boolean creative = false;
		if(ply != null && ply.func_184812_l_()) creative = true;
		
		return !MainClass.requireResearch || creative || getResearch(w, p, res).equals(EResearchState.COMPLETE);
	}

	/**
	 * The argument is ignored, so every instance uses NAME.
	 */
	public SavedDataResearch(String s) { super(NAME); }
}
