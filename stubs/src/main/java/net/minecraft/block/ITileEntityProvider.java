// Stand-in for Minecraft's ITileEntityProvider so that the mod runs without Minecraft.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block that has a tile entity; the world creates it when the block is set. */
public interface ITileEntityProvider {
	/** createNewTileEntity */
	@Nullable
	TileEntity func_149915_a(World worldIn, int meta);
}
