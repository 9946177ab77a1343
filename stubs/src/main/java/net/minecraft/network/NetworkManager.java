// Stand-in for Minecraft's NetworkManager so that the mod runs without Minecraft.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** One end of a connection: records every packet sent and hands it to the receiver the host connects. */
public class NetworkManager
{
	/** Every packet sent through this connection, oldest first. */
	public final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();
	/** The other side (set by the host); null keeps packets only in {@link #sentPackets}. */
	public Consumer<Packet<?>> receiver;

	public NetworkManager(EnumPacketDirection direction)
	{
	}

	/** sendPacket */
	public void func_179290_a(Packet<?> packet)
	{
		sentPackets.add(packet);
		if (receiver != null) receiver.accept(packet);
	}
}
