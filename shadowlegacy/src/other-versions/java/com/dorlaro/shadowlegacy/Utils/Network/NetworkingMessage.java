/*
 * Declares an abstract message with read, write and handle hooks and a side-validity check. Two
 * nested subclasses narrow that check to a single Dist value. The self-referencing type parameter
 * T lets each subclass name its own type.
 */
package com.dorlaro.shadowlegacy.Utils.Network;

import java.io.IOException;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;

public abstract class NetworkingMessage<T extends NetworkingMessage<T>>
{

    protected abstract void read(PacketBuffer buf) throws IOException;


    protected abstract void write(PacketBuffer buf) throws IOException;


    protected abstract void handle(PlayerEntity context, Dist env);


    /**
     * The default accepts every side; the nested subclasses override it.
     */
    protected boolean isValidOnSide(Dist env)
    {
        return true;
    }


    /**
     * Always true here and package-private, so only this package can read or override it.
     */
    boolean needsMain(){
        return true;
    }


    public static abstract class NetworkingMessageToClient<T extends NetworkingMessageToClient<T>> extends NetworkingMessage<T>
    {
        @Override
        protected boolean isValidOnSide(Dist env)
        {
            return env == Dist.CLIENT;
        }
    }


    public static abstract class NetworkingMessageToServer<T extends NetworkingMessageToServer<T>> extends NetworkingMessage<T>
    {
        @Override
        protected boolean isValidOnSide(Dist env)
        {
            return env == Dist.DEDICATED_SERVER;
        }
    }
}
