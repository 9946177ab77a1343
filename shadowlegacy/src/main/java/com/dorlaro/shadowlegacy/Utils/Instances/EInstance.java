/*
 * Defines each instance template: its size, a block grid, a player start and the entities to
 * spawn, all relative to a copy's offset. The block grid starts empty and is filled only by init,
 * which must run before BaseInstance.create builds a copy.
 */
package com.dorlaro.shadowlegacy.Utils.Instances;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.Entities.Monutan;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public enum EInstance
{	MEETING_MINDS(16, 16, 16,
				new BlockPos(3, 2, 7),
				new InstanceEntMap(Monutan.class, new Vec3d(7.5, 2, 7.5)))
;

	int width, height, depth;
	IBlockState blocks[][][];
	BlockPos playerStart;
	List<InstanceEntMap> ents;
	
	EInstance(int width, int height, int depth, BlockPos playerStart, InstanceEntMap... ent)
	{
		this.width = width;
		this.height = height;
		this.depth = depth;
		blocks = new IBlockState[width][height][depth];
		this.playerStart = playerStart;
		this.ents = ModHelper.wrap(ent);
	}
	
	/**
	 * The first pass puts bedrock on the outer shell of every template. For a size of 16, that is
	 * each face at index 0 or 15.
	 */
	public static void init()
	{
		IBlockState bedrock = Blocks.field_150357_h.func_176223_P();
		
		for(EInstance e : EInstance.values())
		{
			int maxI = e.width;
			
			for(int i = 0; i < maxI; i++)
			{
				int maxJ = e.height;
				
				for(int j = 0; j < maxJ; j++)
				{
					int maxK = e.depth;
					
					for(int k = 0; k < maxK; k++)
						if(i == 0 || i == maxI - 1 || j == 0 || j == maxJ - 1 || k == 0 || k == maxK - 1)
							e.blocks[i][j][k] = bedrock;
				}
			}
		}
		
		IBlockState stone = EBlocks.MARBLED.getBlock().func_176223_P().func_177226_a((IProperty) CommonColour.COLOUR, 0);
		IBlockState lamp = EBlocks.LANTERN.getBlock().func_176223_P().func_177226_a((IProperty) CommonColour.COLOUR, 4);
		
		// For MEETING_MINDS, inner cells where any coordinate is 1 or 13 become the stone state
		// (colour 0). The cells with i = k = 7 on that shell, (7,1,7) and (7,13,7), get the
		// lantern state (colour 4).
		for(EInstance e : new EInstance[]{MEETING_MINDS})
		{
			int maxI = e.width - 1;
			
			for(int i = 1; i < maxI; i++)
			{
				int maxJ = e.height - 1;
				
				for(int j = 1; j < maxJ; j++)
				{
					int maxK = e.depth - 1;
					
					for(int k = 1; k < maxK; k++)
					{
						if(i == 1 || i == maxI - 2 || j == 1 || j == maxJ - 2 || k == 1 || k == maxK - 2)
						{
							if(i == 7 && i == k)
								e.blocks[i][j][k] = lamp;
							else
								e.blocks[i][j][k] = stone;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the lowercased constant name with a prefix, for example "instance.meeting_minds".
	 */
	public String toString2()
	{
		return "instance." + super.toString().toLowerCase();
	}
	
}
