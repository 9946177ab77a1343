// Stand-in for Minecraft's ItemPotion so that the mod runs without Minecraft.
package net.minecraft.item;

/** The potion bottle; its potion type is kept in the stack's tag (see PotionUtils). */
public class ItemPotion extends Item {
	public ItemPotion() {
		this.func_77625_d(1);
	}

	@Override
	public int func_77626_a(ItemStack stack) { return 32; }

	@Override
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.DRINK; }
}
