// Stand-in for Minecraft's IBlockState so that the mod runs without Minecraft.
package net.minecraft.block.state;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A block with values for each of its properties. States are canonical: compare them with == or equals. */
public interface IBlockState {
	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** withProperty */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	/** cycleProperty */
	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

	/** getBlock */
	Block func_177230_c();

	/** getMaterial */
	Material func_185904_a();

	/** isFullCube */
	boolean func_185917_h();

	/** isTopSolid */
	boolean func_185896_q();

	/** getBlockHardness */
	float func_185887_b(World world, BlockPos pos);

	/** getBoundingBox (block-local) */
	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

	/** getCollisionBoundingBox (block-local), null for blocks you walk through */
	@Nullable
	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);
}
