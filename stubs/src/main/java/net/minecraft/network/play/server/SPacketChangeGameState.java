// Stand-in for Minecraft's SPacketChangeGameState so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

/** A game state change for the client; the stand-in's client has nothing to change. */
public class SPacketChangeGameState implements Packet<INetHandler>
{
	public SPacketChangeGameState(int state, float value)
	{
	}
}
