/*
 * Two-way block whose ROTATION property, 0 or 1, maps one to one onto metadata. When placed, it
 * reads the item's metadata. When broken, it drops its rotation as the item damage. The creative
 * tab lists one stack per rotation. A rotation therefore survives the trip from item to block and
 * back to item.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Utils.CommonValues;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Laser puzzle piece with 2 rotations (dual mirror); the rotation is the metadata
public class RotationBlock2 extends TransparentBlock {

	/**
	 * The range 0–1 fits in the single bit that the metadata mask keeps.
	 */
	public static final PropertyInteger ROTATION = PropertyInteger.func_177719_a("rotation", 0, 1);

	public RotationBlock2(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.STANDARD);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(ROTATION, 0));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {ROTATION});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Masks with 1 so any meta maps into range; for example, meta 3 gives rotation 1.
		return this.func_176223_P().func_177226_a(ROTATION, meta & 1);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(ROTATION);
	}

	// Placed with the rotation of the item
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Uses the meta passed in at placement; the facing, hit point and placer are ignored.
		return this.func_176203_a(meta);
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// Drops the rotation as the item's damage, so the dropped item places back facing the same
		// way.
		return this.func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// One stack for each rotation, 0 and 1; this count has to match the range of the property.
		for(int i = 0; i < 2; i++) {
			items.add(new ItemStack(this, 1, i));
		}
	}
}
