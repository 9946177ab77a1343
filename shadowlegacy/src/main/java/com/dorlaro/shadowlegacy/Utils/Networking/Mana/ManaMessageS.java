/*
 * Network channel "shadowlegacymana" for mana messages that the server sends to a single player.
 * init must run before sendToPlayer, because it registers ManaMessage and its handler on this
 * channel.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Mana;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ManaMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacymana");
	
	public static void init() {
		// Discriminator 2 must be unique on this channel; Side.CLIENT means the handler runs on
		// the clients that receive the message.
		INSTANCE.registerMessage(ManaMessage.NetworkHandler.class, ManaMessage.class, 2, Side.CLIENT);
	}
	
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
