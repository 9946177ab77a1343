// Stand-in for Minecraft's ITickable so that the mod runs without Minecraft.
package net.minecraft.util;

public interface ITickable {
	/** update: called once per game tick by the world. */
	void func_73660_a();
}
