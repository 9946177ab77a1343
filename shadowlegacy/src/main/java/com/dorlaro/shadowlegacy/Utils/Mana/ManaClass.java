/*
 * Holds mana and corruption, each capped by its own maximum, plus a regen amount added on each
 * regenerate call. The setters clamp current values to their caps, so lowering a cap also pulls
 * the current value down. corrupt and purify shift capacity between the pools, keeping maxMana
 * plus maxCorruption constant.
 */
package com.dorlaro.shadowlegacy.Utils.Mana;

import com.dorlaro.shadowlegacy.Utils.Networking.Mana.ManaMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Mana.ManaMessageS;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class ManaClass implements IMana {

	public static final int multi = 1000;

	private int mana = 0, maxMana = 4000, corruption = 0, maxCorruption = 0, regen = 20;

	public ManaClass() {

	}

	@Override
	public void updateClient(MinecraftServer serv, String id) {
		// Nothing is sent when the UUID lookup returns null; the payload joins the five values
		// with '~', e.g. "0~4000~0~0~20".
		EntityPlayerMP ply = serv.func_184103_al().func_177451_a(UUID.fromString(id));
		if (ply != null)
			ManaMessageS.sendToPlayer(
					new ManaMessage(mana + "~" + maxMana + "~" + corruption + "~" + maxCorruption + "~" + regen), ply);
	}

	@Override
	public int getRegen() {
		return regen;
	}

	@Override
	public int getMana() {
		return mana;
	}

	@Override
	public int getCorruption() {
		return corruption;
	}

	@Override
	public int getMaxMana() {
		return maxMana;
	}

	@Override
	public int getMaxCorruption() {
		return maxCorruption;
	}

	@Override
	public void readNBT(NBTTagCompound n) {
		// Values are assigned directly, so loaded mana is not clamped to the loaded cap.
		mana = n.func_74762_e("mana");
		maxMana = n.func_74762_e("manaM");
		corruption = n.func_74762_e("corrupt");
		maxCorruption = n.func_74762_e("corruptM");
		regen = n.func_74762_e("regen");
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound n = new NBTTagCompound();
		n.func_74768_a("mana", mana);
		n.func_74768_a("manaM", maxMana);
		n.func_74768_a("corrupt", corruption);
		n.func_74768_a("corruptM", maxCorruption);
		n.func_74768_a("regen", regen);
		return n;
	}

	@Override
	public void setRegen(int i) {
		regen = i;
	}

	@Override
	public void setMana(int i) {
		// Only the upper bound is enforced; negative values pass through unchanged.
		mana = Math.min(i, maxMana);
	}

	@Override
	public void setCorruption(int i) {
		corruption = Math.min(i, maxCorruption);
	}

	@Override
	public void setMaxMana(int i) {
		maxMana = i;
		setMana(getMana());
	}

	@Override
	public void setMaxCorruption(int i) {
		maxCorruption = i;
		setCorruption(getCorruption());
	}

	@Override
	public void corrupt(int i) {
		// Example: maxMana 4000, mana 3500, corrupt(1000) gives maxMana 3000, mana clamped to
		// 3000, maxCorruption 1000; requests above maxMana are cut to maxMana.
		int val = Math.min(i, maxMana);
		setMaxMana(maxMana - val);
		maxCorruption += val;
	}

	@Override
	public void purify(int i) {
		int val = Math.min(i, maxCorruption);
		setMaxCorruption(maxCorruption - val);
		maxMana += val;
	}

	@Override
	public void regenerate() {
		if (mana < maxMana) {
			// May overshoot, but setMana clamps: mana 3990, cap 4000, regen 20 ends at 4000.
			setMana(mana + (regen));
		}
		if (corruption < maxCorruption) {
			setCorruption(corruption + (regen));
		}
	}

}
