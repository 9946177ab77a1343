// Stand-in for Minecraft's Blocks so that the mod runs without Minecraft.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks the mod uses, each a real Block named minecraft:<name>. */
public class Blocks {
	/**
	 * Each block is built and named here; Minecraft's Blocks looks its fields up in the game
	 * registry instead.
	 */
	private static final List<Block> ALL = new ArrayList<Block>();

	/** AIR */
	public static final Block field_150350_a = add("air", new BlockAirImpl());
	/** STONE */
	public static final Block field_150348_b = add("stone", tool(new BlockStoneImpl().func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0));
	/** PLANKS */
	public static final Block field_150344_f = add("planks", tool(new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(SoundType.field_185848_a), "axe", 0));
	/** COBBLESTONE */
	public static final Block field_150347_e = add("cobblestone", tool(new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0));
	/** BEDROCK */
	public static final Block field_150357_h = add("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
	/** WATER */
	public static final Block field_150355_j = add("water", new BlockLiquidImpl(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
	/** FLOWING_WATER */
	public static final Block field_150358_i = add("flowing_water", new BlockLiquidImpl(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
	/** FIRE */
	public static final Block field_150480_ab = add("fire", new BlockFireImpl().func_149715_a(1.0F));
	/** SAND */
	public static final Block field_150354_m = add("sand", tool(new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h), "shovel", 0));
	/** OBSIDIAN */
	public static final Block field_150343_Z = add("obsidian", tool(new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F), "pickaxe", 3));
	/** BRICK_BLOCK */
	public static final Block field_150336_V = add("brick_block", tool(new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0));
	/** BRICK_STAIRS */
	public static final Block field_150389_bf = add("brick_stairs", new BlockStairsImpl(field_150336_V.func_176223_P()));
	/** VINE */
	public static final Block field_150395_bd = add("vine", new Block(Material.field_151582_l).func_149711_c(0.2F).func_149672_a(SoundType.field_185850_c));
	/** STONEBRICK */
	public static final Block field_150417_aV = add("stonebrick", tool(new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0));
	/** GLOWSTONE */
	public static final Block field_150426_aN = add("glowstone", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f).func_149715_a(1.0F));
	/** FURNACE */
	public static final Block field_150460_al = add("furnace", tool(new Block(Material.field_151576_e).func_149711_c(3.5F), "pickaxe", 0));
	/** CRAFTING_TABLE */
	public static final Block field_150462_ai = add("crafting_table", tool(new Block(Material.field_151575_d).func_149711_c(2.5F).func_149672_a(SoundType.field_185848_a), "axe", 0));
	/** DIAMOND_BLOCK */
	public static final Block field_150484_ah = add("diamond_block", tool(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e), "pickaxe", 2));

	private static Block add(String name, Block block) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		// The translation key is set to the registry name, while Minecraft's differs for some
		// blocks, such as workbench for crafting_table and lightgem for glowstone.
		block.func_149663_c(name);
		ALL.add(block);
		return block;
	}

	private static Block tool(Block block, String tool, int level) {
		block.setHarvestLevel(tool, level);
		return block;
	}

	/** Every vanilla block above (for the host's block registry). */
	public static List<Block> all() { return Collections.unmodifiableList(ALL); }

	private static class BlockAirImpl extends BlockAir {}

	private static class BlockLiquidImpl extends BlockLiquid {
		BlockLiquidImpl(Material material) { super(material); }
	}

	/** Fire: no box, replaceable, no drops. */
	private static class BlockFireImpl extends BlockAir {
		@Override
		public Material func_149688_o(IBlockState state) { return Material.field_151581_o; }

		@Override
		public boolean isAir(IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return false; }
	}

	/** Stone drops cobblestone. */
	private static class BlockStoneImpl extends Block {
		BlockStoneImpl() { super(Material.field_151576_e); }

		/**
		 * Every stone drops cobblestone here, as the stub has no stone variants; in Minecraft only
		 * plain stone drops cobblestone, while granite, diorite and andesite drop themselves.
		 */
		@Override
		public net.minecraft.item.Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) {
			return net.minecraft.item.Item.func_150898_a(field_150347_e);
		}
	}

	private static class BlockStairsImpl extends BlockStairs {
		BlockStairsImpl(IBlockState modelState) { super(modelState); }
	}
}
