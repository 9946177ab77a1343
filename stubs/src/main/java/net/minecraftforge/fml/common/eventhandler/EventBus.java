// Stand-in for Forge's EventBus so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the {@link SubscribeEvent} methods of registered objects (or the static ones of registered classes)
 * for each posted event whose class is assignable to the method's parameter type.
 */
public class EventBus {
	private static final class Listener {
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Type genericFilter;

		Listener(Object target, Method method, Class<?> eventType, Type genericFilter) {
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Object> registered = new ArrayList<Object>();

	/** Registers an object's instance listener methods, or a Class's static ones. Registering the same target twice does nothing. */
	public void register(Object target) {
		for (Object o : registered) {
			if (o == target) return;
		}
		registered.add(target);
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
				if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
				}
				if (overridden(cls, c, m)) continue;
				m.setAccessible(true);
				Class<?> type = m.getParameterTypes()[0];
				Type filter = null;
				if (GenericEvent.class.isAssignableFrom(type)) {
					Type p = m.getGenericParameterTypes()[0];
					if (p instanceof ParameterizedType) {
						Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
						if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
						if (arg instanceof Class) filter = arg;
					}
				}
				listeners.add(new Listener(isStatic ? null : target, m, type, filter));
			}
		}
	}

	private static boolean overridden(Class<?> cls, Class<?> declaring, Method m) {
		for (Class<?> c = cls; c != declaring; c = c.getSuperclass()) {
			try {
				c.getDeclaredMethod(m.getName(), m.getParameterTypes());
				return true;
			} catch (NoSuchMethodException e) {
				// keep looking
			}
		}
		return false;
	}

	/** Calls every matching listener in the order they were registered, until one cancels the event; returns true when it was canceled. */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<Listener>(listeners)) {
			if (!l.eventType.isInstance(event)) continue;
			if (l.genericFilter != null && ((GenericEvent<?>) event).getGenericType() != l.genericFilter) continue;
			if (event.isCanceled()) break;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) throw (RuntimeException) cause;
				if (cause instanceof Error) throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
