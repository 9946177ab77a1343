// Stand-in for Forge's Loader so that the mod runs without Minecraft: finds the @Mod class and runs its loading stages.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Finds the class marked {@link Mod} on the class path, builds it, fills its {@link Mod.Instance} and
 * {@link SidedProxy} fields and fires the loading stages in Forge's order: pre-init, the registry events
 * (blocks, items, then the others by registry name), the colour handlers on a client, init, post-init.
 */
public class Loader {
	/** The loaded mod objects. */
	public static final List<Object> mods = new ArrayList<Object>();

	/** Loads every mod on the class path for the given side, with its config under gameDir/config. */
	public static void loadMods(Side side, File gameDir) {
		List<Class<?>> classes = findAnnotated(Mod.class);
		// Forge starts normally with no mods at all; this stub throws when it finds none.
		if (classes.isEmpty()) throw new IllegalStateException("No @Mod class on the class path");
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		List<Object> loaded = new ArrayList<Object>();
		for (Class<?> c : classes) loaded.add(construct(c, side));
		for (Object mod : loaded) loadLanguage(mod);
		for (Object mod : loaded) fire(mod, new FMLPreInitializationEvent(configDir, mod.getClass().getAnnotation(Mod.class).modid(), side));
		fireRegistryEvents(loaded);
		if (side == Side.CLIENT) {
			Minecraft mc = Minecraft.func_71410_x();
			MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Block(mc.func_184125_al()));
			MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(mc.getItemColors(), mc.func_184125_al()));
		}
		for (Object mod : loaded) fire(mod, new FMLInitializationEvent(side));
		for (Object mod : loaded) fire(mod, new FMLPostInitializationEvent(side));
		mods.addAll(loaded);
	}

	/** The game reads each mod's English lang file (assets/<modid>/lang/en_us.lang), where it has one. */
	private static void loadLanguage(Object mod) {
		// Only the en_us file is read here, while the game loads the selected language and falls
		// back to English.
		String path = "assets/" + mod.getClass().getAnnotation(Mod.class).modid() + "/lang/en_us.lang";
		try (java.io.InputStream in = mod.getClass().getClassLoader().getResourceAsStream(path)) {
			if (in != null) net.minecraft.util.text.translation.I18n.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}

	/**
	 * Only these four registries get a Register event here; Forge fires one for each of its
	 * registries, such as biomes, sound events and entities.
	 */
	private static void fireRegistryEvents(List<Object> loaded) {
		post(ForgeRegistries.BLOCKS, "blocks");
		post(ForgeRegistries.ITEMS, "items");
		post(ForgeRegistries.POTIONS, "potions");
		for (Object mod : loaded) net.minecraftforge.common.crafting.CraftingHelper.loadRecipes(mod.getClass().getAnnotation(Mod.class).modid(), mod.getClass().getClassLoader());
		post(ForgeRegistries.RECIPES, "recipes");
	}

	private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> void post(IForgeRegistry<T> registry, String name) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(new net.minecraft.util.ResourceLocation("minecraft", name), registry));
	}

	private static Object construct(Class<?> c, Side side) {
		try {
			Object mod = c.getDeclaredConstructor().newInstance();
			for (Field f : c.getDeclaredFields()) {
				// Non-static fields are skipped silently here, whereas Forge reports a @SidedProxy
				// on a non-static field as an error.
				if (!Modifier.isStatic(f.getModifiers())) continue;
				f.setAccessible(true);
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
					f.set(null, Class.forName(name, true, c.getClassLoader()).getDeclaredConstructor().newInstance());
				}
			}
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build mod " + c.getName(), e);
		}
	}

	private static void fire(Object mod, FMLStateEvent event) {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(mod, event);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw new IllegalStateException("Mod " + mod.getClass().getName() + " failed in " + m.getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** The classes in the class path's folders marked with the annotation (Forge's scan of the mods' classes). */
	public static List<Class<?>> findAnnotated(Class<? extends java.lang.annotation.Annotation> annotation) {
		byte[] mark = ("L" + annotation.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
		List<Class<?>> found = new ArrayList<Class<?>>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> roots = loader.getResources("");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				// Only folders are searched; jar files on the class path, which Forge also scans
				// for mods, are skipped.
				if (!"file".equals(url.getProtocol())) continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						if (!contains(Files.readAllBytes(p), mark)) continue;
						String name = root.relativize(p).toString().replace(File.separatorChar, '.');
						Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
						if (c.isAnnotationPresent(annotation)) found.add(c);
					}
				}
			}
		} catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot scan the class path for " + annotation.getSimpleName(), e);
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
