// Stand-in for Forge's ModelLoader so that the mod runs without Minecraft.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Model registration; there are no models to load here, so registrations are accepted and nothing else happens. */
public class ModelLoader {
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
	}
}
