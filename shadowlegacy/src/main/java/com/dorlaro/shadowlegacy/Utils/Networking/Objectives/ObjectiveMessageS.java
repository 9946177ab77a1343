/*
 * Gives ObjectiveMessage its own network channel, handled on the client side. init must run before
 * sendToPlayer, because the wrapper can only encode message classes it has registered.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Objectives;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ObjectiveMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacyobj");
	
	public static void init() {
		// Discriminator 2 only has to be unique within this channel, so the other wrappers can
		// reuse 2 on their own channels without a clash.
		INSTANCE.registerMessage(ObjectiveMessage.NetworkHandler.class, ObjectiveMessage.class, 2, Side.CLIENT);
	}
	
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
