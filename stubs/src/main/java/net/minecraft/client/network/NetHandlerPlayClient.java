// Stand-in for Minecraft's NetHandlerPlayClient so that the mod runs without Minecraft.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;

/** The client's end of its connection to the server: knows whose connection it is. */
public class NetHandlerPlayClient {
    private final Minecraft client;
    private final GameProfile profile;

    public NetHandlerPlayClient(Minecraft mc, GameProfile profile) {
        this.client = mc;
        this.profile = profile;
    }

    /** getGameProfile */
    public GameProfile func_175105_e() { return profile; }
}
