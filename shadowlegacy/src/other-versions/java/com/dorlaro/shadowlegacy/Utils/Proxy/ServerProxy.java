/*
 * Server-side proxy whose init runs the common init, then registers server packet handling.
 */
package com.dorlaro.shadowlegacy.Utils.Proxy;

import com.dorlaro.shadowlegacy.Utils.Network.PacketHandler;

public class ServerProxy extends CommonProxy
{
    @Override
    public void init()
    {
        super.init();
        PacketHandler.registerServer();
    }
}
