// Stand-in for Minecraft's ItemBow so that the mod runs without Minecraft.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A bow: held in use (drawn) until released, then shoots an arrow of the player's. */
public class ItemBow extends Item {
	public ItemBow() {
		this.field_77777_bU = 1;
		this.func_77656_e(384);
	}

	/** Forge's hook: the bow may change or replace the arrow it shoots. */
	public EntityArrow customizeArrow(EntityArrow arrow) { return arrow; }

	@Override
	public int func_77626_a(ItemStack stack) { return 72000; }

	@Override
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		playerIn.func_184598_c(handIn);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

	/** onPlayerStoppedUsing: shoots one of the player's arrows (any in creative), faster the longer it was drawn, up to a second. */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!(entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entityLiving;
		boolean creative = player.field_71075_bZ.field_75098_d;
		ItemStack ammo = new ItemStack(Items.field_151032_g);
		boolean found = false;
		for (int i = 0; i < player.field_71071_by.func_70302_i_() && !found; i++) {
			found = player.field_71071_by.func_70301_a(i).func_77973_b() instanceof ItemArrow;
			if (found) ammo = player.field_71071_by.func_70301_a(i);
		}
		float speed = Math.min(1.0F, (func_77626_a(stack) - timeLeft) / 20.0F);
		if (!found && !creative || speed <= 0.0F) return;
		if (!worldIn.field_72995_K) {
			EntityArrow arrow = customizeArrow(((ItemArrow) ammo.func_77973_b()).func_185052_a(worldIn, ammo, player));
			arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, speed * 3.0F, 1.0F);
			stack.func_77972_a(1, player);
			worldIn.func_72838_d(arrow);
		}
		if (!creative) ammo.func_190918_g(1);
	}
}
