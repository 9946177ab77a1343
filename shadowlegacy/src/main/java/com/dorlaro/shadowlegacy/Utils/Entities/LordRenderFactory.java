/*
 * Forge render factory that keeps a texture index and passes it to each LordRender it creates for
 * lord entities.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class LordRenderFactory implements IRenderFactory<LordBase>
{
	private int index;
	
	public LordRenderFactory(int index)
	{
		this.index = index;
	}
	
	@Override
	public Render<? super LordBase> createRenderFor(RenderManager manager)
	{
		return new LordRender<>(manager, this.index);
	}
}
