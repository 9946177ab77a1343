package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.awt.Color;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Crystallised ore, one subtype per ore; it smelts to twice the ore's usual result.
 */
public class OreCrystal extends BasicItem implements IShadowColouredItem {

	public static final String[] oreNames = {"iron", "gold", "diamond", "emerald", "coal", "redstone", "lapis", "quartz"};

	public static final int[] colours = {new Color(216, 175, 147).getRGB(), new Color(250, 238, 77).getRGB(), new Color(93, 236, 245).getRGB(),
		new Color(23, 221, 98).getRGB(), new Color(45, 45, 45).getRGB(), new Color(170, 0, 0).getRGB(), new Color(38, 97, 156).getRGB(),
		new Color(234, 229, 222).getRGB()};

	public OreCrystal(EItems item) {
		super(item);
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	public static int getOre(ItemStack stack) {
		int meta = stack.func_77960_j();
		return (meta < 0 || meta >= oreNames.length) ? 0 : meta;
	}

	/**
	 * What the ore crystal of the given index smelts into.
	 */
	public static ItemStack getResult(int ore) {
		switch (ore) {
		case 0: return new ItemStack(Items.field_151042_j, 2);
		case 1: return new ItemStack(Items.field_151043_k, 2);
		case 2: return new ItemStack(Items.field_151045_i, 2);
		case 3: return new ItemStack(Items.field_151166_bC, 2);
		case 4: return new ItemStack(Items.field_151044_h, 2);
		case 5: return new ItemStack(Items.field_151137_ax, 8);
		case 6: return new ItemStack(Items.field_151100_aR, 8, 4); // lapis lazuli
		case 7: return new ItemStack(Items.field_151128_bU, 2);
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * Registers the smelting of every ore crystal.
	 */
	public static void initCrafting(FurnaceRecipes fr) {
		for (int i = 0; i < oreNames.length; i++) {
			fr.func_151394_a(new ItemStack(EItems.ORE_CRYSTAL.getItem(), 1, i), getResult(i), 1.0F);
		}
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (tab.equals(this.func_77640_w()) || tab.equals(CreativeTabs.field_78027_g)) {
			for (int i = 0; i < oreNames.length; i++) items.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return ModHelper.capitaliseFirst(oreNames[getOre(stack)]) + " " + super.func_77653_i(stack);
	}

	/**
	 * One model for every ore, tinted by {@link #colorMultiplier}.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			ModelResourceLocation model = new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5), "inventory");
			ModelBakery.registerItemVariants(this, model);
			ModelLoader.setCustomMeshDefinition(this, (stack -> model));
		} catch (Exception e) {}
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		if (tintIndex == 0) return colours[getOre(stack)];
		return CommonColour.WHITE;
	}

}
