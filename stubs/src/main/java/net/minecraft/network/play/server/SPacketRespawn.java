// Stand-in for Minecraft's SPacketRespawn so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

/** Tells the client that its player now lives in another dimension. */
public class SPacketRespawn implements Packet<INetHandler>
{
	private final int dimensionID;

	public SPacketRespawn(int dimensionID)
	{
		this.dimensionID = dimensionID;
	}

	/** getDimensionID */
	public int func_149082_c() { return dimensionID; }
}
