package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

/**
 * A crystal holding energy for the arcane machines. Its "energy" tag keeps the charge ("value"),
 * whether it was charged with corruption ("corrupt", doubles the machines' speed) and the UUID of
 * the player it is bound to ("owner", whose research the machines check).
 */
public class VoidCrystal extends BasicItem {

	public static final int MAX_VALUE = 10;

	public VoidCrystal(EItems item) {
		super(item);
		this.setMaxStackSize(1);
	}

	private static NBTTagCompound defaultTag() {
		NBTTagCompound energy = new NBTTagCompound();
		energy.func_74768_a("value", 1);
		energy.func_74757_a("corrupt", false);
		energy.func_74778_a("owner", "");
		return energy;
	}

	/**
	 * The energy tag of the crystal, created with a charge of 1 if it is missing.
	 * An empty stack or another item gives a detached default tag.
	 */
	public static NBTTagCompound getEnergyTag(ItemStack stack) {
		if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof VoidCrystal)) return defaultTag();
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_74764_b("energy")) {
			tag.func_74782_a("energy", defaultTag());
			stack.func_77982_d(tag);
		}
		return tag.func_74775_l("energy");
	}

	/**
	 * Binds an unbound crystal to the player.
	 */
	public static void bind(ItemStack stack, EntityPlayer player) {
		NBTTagCompound energy = getEnergyTag(stack);
		if (energy.func_74779_i("owner").equals("")) energy.func_74778_a("owner", player.func_146103_bH().getId().toString());
	}

	/**
	 * Charges the crystal by one with a pip of mana, or of corruption while the alternate key is held.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		if (!worldIn.field_72995_K) {
			if (SavedDataResearch.hasResearch(playerIn, EResearch.VOID_CRYSTALS)) {
				bind(stack, playerIn);
				NBTTagCompound energy = getEnergyTag(stack);
				int value = energy.func_74762_e("value");
				if (value < MAX_VALUE) {
					boolean corrupt = ModHelper.isKeyDown(playerIn, EShadowKey.ALTERNATE);
					if (ModHelper.useMana(playerIn, corrupt ? 0 : 1, corrupt ? 1 : 0, true)) {
						energy.func_74768_a("value", value + 1);
						if (corrupt) energy.func_74757_a("corrupt", true);
					}
				}
			} else ModHelper.missingResearch(playerIn);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (!worldIn.field_72995_K && entityIn instanceof EntityPlayer) bind(stack, (EntityPlayer) entityIn);
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		NBTTagCompound energy = getEnergyTag(stack);
		tooltip.add(I18n.func_74838_a("tooltip.void.energy") + ": \u00a7B" + energy.func_74762_e("value") + "/" + MAX_VALUE);
		if (energy.func_74767_n("corrupt")) tooltip.add("\u00a7d" + I18n.func_74838_a("tooltip.void.corrupt"));
		if (!energy.func_74779_i("owner").equals("")) tooltip.add(I18n.func_74838_a("tooltip.void.bound"));
	}

}
