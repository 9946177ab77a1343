// Stand-in for Minecraft's NetHandlerPlayServer so that the mod runs without Minecraft.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** The server's connection to one player. */
public class NetHandlerPlayServer implements INetHandler
{
	/** netManager */
	public final NetworkManager field_147371_a;
	/** player */
	public EntityPlayerMP field_147369_b;
	private final MinecraftServer server;

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player)
	{
		this.server = server;
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/** sendPacket */
	public void func_147359_a(Packet<?> packet)
	{
		field_147371_a.func_179290_a(packet);
	}
}
