// Stand-in for Minecraft's SPacketChangeGameState so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

/** A game state change for the client (6: an arrow hit another player, ...). */
public class SPacketChangeGameState implements Packet<INetHandlerPlayClient>
{
	private final int state;
	private final float value;

	public SPacketChangeGameState(int state, float value)
	{
		this.state = state;
		this.value = value;
	}

	@Override
	public void func_148833_a(INetHandlerPlayClient handler) { handler.func_147252_a(this); }
}
