/*
 * Slab block for one fixed colour, whose TYPE state is bottom, top or double, each with its own
 * bounding box. Its properties come straight from a preset array with BasicBlock's indices, not
 * through BasicBlock. Placement picks top or bottom from the clicked face and the hit height,
 * SlabItemBlock turns a single slab into a double, and breaking a double drops two.
 */
package com.dorlaro.shadowlegacy.Blocks.Coloured;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// One block per colour, at index colour * 15 + block type in ShadowLegacy.instance.slabs;
// it holds the bottom, top and double slab
public class ShadowSlab extends Block implements IStairSlabBlock {

	public static final PropertyEnum<EnumSlabType> TYPE = PropertyEnum.func_177709_a("type", EnumSlabType.class);

	protected static final AxisAlignedBB BOTTOM_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
	protected static final AxisAlignedBB TOP_AABB = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected static final AxisAlignedBB FULL_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	/**
	 * Colour index, also used as the registry suffix: colour 3 of PLANK_SLAB registers as
	 * "shadowlegacy:planks_slab_3".
	 */
	private final int colour;

	public ShadowSlab(EBlocks block, int colour, Object[] preset) {
		// Reads the same preset layout BasicBlock documents; a wrongly typed entry throws
		// ClassCastException.
		super((Material)preset[5]);
		this.colour = colour;
		this.func_149663_c(block.getName());
		this.setRegistryName("shadowlegacy:" + block.getName() + "_" + colour);
		this.func_149711_c((Float)preset[2]);
		this.func_149715_a((Float)preset[3]);
		this.func_149752_b((Float)preset[4]);
		this.func_149672_a((SoundType)preset[6]);
		this.setHarvestLevel((String)preset[0], (Integer)preset[1]);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(TYPE, EnumSlabType.BOTTOM));
		this.func_149647_a(MainClass.tab2);
		// Only the first slab built for this EBlocks goes into the map, so getBlock returns that
		// colour's block.
		if(!EBlocks.blocks.containsKey(block)) EBlocks.blocks.put(block, this);
		ShadowLegacy.instance.blockToReg.add(this);
		ShadowLegacy.instance.slabs.add(this);
	}

	@Override
	public int getColourIndex() {
		return this.colour;
	}

	public static boolean isDouble(IBlockState state) {
		return state.func_177229_b(TYPE) == EnumSlabType.DOUBLE;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// meta % 3 maps any metadata onto the three types; for example, 4 gives TOP.
		return this.func_176223_P().func_177226_a(TYPE, EnumSlabType.values()[meta % 3]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Metadata is the ordinal, so reordering EnumSlabType would change how saved slabs read
		// back.
		return state.func_177229_b(TYPE).ordinal();
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Top half when placed against the underside of a block or the upper half of a side
		if(facing == EnumFacing.DOWN || (facing != EnumFacing.UP && hitY > 0.5F)) {
			return this.func_176223_P().func_177226_a(TYPE, EnumSlabType.TOP);
		}
		// Clicking a top face always gives a bottom slab; a side hit at hitY 0.7 gives a top slab,
		// and one at 0.3 a bottom slab.
		return this.func_176223_P().func_177226_a(TYPE, EnumSlabType.BOTTOM);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Selection and collision follow the type: the lower half, the upper half, or the whole
		// cube for a double.
		switch(state.func_177229_b(TYPE)) {
			case TOP:
				return TOP_AABB;
			case DOUBLE:
				return FULL_AABB;
			default:
				return BOTTOM_AABB;
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return isDouble(state);
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return isDouble(state);
	}

	// A double slab drops two slabs
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Dropped stacks have metadata 0; the placed type comes from the placement rule, not from
		// the item.
		drops.add(new ItemStack(this, isDouble(state) ? 2 : 1));
	}

	/**
	 * Values serialize as "bottom", "top" and "double", and their ordinals 0-2 are the stored
	 * metadata.
	 */
	public static enum EnumSlabType implements IStringSerializable {
		BOTTOM("bottom"),
		TOP("top"),
		DOUBLE("double");

		private final String name;

		private EnumSlabType(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
