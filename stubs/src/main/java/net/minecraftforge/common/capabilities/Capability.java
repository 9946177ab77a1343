// Stand-in for Forge's Capability so that the mod runs without Minecraft.
package net.minecraftforge.common.capabilities;

/** A kind of extra interface an object may offer through {@link ICapabilityProvider}; compared by identity. */
public class Capability<T> {
	private final String name;

	public Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
