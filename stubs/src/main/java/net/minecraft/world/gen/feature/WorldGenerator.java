// Stand-in for Minecraft's WorldGenerator so that the mod runs without Minecraft.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A feature placed into a world during generation. */
public abstract class WorldGenerator {
	/** generate: true when something was placed */
	public abstract boolean func_180709_b(World worldIn, Random rand, BlockPos position);
}
