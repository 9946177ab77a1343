// Stand-in for Minecraft's JsonUtils so that the mod runs without Minecraft.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
	/** getInt(json, memberName, fallback) */
	public static int func_151208_a(JsonObject json, String memberName, int fallback) {
		if (json == null || !json.has(memberName)) return fallback;
		JsonElement e = json.get(memberName);
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsInt();
		throw new JsonSyntaxException("Expected " + memberName + " to be a Int, was " + e);
	}
}
