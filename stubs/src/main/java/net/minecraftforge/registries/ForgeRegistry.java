// Stand-in for Forge's ForgeRegistry so that the mod runs without Minecraft.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** A registry holding entries by name, in registration order, each with a number. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();
	private final Map<V, Integer> ids = new IdentityHashMap<V, Integer>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private int nextId = 0;

	public ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	/** Adds the value under its registry name; a later value with the same name replaces (overrides) the earlier one. */
	@Override
	public void register(V value) {
		if (value == null) throw new NullPointerException("Can't add null object to registry " + superType.getName());
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new NullPointerException("Can't use a null name for an entry of registry " + superType.getName() + ": " + value);
		V old = byName.put(name, value);
		int id;
		if (old != null) {
			if (old == value) return;
			id = ids.remove(old);
		} else {
			id = nextId++;
		}
		ids.put(value, id);
		byId.put(id, value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	@Nullable
	public V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	@Override
	@Nullable
	public ResourceLocation getKey(V value) {
		return ids.containsKey(value) ? value.getRegistryName() : null;
	}

	@Nullable
	public V getValue(int id) {
		return byId.get(id);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValuesCollection().iterator();
	}
}
