/*
 * Gives ResearchMessage its own network channel, delivered to one player and handled on the
 * client. Call init once before any sendToPlayer, as unregistered message classes cannot be sent.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Research;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ResearchMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("shadowlegacyres");
	
	public static void init() {
		// Id 2 matches the ids on the other wrappers, but that is fine because each uses a
		// separate channel name.
		INSTANCE.registerMessage(ResearchMessage.NetworkHandler.class, ResearchMessage.class, 2, Side.CLIENT);
	}
	
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
