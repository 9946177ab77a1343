/*
 * Keeps a list of BaseInstance objects for each EInstance value as world saved data, stored under
 * one "sl:instances" compound tag. BaseInstance's helpers do the reading and writing. get fetches
 * the shared instance from the world's map storage, or creates and registers it. The static player
 * helpers pass that map to BaseInstance. Both constructors fill in an empty list for every
 * EInstance value, so each value maps to a list before any data is read.
 */
package com.dorlaro.shadowlegacy.Utils.Dimensions.Instances;

import com.dorlaro.shadowlegacy.Utils.Instances.BaseInstance;
import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataInstanceSafe extends WorldSavedData
{
	private static final String NAME = "shadowlegacy_instancedata";
	private static final boolean IS_GLOBAL = true;

	public HashMap<EInstance, List<BaseInstance>> instances = new HashMap<EInstance, List<BaseInstance>>();
	
	public SavedDataInstanceSafe()
	{
		super(NAME);
		
		for(EInstance e : EInstance.values())
		{
			this.instances.put(e, new ArrayList<BaseInstance>());
		}
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt)
	{
		// Reads into the pre-filled map, so any value that has no saved data keeps its empty list.
		BaseInstance.readInstancesFromNBT(nbt.func_74775_l("sl:instances"), this.instances);
	}
	
	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound)
	{
		compound.func_74782_a("sl:instances", BaseInstance.writeInstancesToNBT(this.instances));

		return compound;
	}

	/**
	 * Returns the same shared object on every call, creating and registering an empty one the
	 * first time.
	 */
	public static SavedDataInstanceSafe get(World world)
	{
		MapStorage storage = world.func_175693_T();
		SavedDataInstanceSafe instance = (SavedDataInstanceSafe)storage.func_75742_a(SavedDataInstanceSafe.class, NAME);

		if(instance == null)
		{
			instance = new SavedDataInstanceSafe();
			storage.func_75745_a(NAME, instance);
		}

		return instance;
	}
	
	public static boolean isPlayerInInstance(EntityPlayer player)
	{
		return BaseInstance.isPlayerInInstance(player, SavedDataInstanceSafe.get(player.field_70170_p).instances);
	}
	
	public static void exitInstance(EntityPlayer player, boolean success)
	{
		BaseInstance.exitInstance(player, success, SavedDataInstanceSafe.get(player.field_70170_p).instances);
	}

	/**
	 * The argument is ignored; this constructor uses NAME and does the same pre-fill as the
	 * no-argument constructor.
	 */
	public SavedDataInstanceSafe(String s)
	{
		super(NAME);
		
		for(EInstance e : EInstance.values())
		{
			this.instances.put(e, new ArrayList<BaseInstance>());
		}
	}
}
