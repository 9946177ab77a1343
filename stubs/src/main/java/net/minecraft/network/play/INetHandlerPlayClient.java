// Stand-in for Minecraft's INetHandlerPlayClient so that the mod runs without Minecraft.
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketRespawn;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;

/** What the client does with the server's packets. */
public interface INetHandlerPlayClient extends INetHandler
{
	/** handleEntityVelocity */
	void func_147244_a(SPacketEntityVelocity packet);

	/** handleUpdateTileEntity */
	void func_147273_a(SPacketUpdateTileEntity packet);

	/** handleChangeGameState */
	void func_147252_a(SPacketChangeGameState packet);

	/** handleRespawn */
	void func_147280_a(SPacketRespawn packet);
}
