// Stand-in for Minecraft's WorldSavedData so that the mod runs without Minecraft.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/** A named piece of data saved with the world (kept in a MapStorage). */
public abstract class WorldSavedData {
	// the name it is kept under is the one MapStorage.func_75745_a is given
	public WorldSavedData(String name) {
	}

	/** readFromNBT */
	public abstract void func_76184_a(NBTTagCompound nbt);

	/** writeToNBT */
	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** markDirty: nothing to do, the stand-in writes every piece of data when the world is saved */
	public void func_76185_a() {}
}
