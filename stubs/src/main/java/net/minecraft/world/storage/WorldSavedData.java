// Stand-in for Minecraft's WorldSavedData so that the mod runs without Minecraft.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/** A named piece of data saved with the world (kept in a MapStorage). */
public abstract class WorldSavedData {
	/** mapName */
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	/** readFromNBT */
	public abstract void func_76184_a(NBTTagCompound nbt);

	/** writeToNBT */
	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** markDirty */
	public void func_76185_a() { func_76186_a(true); }

	/** setDirty */
	public void func_76186_a(boolean isDirty) { this.dirty = isDirty; }
}
