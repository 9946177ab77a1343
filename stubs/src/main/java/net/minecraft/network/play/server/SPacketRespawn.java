// Stand-in for Minecraft's SPacketRespawn so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

/** Tells the client that its player now lives in another dimension. */
public class SPacketRespawn implements Packet<INetHandlerPlayClient>
{
	private final int dimensionID;

	public SPacketRespawn(int dimensionID)
	{
		this.dimensionID = dimensionID;
	}

	@Override
	public void func_148833_a(INetHandlerPlayClient handler) { handler.func_147280_a(this); }

	/** getDimensionID */
	public int func_149082_c() { return dimensionID; }
}
