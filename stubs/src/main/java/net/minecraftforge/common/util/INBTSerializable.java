// Stand-in for Forge's INBTSerializable so that the mod runs without Minecraft.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
