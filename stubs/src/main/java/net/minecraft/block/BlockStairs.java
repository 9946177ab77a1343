// Stand-in for Minecraft's BlockStairs so that the mod runs without Minecraft.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stairs made of a model block (hardness, resistance and sound come from it). Shape is always STRAIGHT here. */
public class BlockStairs extends Block {
	/** FACING */
	public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/** HALF */
	public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
	/** SHAPE */
	public static final PropertyEnum<EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", EnumShape.class);

	private final Block modelBlock;
	private final IBlockState modelState;

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_177230_c().field_149764_J);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH)
				.func_177226_a(field_176308_b, EnumHalf.BOTTOM).func_177226_a(field_176310_M, EnumShape.STRAIGHT));
		this.modelBlock = modelState.func_177230_c();
		this.modelState = modelState;
		this.func_149711_c(modelBlock.field_149782_v);
		this.field_149781_w = modelBlock.field_149781_w;
		// No creative tab is set here, where vanilla stairs join the building-blocks tab.
		this.func_149672_a(modelBlock.field_149762_H);
		this.func_149713_g(255);
		this.field_149783_u = true;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {field_176309_a, field_176308_b, field_176310_M});
	}

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }

	@Override
	public float func_149638_a(Entity exploder) { return modelBlock.func_149638_a(exploder); }

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		IBlockState state = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer)
				.func_177226_a(field_176309_a, EnumFacing.func_176733_a(placer.field_70177_z)).func_177226_a(field_176310_M, EnumShape.STRAIGHT);
		boolean bottom = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F);
		return state.func_177226_a(field_176308_b, bottom ? EnumHalf.BOTTOM : EnumHalf.TOP);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM)
				.func_177226_a(field_176309_a, EnumFacing.func_82600_a(5 - (meta & 3)));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		int meta = state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0;
		return meta | 5 - state.func_177229_b(field_176309_a).func_176745_a();
	}

	public enum EnumHalf implements IStringSerializable {
		TOP("top"), BOTTOM("bottom");

		private final String name;

		EnumHalf(String name) { this.name = name; }

		@Override
		public String func_176610_l() { return name; }

		@Override
		public String toString() { return name; }
	}

	public enum EnumShape implements IStringSerializable {
		/**
		 * With only STRAIGHT, the block has 8 states (4 facings times 2 halves), where vanilla's
		 * five shapes give 40.
		 */
		STRAIGHT("straight");

		private final String name;

		EnumShape(String name) { this.name = name; }

		@Override
		public String func_176610_l() { return name; }

		@Override
		public String toString() { return name; }
	}
}
