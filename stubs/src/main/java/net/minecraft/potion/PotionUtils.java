// Stand-in for Minecraft's PotionUtils so that the mod runs without Minecraft.
package net.minecraft.potion;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils
{
	/** addPotionToItemStack: stores the type's name under "Potion" in the stack's tag */
	public static ItemStack func_185188_a(ItemStack stack, PotionType type)
	{
		if (type == PotionTypes.field_185229_a)
		{
			if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("Potion");
		}
		else
		{
			NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
			tag.func_74778_a("Potion", type.getName());
			stack.func_77982_d(tag);
		}
		return stack;
	}
}
