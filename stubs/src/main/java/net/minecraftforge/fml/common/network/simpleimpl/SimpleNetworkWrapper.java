// Stand-in for Forge's SimpleNetworkWrapper so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message channel. Each message is written to bytes (a discriminator byte, then {@link IMessage#toBytes}),
 * and on the receiving side read back into a new instance ({@link IMessage#fromBytes}) and handed to the handler
 * registered for that side. How bytes reach the other side is decided by the {@link Host} the game installs.
 */
public class SimpleNetworkWrapper {
	/** The game's side of the network: which connections exist in this JVM and when deliveries run. */
	public interface Host {
		/** The server's handler of this client's connection (its player), or null when no server is connected. */
		@Nullable
		default NetHandlerPlayServer serverHandler() {
			return null;
		}

		/** The handler of the given player's client connection, or null when that player has no client here. */
		@Nullable
		default NetHandlerPlayClient clientHandler(EntityPlayerMP player) {
			return null;
		}

		/** The players connected to the server. */
		default List<EntityPlayerMP> players() {
			return Collections.emptyList();
		}

		/** Runs one delivery to the given side; by default at once, in the sender's thread. */
		default void deliver(Side to, Runnable delivery) {
			delivery.run();
		}
	}

	/** Installed by the game; until then there is no connection and messages go nowhere. */
	public static Host host = new Host() {
	};

	private final String channelName;
	private final Map<Integer, Class<? extends IMessage>> classes = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Side, Map<Class<? extends IMessage>, IMessageHandler<? extends IMessage, ? extends IMessage>>> handlers = new HashMap<Side, Map<Class<? extends IMessage>, IMessageHandler<? extends IMessage, ? extends IMessage>>>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		handlers.put(Side.CLIENT, new HashMap<Class<? extends IMessage>, IMessageHandler<? extends IMessage, ? extends IMessage>>());
		handlers.put(Side.SERVER, new HashMap<Class<? extends IMessage>, IMessageHandler<? extends IMessage, ? extends IMessage>>());
	}

	/** Registers a message type with the handler class that receives it on the given side. */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		IMessageHandler<REQ, REPLY> handler;
		try {
			java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = messageHandler.getDeclaredConstructor();
			c.setAccessible(true);
			handler = c.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Cannot create message handler " + messageHandler.getName(), e);
		}
		registerMessage(handler, requestMessageType, discriminator, side);
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		if (discriminator < 0 || discriminator > 255) throw new IllegalArgumentException("Discriminator must be 0-255: " + discriminator);
		Class<? extends IMessage> known = classes.get(discriminator);
		if (known != null && known != requestMessageType) {
			throw new IllegalArgumentException("Discriminator " + discriminator + " of channel " + channelName + " is already used by " + known.getName());
		}
		classes.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		handlers.get(side).put(requestMessageType, messageHandler);
	}

	public void sendToServer(IMessage message) {
		final byte[] data = encode(message);
		final NetHandlerPlayServer to = host.serverHandler();
		if (to == null) return;
		host.deliver(Side.SERVER, new Runnable() {
			@Override
			public void run() {
				receive(data, new MessageContext(to, Side.SERVER));
			}
		});
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		send(encode(message), player);
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		byte[] data = encode(message);
		for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(host.players())) {
			if (dimensionOf(p) == dimensionId) send(data, p);
		}
	}

	private static int dimensionOf(EntityPlayerMP player) {
		return player.field_70170_p.field_73011_w.getDimension();
	}

	private void send(final byte[] data, EntityPlayerMP player) {
		final NetHandlerPlayClient to = host.clientHandler(player);
		if (to == null) return;
		host.deliver(Side.CLIENT, new Runnable() {
			@Override
			public void run() {
				receive(data, new MessageContext(to, Side.CLIENT));
			}
		});
	}

	private byte[] encode(IMessage message) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) {
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		byte[] data = new byte[buf.readableBytes()];
		buf.readBytes(data);
		return data;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void receive(byte[] data, MessageContext ctx) {
		ByteBuf buf = Unpooled.wrappedBuffer(data);
		Class<? extends IMessage> type = classes.get((int) buf.readUnsignedByte());
		IMessageHandler handler = type == null ? null : handlers.get(ctx.side).get(type);
		if (handler == null) {
			throw new IllegalStateException("No handler on side " + ctx.side + " of channel " + channelName + " for " + (type == null ? "an unknown message" : type.getName()));
		}
		IMessage message;
		try {
			java.lang.reflect.Constructor<? extends IMessage> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			message = c.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Cannot create message " + type.getName(), e);
		}
		message.fromBytes(buf);
		IMessage reply = handler.onMessage(message, ctx);
		if (reply != null) {
			if (ctx.side == Side.SERVER) sendTo(reply, ctx.getServerHandler().field_147369_b);
			else sendToServer(reply);
		}
	}
}
