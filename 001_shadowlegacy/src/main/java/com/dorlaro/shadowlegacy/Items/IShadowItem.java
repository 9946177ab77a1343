package com.dorlaro.shadowlegacy.Items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * An item of the mod, whose model is set up by {@link #initModel()} before rendering.
 */
public interface IShadowItem {

	/**
	 * Registers the item's model: by default one inventory model named after the item.
	 * Items with variants override this.
	 */
	@SideOnly(Side.CLIENT)
	default public void initModel() {
		Item item = (Item) this;
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

}
