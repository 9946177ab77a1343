// Stand-in for Forge's IMessage so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

/** A network message: written to bytes by the sender and read back into a new instance by the receiver. */
public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
