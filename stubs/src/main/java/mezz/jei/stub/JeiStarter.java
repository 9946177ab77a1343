// Stand-in for JEI's plugin loading (JEI's own part of the game) so that the mod runs without Minecraft.
package mezz.jei.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Plays JEI's part once the game has loaded: finds the classes marked {@link JEIPlugin} on the class path, calls
 * every plugin's registerCategories, then register, then adds the game's crafting recipes whose class has a
 * registered wrapper factory (wrapped by it, into the factory's category), then calls onRuntimeAvailable.
 */
public class JeiStarter {
	/** Runs the plugins found on the class path against one recording registry, which it returns. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static RecordingModRegistry start() {
		RecordingModRegistry registry = new RecordingModRegistry();
		List<IModPlugin> plugins = new ArrayList<IModPlugin>();
		for (Class<?> c : Loader.findAnnotated(JEIPlugin.class)) {
			try {
				plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot build JEI plugin " + c.getName(), e);
			}
		}
		for (IModPlugin p : plugins) p.registerCategories(registry);
		for (IModPlugin p : plugins) p.register(registry);
		for (IRecipe recipe : ForgeRegistries.RECIPES) {
			RecordingModRegistry.WrapperFactory f = factoryFor(registry, recipe.getClass());
			if (f != null) registry.addRecipes(Collections.singletonList(f.factory.getRecipeWrapper(recipe)), f.uid);
		}
		for (IModPlugin p : plugins) p.onRuntimeAvailable(registry);
		return registry;
	}

	/** The factory registered for the recipe's class, or else for its nearest superclass. */
	private static RecordingModRegistry.WrapperFactory<?> factoryFor(RecordingModRegistry registry, Class<?> c) {
		for (; c != null; c = c.getSuperclass()) {
			for (RecordingModRegistry.WrapperFactory<?> f : registry.wrapperFactories) {
				if (f.recipeClass == c) return f;
			}
		}
		return null;
	}
}
