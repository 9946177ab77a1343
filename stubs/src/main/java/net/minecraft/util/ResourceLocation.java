// Stand-in for Minecraft's ResourceLocation so that the mod runs without Minecraft.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(java.util.Locale.ROOT);
		this.field_110625_b = path.toLowerCase(java.util.Locale.ROOT);
	}

	public ResourceLocation(String location) {
		this(split(location)[0], split(location)[1]);
	}

	private static String[] split(String s) {
		int i = s.indexOf(':');
		if (i < 0) return new String[] {"minecraft", s};
		// Minecraft keeps the "minecraft" domain unless the colon is past index 1, so "a:b" reads
		// as minecraft:b there but as a:b here.
		return new String[] {i == 0 ? "minecraft" : s.substring(0, i), s.substring(i + 1)};
	}

	/** getResourceDomain */
	public String func_110624_b() { return field_110626_a; }

	/** getResourcePath */
	public String func_110623_a() { return field_110625_b; }

	@Override
	public String toString() { return field_110626_a + ":" + field_110625_b; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResourceLocation)) return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

	@Override
	public int compareTo(ResourceLocation o) {
		int c = field_110626_a.compareTo(o.field_110626_a);
		return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
	}
}
