/*
 * Owns the "shadowlegacyms" channel; init must run before sendToServer so TileGUIMessage is
 * registered, under discriminator 2, with its handler on the server side.
 */
package com.dorlaro.shadowlegacy.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class TileGUIMessageS {

	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacyms");

	public static void init() {
		INSTANCE.registerMessage(TileGUIMessage.NetworkHandler.class, TileGUIMessage.class, 2, Side.SERVER);
	}

	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}

}
