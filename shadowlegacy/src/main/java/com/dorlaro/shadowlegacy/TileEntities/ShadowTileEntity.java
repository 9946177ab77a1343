/*
 * Base tile entity that sends its save, load, update-tag and data-packet paths through the
 * abstract writeSynced and readSynced pair, so one pair of methods defines both stored and synced
 * state.
 */
package com.dorlaro.shadowlegacy.TileEntities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class ShadowTileEntity extends TileEntity {
	@Override
	public NBTTagCompound func_189517_E_(){
		return func_189515_b(super.func_189517_E_());
	}
	
	/**
	 * Writes synced data into getTileData and sends that tag; onDataPacket hands it to readSynced
	 * when it arrives.
	 */
	@Override
	public SPacketUpdateTileEntity func_189518_D_(){
		super.func_189518_D_();
		
		writeSynced(getTileData());
		
		return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), getTileData());
	}
	/**
	 * Keeps the tile entity when only the block state changes, and returns true, replacing it,
	 * only when the block itself differs.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
		return (oldState.func_177230_c() != newState.func_177230_c());
	}
	
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet){
		readSynced(packet.func_148857_g());
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
		
		compound = super.func_189515_b(compound);
		
		compound = writeSynced(compound);
		return compound;
	}
	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		
		readSynced(compound);
	}
	
	public abstract NBTTagCompound writeSynced(NBTTagCompound compound);
	public abstract void readSynced(NBTTagCompound compound);
}
