/*
 * Places and tracks copies of EInstance templates as areas inside dimension
 * DimensionInstanceSafe.DIM_ID, one player per copy. requestInstance reuses a free copy or builds
 * a new one with create. join saves where the player came from and moves them in; exit or
 * exitInstance sends them back and clears that record. Copies are kept per EInstance type in the
 * map held by SavedDataInstanceSafe, which is saved and loaded through writeInstancesToNBT and
 * readInstancesFromNBT. A copy counts as occupied exactly while playerLocOld is non-null.
 */
package com.dorlaro.shadowlegacy.Utils.Instances;

import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.SavedDataInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BaseInstance
{
	private List<InstanceEntMap> ents;
	
	private BlockPos playerLocOld;
	private int playerDim;
	private BlockPos offset;
	private String playerID = "";
	
	protected EInstance instance;
	
	/**
	 * Runs only when field_72995_K is false, and expects the data map to hold a list for every
	 * EInstance. data.func_76185_a is called on every path that assigns a player.
	 */
	public static void requestInstance(EInstance instance, EntityPlayer player)
	{
		if(player.func_130014_f_().field_72995_K)
			return;
		
		SavedDataInstanceSafe data = SavedDataInstanceSafe.get(player.func_130014_f_());
		
		List<BaseInstance> instanceList = data.instances.get(instance);
		BaseInstance last = null;
		
		for(BaseInstance existing : instanceList)
		{
			last = existing;
			
			if(existing.join(player))
			{
				data.func_76185_a();
				return;
			}
		}
		
		// With no copies yet, z is the sum of the depths of the types declared before this one, so
		// each type gets its own strip along z. MEETING_MINDS is first, so its first copy sits at
		// (0,10,0).
		if(last == null)
		{
			int z = 0;
			
			for(EInstance e : EInstance.values())
			{
				if(e == instance)
					break;
				else
					z += e.depth;
			}
			
			BlockPos offset = new BlockPos(0, 10, z);
			BaseInstance b = new BaseInstance(instance, offset);
			b.create(player.func_130014_f_());
			instanceList.add(b);
			b.join(player);
		}
		else
		{
			// Later copies are placed one template width further along x. For MEETING_MINDS the
			// second copy sits at (16,10,0) and the third at (32,10,0).
			BlockPos offset = last.offset.func_177982_a(last.instance.width, 0, 0);
			BaseInstance b = new BaseInstance(instance, offset);
			b.create(player.func_130014_f_());
			instanceList.add(b);
			b.join(player);
		}
		
		data.func_76185_a();
	}
	
	public BaseInstance(EInstance instance, BlockPos offset)
	{
		this.instance = instance;
		this.ents = instance.ents;
		this.offset = offset;
	}
	
	public BaseInstance(NBTTagCompound tag)
	{
		readNBT(tag);
	}

	/** call when player tries to join.*/
	public boolean join(EntityPlayer player)
	{
		if(!(hasPlayer()))
		{
			playerLocOld = player.func_180425_c();
			playerDim = player.func_130014_f_().field_73011_w.getDimension();
			
			warpInPlayer(player);
			setup(player.func_130014_f_());
			this.playerID = player.func_146103_bH().getId().toString();
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * warpOutPlayer must run before the fields are cleared, since it needs playerLocOld and
	 * playerDim. Blocks are left in place, so the copy can be joined again without calling create.
	 */
	public void exit(EntityPlayer player, boolean success)
	{
		if(player.func_130014_f_().field_72995_K)
			return;
		SavedDataInstanceSafe data = SavedDataInstanceSafe.get(player.func_130014_f_());
		
		warpOutPlayer(player);
		
		if(success)
			ModHelper.triggerQuest(player, instance);
		
		World workWorld = player.func_130014_f_().func_73046_m().func_71218_a(DimensionInstanceSafe.DIM_ID);
		
		cleanUp(workWorld);
		
		playerDim = 0;
		playerLocOld = null;
		this.playerID = "";

		data.func_76185_a();
	}
	
	public void warpInPlayer(EntityPlayer player)
	{
		if(hasPlayer())
			ModHelper.transferPlayerToDimension(player, DimensionInstanceSafe.DIM_ID,
				new Vec3d(instance.playerStart.func_177971_a(offset)).func_72441_c(0.5, 0, 0.5));
	}
	
	public void warpOutPlayer(EntityPlayer player)
	{
		if(hasPlayer())
			ModHelper.transferPlayerToDimension(player, playerDim, new Vec3d(playerLocOld));
	}
	
	public boolean hasPlayer()
	{
		return playerLocOld != null;
	}
	
	/**
	 * setup and cleanUp are empty hooks called on join and on exit.
	 */
	public void setup(World world){}
	public void initSetup(World world)
	{
		World workWorld = world.func_73046_m().func_71218_a(DimensionInstanceSafe.DIM_ID);
		
		for(InstanceEntMap e : ents)
			e.spawnEntity(workWorld, this.offset);
	}
	public void cleanUp(World world){}
	
	/**
	 * Copies every non-null template state, except the default state of Blocks.field_150350_a, to
	 * offset+(i,j,k) in the instance dimension. EInstance.init must have filled the grid first, or
	 * nothing is placed.
	 */
	public void create(World world)
	{
		if(world.field_72995_K)
			return;
		
		World workWorld = world.func_73046_m().func_71218_a(DimensionInstanceSafe.DIM_ID);
		
		for(int i = 0; i < instance.width; i++)
			for(int j = 0; j < instance.height; j++)
				for(int k = 0; k < instance.depth; k++)
				{
					IBlockState state = instance.blocks[i][j][k];
					
					if(state != null && !(state.equals(Blocks.field_150350_a.func_176223_P())))
					{
						BlockPos p =offset.func_177982_a(i, j, k);
						workWorld.func_175656_a(p, state);
						ModHelper.updateBlock(workWorld, p);
					}
				}
		
		initSetup(world);
	}
	
	/**
	 * The type is stored by ordinal, so reordering EInstance constants changes which template a
	 * saved copy loads as. The player location keys are written only while occupied.
	 */
	public NBTTagCompound writeNBT()
	{ //instance, player dim, player loc, instance location
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("instance", instance.ordinal());
		if(playerLocOld != null)
		{
			tag.func_74768_a("plocx", playerLocOld.func_177958_n());
			tag.func_74768_a("plocy", playerLocOld.func_177956_o());
			tag.func_74768_a("plocz", playerLocOld.func_177952_p());
		}
		tag.func_74768_a("ox", offset.func_177958_n());
		tag.func_74768_a("oy", offset.func_177956_o());
		tag.func_74768_a("oz", offset.func_177952_p());
		tag.func_74768_a("pdim", playerDim);
		tag.func_74778_a("pid", playerID);
		
		return tag;
	}
	
	public void readNBT(NBTTagCompound tag)
	{
		instance = EInstance.values()[tag.func_74762_e("instance")];
		this.ents = instance.ents;
		
		// A missing "plocx" key leaves playerLocOld null, so the copy loads as free.
		if(tag.func_74764_b("plocx"))
			playerLocOld = new BlockPos(tag.func_74762_e("plocx"), tag.func_74762_e("plocy"), tag.func_74762_e("plocz"));
		playerDim = tag.func_74762_e("pdim");
		offset = new BlockPos(tag.func_74762_e("ox"), tag.func_74762_e("oy"), tag.func_74762_e("oz"));
		playerID = tag.func_74779_i("pid");
	}
	
	public static NBTTagCompound writeInstancesToNBT(HashMap<EInstance, List<BaseInstance>> instances)
	{
		NBTTagCompound tag = new NBTTagCompound();
		
		for(EInstance e : instances.keySet())
		{
			NBTTagCompound nbt = new NBTTagCompound();
			List<BaseInstance> instanceList = instances.get(e);
			
			int max = instanceList.size();
			for(int i = 0; i < max; i++)
			{
				nbt.func_74782_a(i + "", instanceList.get(i).writeNBT());
			}
			
			tag.func_74782_a(e.name(), nbt);
		}
		
		return tag;
	}
	
	/**
	 * Entries are read as "0", "1", … and reading stops at the first missing index, so the indices
	 * must be contiguous. Loaded copies are added to the existing lists rather than replacing
	 * them.
	 */
	public static void readInstancesFromNBT(NBTTagCompound tag, HashMap<EInstance, List<BaseInstance>> instances)
	{
		for(EInstance e : EInstance.values())
		{
			NBTTagCompound nbt = tag.func_74775_l(e.name());
			List<BaseInstance> instanceList = instances.get(e);
			
			for(int i = 0; nbt.func_74764_b(i + ""); i++)
			{
				BaseInstance b = new BaseInstance(nbt.func_74775_l(i + ""));
				b.instance = e;
				
				instanceList.add(b);
			}
			
		}
	}
	
	public static void exitInstance(EntityPlayer player, boolean success, HashMap<EInstance, List<BaseInstance>> instances)
	{
		boolean exited = false;
		
		for(List<BaseInstance> instanceList : instances.values())
		{
			for(BaseInstance b : instanceList)
			{
				if(b.hasPlayer() && player.func_146103_bH().getId().toString().equals(b.playerID))
				{
					b.exit(player, success);
					exited = true;
					break;
				}
			}
			if(exited)
				break;
		}
		
		// When no record matches this player, func_180504_m is called on the world for dimension
		// 0, and the player is sent to (0,80,0) there.
		if(!exited)
		{
			player.field_70170_p.func_73046_m().func_71218_a(0).func_180504_m();
			ModHelper.transferPlayerToDimension(player, 0, new Vec3d(0.0, 80f, 0.0));
		}
	}
	
	public static boolean isPlayerInInstance(EntityPlayer player, HashMap<EInstance, List<BaseInstance>> instances)
	{
		// Being in the instance dimension is enough, even with no matching record.
		if(player.field_71093_bK == DimensionInstanceSafe.DIM_ID)
			return true;
		
		for(List<BaseInstance> instanceList : instances.values())
		{
			for(BaseInstance b : instanceList)
			{
				if(b.hasPlayer() && player.func_146103_bH().getId().toString().equals(b.playerID))
					return true;
			}
		}
		
		return false;
	}

}
