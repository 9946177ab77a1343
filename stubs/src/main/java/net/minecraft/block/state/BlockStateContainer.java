// Stand-in for Minecraft's BlockStateContainer so that the mod runs without Minecraft.
package net.minecraft.block.state;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** All states of one block: every combination of its properties' values, built once. */
public class BlockStateContainer {
	private final Block block;
	private final ImmutableSortedMap<String, IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	/**
	 * Property names and value counts are not validated here, unlike Minecraft's
	 * BlockStateContainer, which throws an IllegalArgumentException for a property whose name
	 * breaks its naming pattern or that has fewer than two values.
	 */
	public BlockStateContainer(Block blockIn, IProperty<?>... props) {
		this.block = blockIn;
		Map<String, IProperty<?>> byName = new HashMap<String, IProperty<?>>();
		for (IProperty<?> p : props) {
			if (byName.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a());
		}
		this.properties = ImmutableSortedMap.copyOf(byName);

		List<IProperty<?>> order = new ArrayList<IProperty<?>>(properties.values());
		List<List<Comparable<?>>> valueLists = new ArrayList<List<Comparable<?>>>();
		for (IProperty<?> p : order) valueLists.add(new ArrayList<Comparable<?>>(p.func_177700_c()));

		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all = new LinkedHashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
		for (List<Comparable<?>> combo : Lists.cartesianProduct(valueLists)) {
			ImmutableMap.Builder<IProperty<?>, Comparable<?>> b = ImmutableMap.builder();
			for (int i = 0; i < order.size(); i++) b.put(order.get(i), combo.get(i));
			ImmutableMap<IProperty<?>, Comparable<?>> map = b.build();
			all.put(map, new StateImplementation(blockIn, map));
		}
		for (StateImplementation s : all.values()) s.table = all;
		this.validStates = ImmutableList.<IBlockState>copyOf(all.values());
	}

	/** getValidStates */
	public ImmutableList<IBlockState> func_177619_a() { return validStates; }

	/** getBaseState */
	public IBlockState func_177621_b() { return validStates.get(0); }

	@Override
	public String toString() {
		return "BlockStateContainer{block=" + block + ", properties=" + properties.keySet() + "}";
	}

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
		private Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

		protected StateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> propertiesIn) {
			this.block = blockIn;
			this.properties = propertiesIn;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> v = properties.get(property);
			if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			return (T) property.func_177699_b().cast(v);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Comparable<?> current = properties.get(property);
			if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			if (current.equals(value)) return this;
			Map<IProperty<?>, Comparable<?>> wanted = new HashMap<IProperty<?>, Comparable<?>>(properties);
			wanted.put(property, value);
			StateImplementation s = table.get(wanted);
			if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
			return s;
		}

		@Override
		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			T current = func_177229_b(property);
			Iterator<T> it = property.func_177700_c().iterator();
			while (it.hasNext()) {
				if (it.next().equals(current)) break;
			}
			T next = it.hasNext() ? it.next() : property.func_177700_c().iterator().next();
			return func_177226_a(property, next);
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		public Material func_185904_a() { return block.func_149688_o(this); }

		@Override
		public boolean func_185917_h() { return block.func_149686_d(this); }

		@Override
		public boolean func_185896_q() { return block.func_185481_k(this); }

		@Override
		public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }

		@Override
		public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }

		@Override
		@Nullable
		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!properties.isEmpty()) {
				List<String> parts = new ArrayList<String>();
				for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet()) parts.add(e.getKey().func_177701_a() + "=" + nameOf(e.getKey(), e.getValue()));
				sb.append('[').append(Joiner.on(',').join(parts)).append(']');
			}
			return sb.toString();
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		private static String nameOf(IProperty p, Comparable v) { return p.func_177702_a(v); }
	}
}
