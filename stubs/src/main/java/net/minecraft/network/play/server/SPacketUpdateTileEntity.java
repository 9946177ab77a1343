// Stand-in for Minecraft's SPacketUpdateTileEntity so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

/** Carries a tile entity's data (a copy of its tag) to the client. */
public class SPacketUpdateTileEntity implements Packet<INetHandler>
{
	private final BlockPos blockPos;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound)
	{
		this.blockPos = pos;
		this.nbt = compound == null ? null : compound.func_74737_b();
	}

	/** getPos */
	public BlockPos func_179823_a() { return blockPos; }

	/** getNbtCompound */
	public NBTTagCompound func_148857_g() { return nbt; }
}
