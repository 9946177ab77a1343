// Stand-in for Minecraft's NBTException so that the mod runs without Minecraft.
package net.minecraft.nbt;

/** Thrown by JsonToNBT for text that is not a valid tag. */
public class NBTException extends Exception {
	public NBTException(String message, String input, int position) {
		super(message + " at: " + excerpt(input, position));
	}

	private static String excerpt(String input, int position) {
		int end = Math.min(input.length(), position);
		String before = input.substring(Math.max(0, end - 35), end);
		return (end > 35 ? "..." : "") + before + "<--[HERE]";
	}
}
