// Stand-in for Minecraft's I18n so that the mod runs without Minecraft.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n
{
	/** Translation table (key -> text); a lang file can fill it through {@link #load}. */
	public static final Map<String, String> LANG = new HashMap<String, String>();

	/** Reads "key=value" lines of a .lang file into {@link #LANG}. */
	public static void load(InputStream in) throws IOException
	{
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String line;
		while ((line = r.readLine()) != null)
		{
			if (line.isEmpty() || line.charAt(0) == '#') continue;
			int eq = line.indexOf('=');
			if (eq > 0) LANG.put(line.substring(0, eq), line.substring(eq + 1));
		}
	}

	/** translateToLocal */
	public static String func_74838_a(String key)
	{
		String s = LANG.get(key);
		return s == null ? key : s;
	}

	/** translateToLocalFormatted */
	public static String func_74837_a(String key, Object... args)
	{
		String s = func_74838_a(key);
		try
		{
			return String.format(s, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + s;
		}
	}
}
