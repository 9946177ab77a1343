// Stand-in for Forge's Property so that the mod runs without Minecraft.
package net.minecraftforge.common.config;

/** One configuration value, kept as text, with its type, default and comment. */
public class Property {
	public enum Type {
		/**
		 * Forge's enum also has COLOR and MOD_ID, and of() turns their letters into STRING here.
		 */
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		final char id;

		Type(char id) {
			this.id = id;
		}

		static Type of(char id) {
			for (Type t : values()) {
				if (t.id == id) return t;
			}
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	private String defaultValue;
	public String comment;
	private boolean changed = false;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	void setDefault(String d) {
		defaultValue = d;
	}

	public int getInt() {
		return getInt(parseInt(defaultValue, 0));
	}

	public int getInt(int _default) {
		return parseInt(value, _default);
	}

	public boolean getBoolean() {
		return getBoolean(Boolean.parseBoolean(defaultValue));
	}

	public boolean getBoolean(boolean _default) {
		if ("true".equalsIgnoreCase(value)) return true;
		if ("false".equalsIgnoreCase(value)) return false;
		return _default;
	}

	public double getDouble() {
		return getDouble(parseDouble(defaultValue, 0));
	}

	public double getDouble(double _default) {
		return parseDouble(value, _default);
	}

	/** Whether the stored text reads as a value of this property's type. */
	public boolean isValid() {
		switch (type) {
			case INTEGER:
				try {
					Integer.parseInt(value);
					return true;
				} catch (NumberFormatException e) {
					return false;
				}
			case DOUBLE:
				try {
					Double.parseDouble(value);
					return true;
				} catch (NumberFormatException e) {
					return false;
				}
			case BOOLEAN:
				return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
			default:
				return value != null;
		}
	}

	public Property set(String v) {
		if (v == null ? value != null : !v.equals(value)) changed = true;
		value = v;
		return this;
	}

	public Property set(int v) {
		return set(Integer.toString(v));
	}

	public Property set(boolean v) {
		return set(Boolean.toString(v));
	}

	public Property set(double v) {
		return set(Double.toString(v));
	}

	public boolean hasChanged() {
		return changed;
	}

	void resetChangedState() {
		changed = false;
	}

	private static int parseInt(String s, int d) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return d;
		}
	}

	private static double parseDouble(String s, double d) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return d;
		}
	}
}
