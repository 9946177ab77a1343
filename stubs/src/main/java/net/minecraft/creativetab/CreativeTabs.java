// Stand-in for Minecraft's CreativeTabs so that the mod runs without Minecraft.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/** A tab of the creative inventory: a label and an icon. */
public abstract class CreativeTabs {
	/** All tabs by index; the vanilla game uses 0-11. */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
	/** The search tab. */
	public static final CreativeTabs field_78027_g = new CreativeTabs(5, "search") {
		// This tab's icon is empty here; the game's search tab shows a compass.
		@Override
		public ItemStack func_78016_d() { return ItemStack.field_190927_a; }

		@Override
		public boolean hasSearchBar() { return true; }
	};

	private final int index;
	private ItemStack iconItemStack = ItemStack.field_190927_a;

	public CreativeTabs(String label) {
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] grown = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
			field_78032_a = grown;
		}
		this.index = index;
		field_78032_a[index] = this;
	}

	/** The index a new tab gets. */
	public static int getNextID() { return field_78032_a.length; }

	/** setBackgroundImageName (drawing only) */
	public CreativeTabs func_78025_a(String texture) { return this; }

	/** getIconItemStack */
	public ItemStack func_151244_d() {
		if (iconItemStack.func_190926_b()) iconItemStack = func_78016_d();
		return iconItemStack;
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() { return index == 5; }

	/** displayAllRelevantItems: what the creative screen lists on this tab, each registered item's sub-items for it. */
	public void func_78018_a(net.minecraft.util.NonNullList<ItemStack> items) {
		for (net.minecraft.item.Item item : net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS) item.func_150895_a(this, items);
	}
}
