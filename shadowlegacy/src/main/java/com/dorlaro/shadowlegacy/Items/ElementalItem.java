/*
 * Item whose metadata picks one element from InitCrafting.elementalNames. getElement turns any
 * out-of-range metadata into 0, and that index is used both for the translated name prefix and for
 * the model name. Each element therefore gets its own display name and its own inventory model.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Utils.Recipes.InitCrafting;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// The metadata is the element
public class ElementalItem extends BasicItem {

	public static String[] elementNames = new String[InitCrafting.elementalNames.length];
	static {
		// Builds one translation key "element.<name>" per name, in the same order as
		// elementalNames, so the indexes match.
		for (int i = 0; i < elementNames.length; i++) elementNames[i] = "element." + InitCrafting.elementalNames[i];
	}

	public ElementalItem(EItems item) {
		super(item);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	public static int getElement(ItemStack stack) {
		int meta = stack.func_77960_j();
		// Out-of-range metadata falls back to element 0, which keeps the array lookups in range;
		// for example, meta -1 or a meta equal to the array length both read as 0.
		return (meta < 0 || meta >= elementNames.length) ? 0 : meta;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Lists the subtypes in this item's own tab and also in CreativeTabs.field_78027_g.
		if (tab.equals(this.func_77640_w()) || tab.equals(CreativeTabs.field_78027_g)) {
			for (int i = 0; i < elementNames.length; i++) items.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		// The display name is the translated element, a space, and then the item's usual name.
		return I18n.func_74838_a(elementNames[getElement(stack)]) + " " + super.func_77653_i(stack);
	}

	public String unlocal(ItemStack stack) {
		// substring(5) strips the "item." prefix that Minecraft puts on unlocalized names, and the
		// element name is then added after an underscore.
		return this.func_77658_a().substring(5) + "_" + InitCrafting.elementalNames[getElement(stack)];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			ResourceLocation[] variants = new ResourceLocation[elementNames.length];
			for (int i = 0; i < variants.length; i++) {
				// Registers every variant in advance, because a mesh definition on its own does
				// not tell the baker which models to load.
				variants[i] = new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5) + "_" + InitCrafting.elementalNames[i], "inventory");
			}
			ModelBakery.registerItemVariants(this, variants);
			// At render time each stack picks its model through unlocal, which builds the same
			// names as the variants registered above.
			ModelLoader.setCustomMeshDefinition(this, (stack -> new ModelResourceLocation("shadowlegacy:" + this.unlocal(stack), "inventory")));
		} catch (Exception e) {}
	}

}
