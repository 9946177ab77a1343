/*
 * Biped renderer for lords that takes its texture from the assets array. The constructor binds the
 * texture at the given index, so that index must exist in the array; only 0 is valid here. The
 * texture lookup returns assets[0] for every entity, whether it is a Monutan or not.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class LordRender<T extends LordBase> extends RenderBiped<T>
{
    public static ResourceLocation[] assets = new ResourceLocation[]
    		{
    				new ResourceLocation("shadowlegacy:textures/entity/monutan.png"),
    		};
    
	public LordRender(RenderManager renderManagerIn, int index)
	{
		super(renderManagerIn, new ModelBiped(0.0f), 1.0f);
		// An index outside the array throws ArrayIndexOutOfBoundsException when the renderer is
		// built.
		super.func_110776_a(assets[index]);
	}

	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		if(entity instanceof Monutan)
		{
			return assets[0];
		}

		return assets[0];
	}
}
