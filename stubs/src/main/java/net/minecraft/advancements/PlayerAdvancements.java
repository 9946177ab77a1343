// Stand-in for Minecraft's PlayerAdvancements so that the mod runs without Minecraft.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** One player's advancement progress. */
public class PlayerAdvancements
{
	/** Where Forge fires AdvancementEvent when a player earns an advancement; set by the host. */
	public interface EarnedHook
	{
		void onAdvancementEarned(EntityPlayerMP player, Advancement advancement);
	}

	public static EarnedHook earnedHook;

	private final MinecraftServer server;
	private final EntityPlayerMP player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<Advancement, AdvancementProgress>();

	public PlayerAdvancements(MinecraftServer server, EntityPlayerMP player)
	{
		this.server = server;
		this.player = player;
	}

	/** getProgress */
	public AdvancementProgress func_192747_a(Advancement advancement)
	{
		AdvancementProgress p = progress.get(advancement);
		if (p == null)
		{
			p = new AdvancementProgress(advancement);
			progress.put(advancement, p);
		}
		return p;
	}

	/** grantCriterion: true when the criterion was newly met; completing the advancement fires the hook */
	public boolean func_192750_a(Advancement advancement, String criterion)
	{
		AdvancementProgress p = func_192747_a(advancement);
		boolean wasDone = p.func_192105_a();
		if (!p.func_192109_a(criterion)) return false;
		if (!wasDone && p.func_192105_a() && earnedHook != null) earnedHook.onAdvancementEarned(player, advancement);
		return true;
	}

	/** revokeCriterion */
	public boolean func_192744_b(Advancement advancement, String criterion)
	{
		return func_192747_a(advancement).func_192101_b(criterion);
	}
}
