// Stand-in for Minecraft's ModelBakery so that the mod runs without Minecraft.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Keeps the extra model variants registered per item. */
public class ModelBakery {
    private static final Map<Item, List<ResourceLocation>> VARIANTS = new IdentityHashMap<>();

    /** Forge: registerItemVariants */
    public static void registerItemVariants(Item item, ResourceLocation... names) {
        List<ResourceLocation> list = VARIANTS.computeIfAbsent(item, i -> new ArrayList<>());
        Collections.addAll(list, names);
    }
}
