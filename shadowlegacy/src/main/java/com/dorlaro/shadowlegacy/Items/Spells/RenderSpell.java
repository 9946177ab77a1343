/*
 * Renders spell projectiles as the snowball-style item sprite and spawns a cloud particle at the
 * projectile, tinted with its spell type's colour.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import java.awt.Color;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;

public class RenderSpell extends RenderSnowball<SpellProjectile>
{
	public RenderSpell(RenderManager renderManagerIn, Item itemIn, RenderItem itemRendererIn)
	{
		super(renderManagerIn, itemIn, itemRendererIn);
	}
	
	public void func_76986_a(SpellProjectile entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Without a type there is no colour, so only the sprite is drawn.
		if(entity.type != null)
		{
			double r = 0;
			double g = 0;
			double b = 0;
			Color c = new Color(entity.type.colour);
			r = c.getRed() / 255d;
			g = c.getGreen() / 255d;
			b = c.getBlue() / 255d;
			// One particle per render call, at the entity's current position. The colour
			// components are passed in the velocity arguments, each between 0 and 1.
			entity.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, r, g, b, new int[0]);
		}
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
