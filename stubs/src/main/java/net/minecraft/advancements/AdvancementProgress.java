// Stand-in for Minecraft's AdvancementProgress so that the mod runs without Minecraft.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

/** Which criteria of one advancement a player has met. */
public class AdvancementProgress
{
	private final Set<String> required;
	private final Set<String> done = new LinkedHashSet<String>();

	public AdvancementProgress(Advancement advancement)
	{
		// Every criterion is required here, unlike Minecraft's any-of requirement groups.
		this.required = advancement.getCriteriaNames();
	}

	/** isDone */
	public boolean func_192105_a() { return !required.isEmpty() && done.containsAll(required); }

	/** grantCriterion */
	public boolean func_192109_a(String criterion)
	{
		return required.contains(criterion) && done.add(criterion);
	}

	/** revokeCriterion */
	public boolean func_192101_b(String criterion) { return done.remove(criterion); }
}
