// Stand-in for Minecraft's ItemHoe so that the mod runs without Minecraft.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

/** A hoe of a material. */
public class ItemHoe extends Item {
	public ItemHoe(Item.ToolMaterial material) {
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}

	/** hitEntity */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}
}
