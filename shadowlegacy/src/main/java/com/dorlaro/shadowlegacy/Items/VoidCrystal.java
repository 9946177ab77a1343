package com.dorlaro.shadowlegacy.Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// Its "energy" tag keeps the charge ("value"), whether it was charged with corruption ("corrupt", doubles the
// machines' speed) and the player it is bound to ("owner", whose research the machines check)
public class VoidCrystal extends BasicItem {

	public VoidCrystal(EItems item) {
		super(item);
		this.setMaxStackSize(1);
	}

	/**
	 * Defaults are a charge of 1, not corrupt, and no owner.
	 */
	private static NBTTagCompound defaultTag() {
		NBTTagCompound energy = new NBTTagCompound();
		energy.func_74768_a("value", 1);
		energy.func_74757_a("corrupt", false);
		energy.func_74778_a("owner", "");
		return energy;
	}

	// Created with a charge of 1 if it is missing
	public static NBTTagCompound getEnergyTag(ItemStack stack) {
		// For a null, empty or non-crystal stack, a fresh default is returned that belongs to no
		// stack, so changes made to it are lost.
		if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof VoidCrystal)) return defaultTag();
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_74764_b("energy")) {
			tag.func_74782_a("energy", defaultTag());
			stack.func_77982_d(tag);
		}
		return tag.func_74775_l("energy");
	}

	public static void bind(ItemStack stack, EntityPlayer player) {
		NBTTagCompound energy = getEnergyTag(stack);
		// Only the first holder is recorded; once an owner is set, this never changes it.
		if (energy.func_74779_i("owner").equals("")) energy.func_74778_a("owner", player.func_146103_bH().getId().toString());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Binding happens only on the server, for a player carrying the crystal.
		if (!worldIn.field_72995_K && entityIn instanceof EntityPlayer) bind(stack, (EntityPlayer) entityIn);
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

}
