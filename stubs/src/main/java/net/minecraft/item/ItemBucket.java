// Stand-in for Minecraft's ItemBucket so that the mod runs without Minecraft.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/** A bucket holding a fluid block (or air for the empty bucket); used on a block, it pours the fluid beside it. */
public class ItemBucket extends Item {
	private final Block containedBlock;

	public ItemBucket(Block containedBlock) {
		this.containedBlock = containedBlock;
		this.field_77777_bU = 1;
	}

	/** onItemRightClick: Forge's bucket event (cancelled: nothing happens), then pours the fluid at the block the player looks at (within 5 blocks) */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		Vec3d eyes = playerIn.func_174824_e(1.0F);
		Vec3d end = eyes.func_178787_e(playerIn.func_70676_i(1.0F).func_186678_a(5.0D));
		RayTraceResult hit = worldIn.func_147447_a(eyes, end, false, true, false);
		if (MinecraftForge.EVENT_BUS.post(new FillBucketEvent(playerIn, stack, worldIn, hit))) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		if (containedBlock == null) return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		if (hit == null || hit.field_72313_a != RayTraceResult.Type.BLOCK) return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		BlockPos pos = hit.func_178782_a();
		boolean replaceable = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
		BlockPos target = replaceable && hit.field_178784_b == EnumFacing.UP ? pos : pos.func_177972_a(hit.field_178784_b);
		if (!tryPlaceContainedLiquid(playerIn, worldIn, target)) return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		ItemStack result = playerIn.func_184812_l_() ? stack : new ItemStack(Items.field_151133_ar);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, result);
	}

	/** Places the fluid at pos when that is air or replaceable. */
	public boolean tryPlaceContainedLiquid(EntityPlayer player, World worldIn, BlockPos pos) {
		if (!worldIn.func_175623_d(pos) && !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) return false;
		worldIn.func_180501_a(pos, containedBlock.func_176223_P(), 11);
		return true;
	}
}
