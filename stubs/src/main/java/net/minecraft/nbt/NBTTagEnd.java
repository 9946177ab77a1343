// Stand-in for Minecraft's NBTTagEnd so that the mod runs without Minecraft.
package net.minecraft.nbt;

/** The empty tag (id 0), answered for missing list entries. */
public class NBTTagEnd extends NBTBase {
	@Override
	public byte func_74732_a() { return 0; }

	@Override
	public NBTTagEnd func_74737_b() { return new NBTTagEnd(); }

	@Override
	public String toString() { return "END"; }
}
