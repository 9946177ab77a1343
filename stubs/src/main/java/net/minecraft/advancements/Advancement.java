// Stand-in for Minecraft's Advancement so that the mod runs without Minecraft.
package net.minecraft.advancements;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** An advancement: its id and the criteria that must all be met. */
public class Advancement
{
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, @Nullable Advancement parent, String... criteria)
	{
		this.id = id;
		this.criteria = new LinkedHashSet<String>(Arrays.asList(criteria));
	}

	/** getId */
	public ResourceLocation func_192067_g() { return id; }

	/** The names of the criteria (getCriteria().keySet()). */
	public Set<String> getCriteriaNames() { return criteria; }

	@Override
	public String toString() { return "Advancement[" + id + "]"; }
}
