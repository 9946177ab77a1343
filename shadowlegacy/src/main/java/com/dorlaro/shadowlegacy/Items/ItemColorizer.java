/*
 * Client item tint handler. For a non-empty stack whose item implements IColoredItem, it returns
 * that item's colour for the tint layer; otherwise it returns -1, which applies no tint.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ItemColorizer implements IItemColor {

	@Override
	public int func_186726_a(ItemStack stack, int tintIndex) {
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof IColoredItem) {
			return ((IColoredItem) stack.func_77973_b()).getColor(stack, tintIndex);
		}
		return -1;
	}

}
