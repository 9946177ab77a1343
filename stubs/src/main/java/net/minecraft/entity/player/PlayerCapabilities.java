// Stand-in for Minecraft's PlayerCapabilities so that the mod runs without Minecraft.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
	/** disableDamage */
	public boolean field_75102_a;
	/** isFlying */
	public boolean field_75100_b;
	/** allowFlying */
	public boolean field_75101_c;
	/** isCreativeMode */
	public boolean field_75098_d;
	/** allowEdit */
	public boolean field_75099_e = true;
	private float flySpeed = 0.05F;
	private float walkSpeed = 0.1F;

	/** writeCapabilitiesToNBT */
	public void func_75091_a(NBTTagCompound compound)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("invulnerable", field_75102_a);
		tag.func_74757_a("flying", field_75100_b);
		tag.func_74757_a("mayfly", field_75101_c);
		tag.func_74757_a("instabuild", field_75098_d);
		tag.func_74757_a("mayBuild", field_75099_e);
		tag.func_74776_a("flySpeed", flySpeed);
		tag.func_74776_a("walkSpeed", walkSpeed);
		compound.func_74782_a("abilities", tag);
	}

	/** readCapabilitiesFromNBT */
	public void func_75095_b(NBTTagCompound compound)
	{
		// Keys are checked by name only; Minecraft also checks the tag type.
		if (!compound.func_74764_b("abilities")) return;
		NBTTagCompound tag = compound.func_74775_l("abilities");
		field_75102_a = tag.func_74767_n("invulnerable");
		field_75100_b = tag.func_74767_n("flying");
		field_75101_c = tag.func_74767_n("mayfly");
		field_75098_d = tag.func_74767_n("instabuild");
		if (tag.func_74764_b("mayBuild")) field_75099_e = tag.func_74767_n("mayBuild");
		// Minecraft reads walkSpeed only alongside flySpeed; here each is read separately.
		if (tag.func_74764_b("flySpeed")) flySpeed = tag.func_74760_g("flySpeed");
		if (tag.func_74764_b("walkSpeed")) walkSpeed = tag.func_74760_g("walkSpeed");
	}
}
