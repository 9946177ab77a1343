/*
 * An ItemMeshDefinition that returns the same model location for every stack and ignores the stack
 * it is given. This differs from ArtifactItem's lambda, which picks a model per variant.
 */
package com.dorlaro.shadowlegacy.Items;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

class BasicItemClosure implements ItemMeshDefinition
{
    final ModelResourceLocation resource;
    final BasicItem owner;

    BasicItemClosure(BasicItem owner, ModelResourceLocation location)
    {
        this.owner = owner;
        this.resource = location;
    }

    @Override
    public ModelResourceLocation func_178113_a(ItemStack stack) {
        return this.resource;
    }
}
