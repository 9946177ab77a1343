// Stand-in for Minecraft's CooldownTracker so that the mod runs without Minecraft.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

/** Per-item cooldowns of a player, counted in ticks. */
public class CooldownTracker
{
	private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
	private int ticks;

	/** hasCooldown */
	public boolean func_185141_a(Item item) { return func_185143_a(item, 0.0F) > 0.0F; }

	/** getCooldown: the fraction of the cooldown still to run (0 when none) */
	public float func_185143_a(Item item, float partialTicks)
	{
		int[] c = cooldowns.get(item);
		if (c == null) return 0.0F;
		float total = (float) (c[1] - c[0]);
		float left = (float) c[1] - ((float) ticks + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	/** tick */
	public void func_185144_a()
	{
		++ticks;
		for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext();)
			if (it.next()[1] <= ticks) it.remove();
	}

	/** setCooldown */
	public void func_185145_a(Item item, int duration)
	{
		cooldowns.put(item, new int[] {ticks, ticks + duration});
	}
}
