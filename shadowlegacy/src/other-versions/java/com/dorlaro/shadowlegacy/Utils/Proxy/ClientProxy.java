/*
 * Client-side proxy whose init registers packets and creates the shared HUD, to which overdraft
 * notices are then forwarded.
 */
package com.dorlaro.shadowlegacy.Utils.Proxy;

import com.dorlaro.shadowlegacy.Utils.GUI.HUD.ShadowHud;
import com.dorlaro.shadowlegacy.Utils.Network.PacketHandler;

import net.minecraft.client.Minecraft;

public class ClientProxy extends CommonProxy
{
    public static ShadowHud hud;

    @Override
    public void init()
    {
        super.init();
        PacketHandler.register();
        hud = new ShadowHud(Minecraft.func_71410_x(), 0, 0);
    }

    @Override
    public void handleSpellOverDraft(int mana, int corruption)
    {
        // hud stays null until init has run, so calling this earlier throws.
        hud.overDraft(mana, corruption);
    }
}
