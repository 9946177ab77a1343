/*
 * Describes one entity to spawn in an instance: its class, its position relative to the copy
 * offset, and extra constructor arguments.
 */
package com.dorlaro.shadowlegacy.Utils.Instances;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class InstanceEntMap
{
	public Class<? extends EntityLiving> ent;
	public Vec3d location;
	public Object[] params;
	public Class[] paramTypes;
	
	public InstanceEntMap(Class<? extends EntityLiving> ent, Vec3d loc, Object... params)
	{
		this.ent = ent;
		location = loc;
		this.params = params;
		// Slot 0 is World. The rest are the runtime classes of params, so the entity needs a
		// constructor declaring exactly those classes (for example Integer, not int). A null param
		// throws here.
		paramTypes = new Class[this.params.length + 1];
		int max = params.length;
		for(int i = 0; i < max; i++)
			paramTypes[i + 1] = params[i].getClass();
		paramTypes[0] = World.class;
		
	}
	
	/**
	 * Builds the entity by reflection, places it at location + offset and adds it to the world.
	 * Any failure is printed and that entity is skipped.
	 */
	public void spawnEntity(World world, BlockPos offset)
	{
		if(world.field_72995_K)
			return;
		
		Object[] para = new Object[params.length + 1];
		
		para[0] = world;
		
		int max = params.length;
		for(int i = 0; i < max; i++)
			para[i + 1] = params[i];
		
		try
		{
			EntityLiving entity = ent.getDeclaredConstructor(paramTypes).newInstance(para);
			entity.func_70012_b(location.field_72450_a + offset.func_177958_n(), location.field_72448_b + offset.func_177956_o(), location.field_72449_c + offset.func_177952_p(), 0, 0);
			world.func_72838_d(entity);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	
}
