// Stand-in for Minecraft's EntityPlayerSP so that the mod runs without Minecraft.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/** The local player; the host creates it and puts it into {@link Minecraft#field_71439_g}. */
public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
    }
}
