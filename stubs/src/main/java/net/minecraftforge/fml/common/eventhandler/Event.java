// Stand-in for Forge's Event so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.eventhandler;

/** Base of all events on the Forge event bus. */
public class Event {
	private boolean canceled = false;

	public Event() {
	}

	/** True when this event's class, or one of its superclasses, carries {@link Cancelable}. */
	public boolean isCancelable() {
		return annotated(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event: " + getClass().getName());
		}
		canceled = cancel;
	}

	private boolean annotated(Class<? extends java.lang.annotation.Annotation> a) {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(a)) return true;
		}
		return false;
	}
}
