// Stand-in for Minecraft's BlockLiquid so that the mod runs without Minecraft.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Water or lava (the stand-in does not make liquids flow). LEVEL 0 is a source block. */
public class BlockLiquid extends Block {
	/** LEVEL */
	public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

	protected BlockLiquid(Material materialIn) {
		super(materialIn);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176367_b, 0));
	}

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176367_b}); }

	/**
	 * Masks meta to its low four bits, so 16 gives level 0 and 31 gives level 15, unlike
	 * Minecraft, which passes meta to the LEVEL property unmasked.
	 */
	@Override
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176367_b, meta & 15); }

	@Override
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176367_b); }

	@Override
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return hitIfLiquid && state.func_177229_b(field_176367_b) == 0; }

	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return true; }

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_190931_a; }

	@Override
	public int func_149745_a(Random random) { return 0; }

	@Override
	public BlockRenderLayer func_180664_k() {
		return field_149764_J == Material.field_151586_h ? BlockRenderLayer.TRANSLUCENT : BlockRenderLayer.SOLID;
	}
}
