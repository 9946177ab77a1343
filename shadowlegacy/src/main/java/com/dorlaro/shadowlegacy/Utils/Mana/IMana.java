/*
 * Contract for a store of mana and corruption: current values with caps and a regen rate, NBT save
 * and load, a client sync keyed by UUID text, and transfers between the two capacities.
 */
package com.dorlaro.shadowlegacy.Utils.Mana;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IMana {

	public int getRegen();

	public int getMana();

	public int getCorruption();

	public int getMaxMana();

	public int getMaxCorruption();

	public void readNBT(NBTTagCompound nbt);

	public NBTTagCompound writeNBT();

	public void setRegen(int i);

	public void setMana(int i);

	public void setCorruption(int i);

	public void setMaxMana(int i);

	public void setMaxCorruption(int i);

	public void updateClient(MinecraftServer serv, String uuid);

	public void corrupt(int i);

	public void purify(int i);

	public void regenerate();

}
