// Stand-in for Forge's Configuration so that the mod runs without Minecraft.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A configuration file of categories holding typed properties, in Forge's text style:
 * <pre>
 * "gameplay" {
 *     # comment
 *     B:"Research Required"=true
 * }
 * </pre>
 * Category names are lower-cased. {@link #load()} reads the file (if it exists), {@link #save()} writes it.
 */
public class Configuration {
	/**
	 * Only one-value lines match, so a list property written as a name followed by values between
	 * < and > is skipped here, while Forge reads it.
	 */
	private static final Pattern PROPERTY = Pattern.compile("^([A-Za-z]):(\"[^\"]*\"|[^=]+)=(.*)$");

	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed = false;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	/** Reads the file; values found there replace the values held. A missing file leaves everything as is. */
	public void load() {
		// Forge's load creates the folder and an empty file when the file is missing; this stub
		// creates nothing until save.
		if (!file.exists()) return;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8))) {
			String category = null;
			String comment = null;
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty()) continue;
				if (line.startsWith("#")) {
					String c = line.substring(1).trim();
					comment = comment == null ? c : comment + "\n" + c;
					continue;
				}
				if (line.endsWith("{")) {
					category = unquote(line.substring(0, line.length() - 1).trim()).toLowerCase(Locale.ENGLISH);
					category(category);
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null) {
					Matcher m = PROPERTY.matcher(line);
					if (m.matches()) {
						String key = unquote(m.group(2).trim());
						Property p = category(category).get(key);
						if (p == null) {
							p = new Property(key, m.group(3), Property.Type.of(Character.toUpperCase(m.group(1).charAt(0))));
							category(category).put(key, p);
						} else {
							p.set(m.group(3));
							p.resetChangedState();
						}
						if (comment != null) p.comment = comment;
					}
				}
				comment = null;
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read configuration " + file, e);
		}
		changed = false;
	}

	/** Writes every category and property to the file (making its folder if needed). */
	public void save() {
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.exists() && !dir.mkdirs()) throw new RuntimeException("Cannot create folder " + dir);
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8))) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
				out.println();
				out.println(quote(cat.getKey()) + " {");
				for (Property p : cat.getValue().values()) {
					if (p.comment != null) {
						for (String c : p.comment.split("\n")) out.println("    # " + c);
					}
					out.println("    " + p.getType().id + ":" + quote(p.getName()) + "=" + p.getString());
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write configuration " + file, e);
		}
		changed = false;
		for (Map<String, Property> cat : categories.values()) {
			for (Property p : cat.values()) p.resetChangedState();
		}
	}

	public boolean hasChanged() {
		if (changed) return true;
		for (Map<String, Property> cat : categories.values()) {
			for (Property p : cat.values()) {
				if (p.hasChanged()) return true;
			}
		}
		return false;
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
	}

	public Property get(String category, String key, double defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue, comment, Property.Type.STRING);
	}

	/** The property, made with the default value when missing; a stored value that does not fit the type is reset to the default. */
	public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
		Map<String, Property> cat = category(category.toLowerCase(Locale.ENGLISH));
		Property p = cat.get(key);
		if (p == null || p.getType() != type) {
			String old = p == null ? null : p.getString();
			p = new Property(key, defaultValue, type);
			if (old != null) p.set(old);
			if (!p.isValid()) p.set(defaultValue);
			cat.put(key, p);
			changed = true;
		} else if (!p.isValid()) {
			p.set(defaultValue);
		}
		p.setDefault(defaultValue);
		if (comment != null) p.comment = comment;
		return p;
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> cat = categories.get(name);
		if (cat == null) {
			cat = new TreeMap<String, Property>();
			categories.put(name, cat);
		}
		return cat;
	}

	private static String quote(String s) {
		return s.matches("[A-Za-z0-9._-]+") ? s : "\"" + s + "\"";
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}
}
