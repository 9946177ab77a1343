// Stand-in for Minecraft's WorldClient so that the mod runs without Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The client's (remote) world; the host creates it and puts it into {@code Minecraft.field_71441_e}. */
public class WorldClient extends World {
    public WorldClient(WorldProvider provider) { super(provider, true); }
}
