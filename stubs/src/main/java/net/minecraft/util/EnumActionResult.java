// Stand-in for Minecraft's EnumActionResult so that the mod runs without Minecraft.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS,
	PASS,
	FAIL;
}
