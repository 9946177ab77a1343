// Stand-in for JEI's plugin loading (JEI's own part of the game) so that the mod runs without Minecraft.
package mezz.jei.stub;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Plays JEI's part once the game has loaded: finds the classes marked {@link JEIPlugin} on the class path, calls
 * every plugin's registerCategories, then register, then adds the game's crafting recipes whose class has a
 * registered wrapper factory (wrapped by it, into the factory's category), then calls onRuntimeAvailable.
 */
public class JeiStarter {
	private static final byte[] MARK = "Lmezz/jei/api/JEIPlugin;".getBytes(StandardCharsets.UTF_8);

	/** Runs the plugins found on the class path against one recording registry, which it returns. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static RecordingModRegistry start() {
		RecordingModRegistry registry = new RecordingModRegistry();
		List<IModPlugin> plugins = new ArrayList<IModPlugin>();
		for (Class<?> c : findPluginClasses()) {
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

	private static List<Class<?>> findPluginClasses() {
		List<Class<?>> found = new ArrayList<Class<?>>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> roots = loader.getResources("");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (!"file".equals(url.getProtocol())) continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						if (!contains(Files.readAllBytes(p), MARK)) continue;
						String name = root.relativize(p).toString().replace(File.separatorChar, '.');
						Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
						if (c.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(c)) found.add(c);
					}
				}
			}
		} catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot scan the class path for JEI plugins", e);
		}
		return found;
	}

	private static boolean contains(byte[] data, byte[] mark) {
		outer:
		for (int i = 0; i + mark.length <= data.length; i++) {
			for (int j = 0; j < mark.length; j++) if (data[i + j] != mark[j]) continue outer;
			return true;
		}
		return false;
	}
}
