// Stand-in for Forge's RenderingRegistry so that the mod runs without Minecraft.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new HashMap<Class<? extends Entity>, IRenderFactory<? extends Entity>>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	/** The factory registered for exactly this entity class, or null. */
	@Nullable
	public static IRenderFactory<? extends Entity> getRenderFactory(Class<? extends Entity> entityClass) {
		return FACTORIES.get(entityClass);
	}
}
