// Stand-in for Minecraft's AdvancementManager so that the mod runs without Minecraft.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** The server's advancements by id (the host adds them, e.g. read from the mod's advancement files). */
public class AdvancementManager
{
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<ResourceLocation, Advancement>();

	/** Adds (or replaces) an advancement. */
	public void add(Advancement advancement)
	{
		advancements.put(advancement.func_192067_g(), advancement);
	}

	/** getAdvancement */
	@Nullable
	public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }
}
