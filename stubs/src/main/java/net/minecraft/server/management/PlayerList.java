// Stand-in for Minecraft's PlayerList so that the mod runs without Minecraft.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketRespawn;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/** The players on the server. */
public class PlayerList
{
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	/** Adds a player who joined (the host spawns it in its world). */
	public void addPlayer(EntityPlayerMP player)
	{
		if (!players.contains(player)) players.add(player);
	}

	/** getPlayers */
	public List<EntityPlayerMP> func_181057_v() { return players; }

	/** getPlayerByUUID */
	@Nullable
	public EntityPlayerMP func_177451_a(UUID id)
	{
		for (EntityPlayerMP p : players)
			if (p.func_110124_au().equals(id)) return p;
		return null;
	}

	/** Forge: moves a player into another dimension's world, placed by the teleporter. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		WorldServer from = (WorldServer) player.field_70170_p;
		WorldServer to = server.func_71218_a(dimension);
		if (to == null) return;
		from.func_72973_f(player);
		player.field_71093_bK = dimension;
		if (player.field_71135_a != null) player.field_71135_a.func_147359_a(new SPacketRespawn(dimension));
		player.func_70029_a(to);
		if (!teleporter.func_180620_b(player, player.field_70177_z))
		{
			teleporter.func_85188_a(player);
			teleporter.func_180620_b(player, player.field_70177_z);
		}
		to.func_72838_d(player);
	}
}
