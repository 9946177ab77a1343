/*
 * Gives QuestMessage its own network channel, handled on the client. init has to run before
 * sendToPlayer, because a message class must be registered on the wrapper before it can be sent.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Quest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class QuestMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacyquest");
	
	public static void init() {
		// The handler runs on the client side only; id 2 only needs to be unique inside the
		// shadowlegacyquest channel.
		INSTANCE.registerMessage(QuestMessage.NetworkHandler.class, QuestMessage.class, 2, Side.CLIENT);
	}
	
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
