/*
 * Builds two Forge SimpleChannels, one per direction, registers the two string message types on
 * them, and routes outgoing messages by the target's direction. registerServer and register differ
 * only in the S2C handler: the first installs a no-op and the second installs
 * CustomS2CMessage.Handler::handle. Both register the same discriminators.
 */
package com.dorlaro.shadowlegacy.Utils.Network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class PacketHandler
{
    /**
     * Each channel accepts only a peer reporting exactly its own protocol string, "0" for s2c and
     * "1" for c2s, so a mismatched version is refused.
     */
    private static final String S2C_PROTOCOL = Integer.toString(0);
    private static final String C2S_PROTOCOL = Integer.toString(1);
    private static final SimpleChannel S2C_HANDLER = NetworkRegistry.ChannelBuilder.named(
    new ResourceLocation("shadowlegacy", "s2c"))
    .clientAcceptedVersions(S2C_PROTOCOL::equals).serverAcceptedVersions(S2C_PROTOCOL::equals)
    .networkProtocolVersion(() -> S2C_PROTOCOL).simpleChannel();

    private static final SimpleChannel C2S_HANDLER = NetworkRegistry.ChannelBuilder.named(
    new ResourceLocation("shadowlegacy", "c2s"))
    .clientAcceptedVersions(C2S_PROTOCOL::equals).serverAcceptedVersions(C2S_PROTOCOL::equals)
    .networkProtocolVersion(() -> C2S_PROTOCOL).simpleChannel();

    public static void registerServer()
    {
        // index is shared across both channels, so S2C gets discriminator 0 and C2S gets 1 even
        // though they sit on different channels.
        int index = 0;

        S2C_HANDLER.registerMessage(index++, CustomS2CMessage.class, CustomS2CMessage::encode, CustomS2CMessage::decode, (message, context) -> {}); // Server-side-used S2C message, don't register handler

        C2S_HANDLER.registerMessage(index++, CustomC2SMessage.class, CustomC2SMessage::encode, CustomC2SMessage::decode, CustomC2SMessage.Handler::handle);
    }
    public static void register()
    {
        int index = 0;

        S2C_HANDLER.registerMessage(index++, CustomS2CMessage.class, CustomS2CMessage::encode, CustomS2CMessage::decode, CustomS2CMessage.Handler::handle);

        C2S_HANDLER.registerMessage(index++, CustomC2SMessage.class, CustomC2SMessage::encode, CustomC2SMessage::decode, CustomC2SMessage.Handler::handle);
    }

    /**
     * Chooses the channel from the target's direction; a target with any other direction sends
     * nothing.
     */
    public static <T> void send(PacketDistributor.PacketTarget target, T message)
    {
        if(target.getDirection().equals(NetworkDirection.PLAY_TO_CLIENT)) {
            S2C_HANDLER.send(target, message);
        }
        else if(target.getDirection().equals(NetworkDirection.PLAY_TO_SERVER)) {
            C2S_HANDLER.send(target, message);
        }
    }
}
