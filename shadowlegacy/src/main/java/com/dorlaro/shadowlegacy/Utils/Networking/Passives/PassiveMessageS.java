/*
 * Gives PassiveMessage its own network channel, received and handled on the client. Call init once
 * before the first sendToPlayer, since sending needs the message class registered on this wrapper.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Passives;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PassiveMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacypass");
	
	public static void init() {
		// The handler class runs on the client side only; the id 2 counts within the
		// shadowlegacypass channel alone.
		INSTANCE.registerMessage(PassiveMessage.NetworkHandler.class, PassiveMessage.class, 2, Side.CLIENT);
	}
	
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
