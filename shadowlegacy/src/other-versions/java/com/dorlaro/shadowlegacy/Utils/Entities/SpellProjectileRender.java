/*
 * Draws SpellProjectile entities and their subclasses as sprites through the inherited
 * SpriteRenderer, with nothing overridden.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;

public class SpellProjectileRender<T extends SpellProjectile> extends SpriteRenderer<T> {

    public SpellProjectileRender(EntityRendererManager renderManager, ItemRenderer itemRenderer){
        super(renderManager, itemRenderer);
    }
}
