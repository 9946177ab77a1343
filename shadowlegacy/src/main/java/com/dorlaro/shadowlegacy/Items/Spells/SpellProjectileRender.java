/*
 * Render factory that draws spell projectiles with the snowball-style item renderer, using the
 * item from Items.field_151059_bz and the client's item renderer.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class SpellProjectileRender implements IRenderFactory<SpellProjectile> {

	@Override
	public Render<? super SpellProjectile> createRenderFor(RenderManager manager) {
		return new RenderSnowball<SpellProjectile>(manager, new ItemStack(Items.field_151059_bz).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
