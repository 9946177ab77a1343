/*
 * Default client model hook: the implementer registers one inventory model, for metadata 0, named
 * after its registry name. It casts itself to Item, so only Item subclasses can implement it, and
 * items with subtypes override it.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IShadowItem {

	// By default one inventory model named after the item
	@SideOnly(Side.CLIENT)
	default public void initModel() {
		Item item = (Item) this;
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

}
