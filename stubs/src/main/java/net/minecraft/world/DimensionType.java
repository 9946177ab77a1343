// Stand-in for Minecraft's DimensionType so that the mod runs without Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;

/** A registered kind of dimension: id, name, suffix and the provider class that builds its worlds. */
public class DimensionType {
	private static final List<DimensionType> VALUES = new ArrayList<DimensionType>();

	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProvider.class, true);

	private final int id;
	private final String name;
	private final String suffix;
	private final Class<? extends WorldProvider> clazz;
	private boolean shouldLoadSpawn;

	private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> provider) {
		this.id = id;
		this.name = name;
		this.suffix = suffix;
		this.clazz = provider;
	}

	/** Forge: adds a dimension type. */
	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		for (DimensionType t : VALUES) {
			if (t.id == id) throw new IllegalArgumentException("Duplicate dimension type id " + id + " (" + name + ")");
		}
		DimensionType t = new DimensionType(id, name, suffix, provider);
		t.shouldLoadSpawn = keepLoaded;
		VALUES.add(t);
		return t;
	}

	public static List<DimensionType> values() { return Collections.unmodifiableList(VALUES); }

	/** Forge */
	public boolean shouldLoadSpawn() { return shouldLoadSpawn; }

	/** createDimension: a new provider of this type, with the dimension id set */
	public WorldProvider func_186070_d() {
		try {
			WorldProvider p = clazz.newInstance();
			p.setDimension(id);
			return p;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create new dimension", e);
		}
	}

	/** getById */
	@Nullable
	public static DimensionType func_186069_a(int id) {
		for (DimensionType t : VALUES) if (t.id == id) return t;
		return null;
	}

	@Override
	public String toString() { return name; }
}
