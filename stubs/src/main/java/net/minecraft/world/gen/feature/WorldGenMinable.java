// Stand-in for Minecraft's WorldGenMinable so that the mod runs without Minecraft.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An ore vein: up to numberOfBlocks blocks of a state, replacing stone (or what the predicate accepts). */
public class WorldGenMinable extends WorldGenerator {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount) {
		this(state, blockCount, new Predicate<IBlockState>() {
			@Override
			public boolean apply(@Nullable IBlockState s) {
				return s != null && s.func_177230_c() == Blocks.field_150348_b;
			}
		});
	}

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> replaceable) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = replaceable;
	}

	/** generate: a random walk of numberOfBlocks steps from the position, replacing what matches */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean placed = false;
		BlockPos p = position;
		for (int i = 0; i < numberOfBlocks; i++) {
			if (predicate.apply(worldIn.func_180495_p(p))) placed |= worldIn.func_180501_a(p, oreBlock, 2);
			p = p.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
		}
		return placed;
	}
}
