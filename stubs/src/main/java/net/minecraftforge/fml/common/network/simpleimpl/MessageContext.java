// Stand-in for Forge's MessageContext so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/** Where a message was received: the receiving side and its connection handler. */
public class MessageContext {
	/** A NetHandlerPlayServer on the server side, a NetHandlerPlayClient on the client side. */
	public final Object netHandler;
	public final Side side;

	public MessageContext(Object netHandler, Side side) {
		this.netHandler = netHandler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() {
		return (NetHandlerPlayServer) netHandler;
	}

	public NetHandlerPlayClient getClientHandler() {
		return (NetHandlerPlayClient) netHandler;
	}
}
