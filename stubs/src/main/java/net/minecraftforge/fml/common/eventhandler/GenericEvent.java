// Stand-in for Forge's GenericEvent so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.eventhandler;

/** An event with a type argument; listeners declared for {@code SomeEvent<X>} only receive events whose generic type is X. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
