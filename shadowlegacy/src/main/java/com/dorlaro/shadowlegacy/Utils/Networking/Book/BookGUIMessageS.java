/*
 * Holds the channel that carries BookGUIMessage from client to server; init registers its handler
 * for server-side receipt under discriminator 2 and must run before sendToServer.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Book;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class BookGUIMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacybook");
	
	public static void init() {
		INSTANCE.registerMessage(BookGUIMessage.NetworkHandler.class, BookGUIMessage.class, 2, Side.SERVER);
	}
	
	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
}
