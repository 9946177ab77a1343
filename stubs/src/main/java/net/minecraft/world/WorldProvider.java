// Stand-in for Minecraft's WorldProvider so that the mod runs without Minecraft.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.IChunkGenerator;

/** The kind of a world: its dimension id and type. */
public class WorldProvider {
	/** world */
	protected World field_76579_a;
	private int dimensionId;

	/** setWorld (registerWorld) */
	public final void func_76558_a(World worldIn) {
		this.field_76579_a = worldIn;
		func_76572_b();
	}

	/** init: called once the world is set */
	protected void func_76572_b() {}

	/** getDimensionType: the registered type with this provider's dimension id */
	public DimensionType func_186058_p() {
		DimensionType type = DimensionType.func_186069_a(dimensionId);
		return type != null ? type : DimensionType.OVERWORLD;
	}

	/** Forge */
	public int getDimension() { return dimensionId; }

	/** Forge */
	public void setDimension(int dim) { this.dimensionId = dim; }

	/** getSpawnCoordinate: only The End has one */
	@Nullable
	public BlockPos func_177496_h() { return null; }

	/** createChunkGenerator: the stand-in's default is flat ground (bedrock under stone up to y 63, as deep as the overworld's) */
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorFlat(field_76579_a, field_76579_a.func_72905_C(), false, "3;minecraft:bedrock,63*minecraft:stone;1;");
	}

	/** canRespawnHere */
	public boolean func_76567_e() { return true; }

	/** isSurfaceWorld */
	public boolean func_76569_d() { return true; }
}
