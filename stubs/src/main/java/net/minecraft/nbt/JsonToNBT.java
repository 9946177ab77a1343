// Stand-in for Minecraft's JsonToNBT so that the mod runs without Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Parses the text form of tags written by NBTBase.toString, e.g. {a:1,b:"x",c:[1.5d,2.0d],d:{e:3b}}. */
public class JsonToNBT {
	private static final Pattern DOUBLE_NOSUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
	private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");

	private final String text;
	private int pos;

	private JsonToNBT(String text) { this.text = text; }

	/** getTagFromJson: the text must hold exactly one compound */
	public static NBTTagCompound func_180713_a(String json) throws NBTException {
		JsonToNBT p = new JsonToNBT(json);
		NBTTagCompound tag = p.readCompound();
		p.skipWhitespace();
		if (p.pos < json.length()) throw p.error("Trailing data found");
		return tag;
	}

	private NBTException error(String message) { return new NBTException(message, text, pos); }

	private void skipWhitespace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
	}

	private boolean canRead() { return pos < text.length(); }

	private char peek() { return text.charAt(pos); }

	private void expect(char c) throws NBTException {
		skipWhitespace();
		if (!canRead() || peek() != c) throw error("Expected '" + c + "' but got '" + (canRead() ? String.valueOf(peek()) : "<EOF>") + "'");
		pos++;
	}

	private NBTBase readValue() throws NBTException {
		skipWhitespace();
		if (!canRead()) throw error("Expected value");
		char c = peek();
		if (c == '{') return readCompound();
		if (c == '[') return readListOrArray();
		return readTypedValue();
	}

	private NBTTagCompound readCompound() throws NBTException {
		expect('{');
		NBTTagCompound tag = new NBTTagCompound();
		skipWhitespace();
		while (canRead() && peek() != '}') {
			int start = pos;
			String key = readKey();
			if (key.isEmpty()) {
				pos = start;
				throw error("Expected key");
			}
			expect(':');
			tag.func_74782_a(key, readValue());
			if (!nextElement()) break;
			if (!canRead()) throw error("Expected key");
		}
		expect('}');
		return tag;
	}

	/** after an element: true when a ',' followed (more may come) */
	private boolean nextElement() {
		skipWhitespace();
		if (canRead() && peek() == ',') {
			pos++;
			skipWhitespace();
			return true;
		}
		return false;
	}

	private String readKey() throws NBTException {
		skipWhitespace();
		if (!canRead()) throw error("Expected key");
		char c = peek();
		return c == '"' || c == '\'' ? readQuoted() : readUnquoted();
	}

	private String readUnquoted() {
		int start = pos;
		while (canRead() && isUnquotedChar(peek())) pos++;
		return text.substring(start, pos);
	}

	private static boolean isUnquotedChar(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private String readQuoted() throws NBTException {
		char quote = text.charAt(pos++);
		StringBuilder b = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = text.charAt(pos++);
			if (escaped) {
				if (c != quote && c != '\\') {
					pos--;
					throw error("Invalid escape sequence '\\" + c + "' in quoted string");
				}
				b.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == quote) {
				return b.toString();
			} else {
				b.append(c);
			}
		}
		throw error("Unclosed quoted string");
	}

	private NBTBase readTypedValue() throws NBTException {
		skipWhitespace();
		char c = peek();
		if (c == '"' || c == '\'') return new NBTTagString(readQuoted());
		String s = readUnquoted();
		if (s.isEmpty()) throw error("Expected value");
		return typeOf(s);
	}

	private NBTBase typeOf(String s) {
		try {
			if (FLOAT.matcher(s).matches()) return new NBTTagFloat(Float.parseFloat(s.substring(0, s.length() - 1)));
			if (BYTE.matcher(s).matches()) return new NBTTagByte(Byte.parseByte(s.substring(0, s.length() - 1)));
			if (LONG.matcher(s).matches()) return new NBTTagLong(Long.parseLong(s.substring(0, s.length() - 1)));
			if (SHORT.matcher(s).matches()) return new NBTTagShort(Short.parseShort(s.substring(0, s.length() - 1)));
			if (INT.matcher(s).matches()) return new NBTTagInt(Integer.parseInt(s));
			if (DOUBLE.matcher(s).matches()) return new NBTTagDouble(Double.parseDouble(s.substring(0, s.length() - 1)));
			if (DOUBLE_NOSUFFIX.matcher(s).matches()) return new NBTTagDouble(Double.parseDouble(s));
			if ("true".equalsIgnoreCase(s)) return new NBTTagByte((byte) 1);
			if ("false".equalsIgnoreCase(s)) return new NBTTagByte((byte) 0);
		} catch (NumberFormatException e) {
			// out of range: kept as text, as the game does
		}
		return new NBTTagString(s);
	}

	private NBTBase readListOrArray() throws NBTException {
		// Only [B; and [I; are read as arrays here. The game also reads [L; as a long array. Here
		// "[L;1l]" goes down the list path: L becomes a string element, and expect(']') then fails
		// at the ';'.
		if (pos + 2 < text.length() && text.charAt(pos + 2) == ';' && "BI".indexOf(text.charAt(pos + 1)) >= 0) {
			return readArray();
		}
		expect('[');
		NBTTagList list = new NBTTagList();
		skipWhitespace();
		if (!canRead()) throw error("Expected value");
		while (peek() != ']') {
			int start = pos;
			NBTBase v = readValue();
			if (list.func_150303_d() != 0 && list.func_150303_d() != v.func_74732_a()) {
				pos = start;
				throw error("Can't insert " + NBTBase.field_82578_b[v.func_74732_a()] + " into list of " + NBTBase.field_82578_b[list.func_150303_d()]);
			}
			list.func_74742_a(v);
			if (!nextElement()) break;
			if (!canRead()) throw error("Expected value");
		}
		expect(']');
		return list;
	}

	private NBTBase readArray() throws NBTException {
		pos++;
		char type = text.charAt(pos);
		pos += 2;
		List<Number> values = new ArrayList<Number>();
		skipWhitespace();
		if (!canRead()) throw error("Expected value");
		while (peek() != ']') {
			int start = pos;
			NBTBase v = readValue();
			boolean ok = type == 'B' ? v instanceof NBTTagByte : v instanceof NBTTagInt;
			if (!ok) {
				pos = start;
				throw error("Invalid array element type " + v);
			}
			values.add(((NBTPrimitive) v).func_150291_c());
			if (!nextElement()) break;
			if (!canRead()) throw error("Expected value");
		}
		expect(']');
		if (type == 'B') {
			byte[] a = new byte[values.size()];
			for (int i = 0; i < a.length; i++) a[i] = values.get(i).byteValue();
			return new NBTTagByteArray(a);
		}
		int[] a = new int[values.size()];
		for (int i = 0; i < a.length; i++) a[i] = values.get(i).intValue();
		return new NBTTagIntArray(a);
	}
}
