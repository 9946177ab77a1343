/*
 * Client-only binding of item models. For each block in ShadowLegacy.instance.blockToReg, it
 * points every metadata the block lists to that block's "inventory" model, so it must run after
 * the blocks are constructed.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BlockRenderer {

	public static void registerBlockRenderer() {
		for(Block b : ShadowLegacy.instance.blockToReg) {
			Item item = Item.func_150898_a(b);
			// Blocks whose item is Items.field_190931_a, or that have no registry name, get no
			// model.
			if(item == Items.field_190931_a || b.getRegistryName() == null) continue;

			NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
			b.func_149666_a(CreativeTabs.field_78027_g, stacks);
			// A block that lists no stacks still gets metadata 0; ColouredBlock lists 16, so
			// metadata 0-15 all share one model location.
			if(stacks.isEmpty()) stacks.add(new ItemStack(item));

			for(ItemStack stack : stacks) {
				ModelLoader.setCustomModelResourceLocation(item, stack.func_77960_j(), new ModelResourceLocation(b.getRegistryName(), "inventory"));
			}
		}
	}
}
