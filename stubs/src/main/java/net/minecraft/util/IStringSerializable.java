// Stand-in for Minecraft's IStringSerializable so that the mod runs without Minecraft.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
