// Stand-in for Minecraft's NetworkManager so that the mod runs without Minecraft.
package net.minecraft.network;

import java.util.function.Consumer;

/** One end of a connection: hands every packet sent to the receiver the host connects. */
public class NetworkManager
{
	/** The other side (set by the host); null drops the packets. */
	public Consumer<Packet<?>> receiver;

	public NetworkManager(EnumPacketDirection direction)
	{
	}

	/** sendPacket */
	public void func_179290_a(Packet<?> packet)
	{
		if (receiver != null) receiver.accept(packet);
	}
}
