/*
 * Gives TileMessage its own channel and sends it to every player in a dimension. Call init before
 * sendToAllInDimension.
 */
package com.dorlaro.shadowlegacy.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class TileMessageS {

	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacytile");

	public static void init() {
		INSTANCE.registerMessage(TileMessage.NetworkHandler.class, TileMessage.class, 2, Side.CLIENT);
	}

	public static void sendToAllInDimension(IMessage message, int dimension) {
		// sendToDimension reaches each player currently in that dimension, and their clients then
		// run the handler.
		INSTANCE.sendToDimension(message, dimension);
	}

}
