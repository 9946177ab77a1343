// Stand-in for Minecraft's SoundEvent so that the mod runs without Minecraft.
package net.minecraft.util;

public class SoundEvent
{
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name)
	{
		this.name = name;
	}

	@Override
	public String toString() { return "SoundEvent[" + name + "]"; }
}
