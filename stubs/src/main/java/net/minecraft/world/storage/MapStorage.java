// Stand-in for Minecraft's MapStorage so that the mod runs without Minecraft.
package net.minecraft.world.storage;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The saved data of a world, by name. Instead of files, the host saves everything with {@link #writeToNBT()} and
 * restores it with {@link #readFromNBT(NBTTagCompound)}; data read back is built again on the next loadData.
 */
public class MapStorage {
	private final Map<String, WorldSavedData> loadedDataMap = new LinkedHashMap<String, WorldSavedData>();
	/** Saved tags ("data" inside each) not loaded into objects yet, by name. */
	private final Map<String, NBTTagCompound> savedTags = new HashMap<String, NBTTagCompound>();

	/** loadData: the loaded object, else one built from the saved tag (constructor taking the name), else null */
	@Nullable
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
		WorldSavedData data = loadedDataMap.get(dataIdentifier);
		if (data != null) return data;
		NBTTagCompound saved = savedTags.remove(dataIdentifier);
		if (saved == null) return null;
		data = create(clazz, dataIdentifier);
		data.func_76184_a(saved.func_74775_l("data"));
		loadedDataMap.put(dataIdentifier, data);
		return data;
	}

	private static WorldSavedData create(Class<? extends WorldSavedData> clazz, String name) {
		try {
			try {
				Constructor<? extends WorldSavedData> c = clazz.getConstructor(String.class);
				return c.newInstance(name);
			} catch (NoSuchMethodException e) {
				return clazz.getConstructor().newInstance();
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to instantiate " + clazz, e);
		}
	}

	/** setData */
	public void func_75745_a(String dataIdentifier, WorldSavedData data) {
		savedTags.remove(dataIdentifier);
		loadedDataMap.put(dataIdentifier, data);
	}

	/** Stand-in for the files: every piece of data, as name -> {data: ...}. */
	public NBTTagCompound writeToNBT() {
		NBTTagCompound all = new NBTTagCompound();
		for (Map.Entry<String, NBTTagCompound> e : savedTags.entrySet()) all.func_74782_a(e.getKey(), e.getValue());
		for (Map.Entry<String, WorldSavedData> e : loadedDataMap.entrySet()) {
			NBTTagCompound wrapper = new NBTTagCompound();
			wrapper.func_74782_a("data", e.getValue().func_189551_b(new NBTTagCompound()));
			all.func_74782_a(e.getKey(), wrapper);
		}
		return all;
	}

	/** Stand-in for the files: replaces everything with what writeToNBT gave; objects are rebuilt on loadData. */
	public void readFromNBT(NBTTagCompound all) {
		loadedDataMap.clear();
		savedTags.clear();
		for (String key : all.func_150296_c()) savedTags.put(key, all.func_74775_l(key));
	}
}
