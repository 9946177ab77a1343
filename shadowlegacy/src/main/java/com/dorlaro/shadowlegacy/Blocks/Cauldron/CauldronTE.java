/*
 * Holds the cauldron's liquid state, which CauldronBlock changes directly and CauldronRender reads
 * on the client. The state is written to NBT in writeSynced and read back in readSynced, and the
 * update packet carries it to clients.
 */
package com.dorlaro.shadowlegacy.Blocks.Cauldron;

import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cauldron TileEntity.
 */
public class CauldronTE extends ShadowTileEntity {
	
	/**
	 * Amount for a full cauldron; filling and dyeing set fluidAmt to this, and the renderer
	 * measures fullness against it.
	 */
	public static final int maxFluid = 8;
	
	/**
	 * Black with zero fluid marks the empty state, which CauldronBlock restores when the fluid
	 * runs out.
	 */
	public Color currentColor = new Color(0,0,0);
	public int fluidAmt = 0;
	public boolean lava = false;
	public ItemStack input1 = ItemStack.field_190927_a;
	public ItemStack input2 = ItemStack.field_190927_a;
	
	public CauldronTE() { }

	@Override
	public NBTTagCompound func_189517_E_() { return func_189515_b(super.func_189517_E_()); }
	
	@Override
    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        writeSynced(getTileData());
        // The packet carries the synced fields in the tile's data tag, along with its position and
        // metadata.
        return new SPacketUpdateTileEntity(func_174877_v(), this.func_145832_p(), getTileData());
    }
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile survives block-state changes and is replaced only when the block itself
		// changes, so the update calls in CauldronBlock keep the fluid state.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	
	@Override
	public NBTTagCompound writeSynced(NBTTagCompound compound) {
		compound.func_74768_a("c_r", currentColor.getRed());
		compound.func_74768_a("c_g", currentColor.getGreen());
		compound.func_74768_a("c_b", currentColor.getBlue());
		compound.func_74768_a("fluid", fluidAmt);
		compound.func_74757_a("lava", lava);
		
		NBTTagCompound item1 = new NBTTagCompound();
		this.input1.func_77955_b(item1);
		compound.func_74782_a("item1", item1);
		
		NBTTagCompound item2 = new NBTTagCompound();
		this.input2.func_77955_b(item2);
		compound.func_74782_a("item2", item2);
		return compound;
	}

	@Override
	public void readSynced(NBTTagCompound compound) {
		// Only red, green and blue are stored, so the colour read back is always opaque.
		currentColor = new Color(compound.func_74762_e("c_r"), compound.func_74762_e("c_g"), compound.func_74762_e("c_b"));
		fluidAmt = compound.func_74762_e("fluid");
		lava = compound.func_74767_n("lava");
		
		// Reads item1 into input1 and item2 into input2, matching the keys writeSynced uses.
		for (int i = 1; i < 3; i++) {
			NBTTagCompound tag = compound.func_74775_l("item" + i);
			if (i == 1) input1 = new ItemStack(tag);
			else input2 = new ItemStack(tag);
		}
	}
}
