/*
 * Holds a separate channel for ControlMessage; its discriminator 2 does not clash with the book
 * channel's because each wrapper keeps its own ids, and init must run before sendToServer.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Controls;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ControlMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacycont");
	
	public static void init() {
		INSTANCE.registerMessage(ControlMessage.NetworkHandler.class, ControlMessage.class, 2, Side.SERVER);
	}
	
	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
}
