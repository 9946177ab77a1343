// Stand-in for Minecraft's WorldClient so that the mod runs without Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The client's (remote) world; the host creates it and puts it into {@code Minecraft.field_71441_e}. */
public class WorldClient extends World {
    public WorldClient(WorldProvider provider) { super(provider, true); }

    /** spawnParticle: the client's renderer hands it to the particle manager, which builds it with the registered factory. */
    @Override
    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        Minecraft.func_71410_x().field_71452_i.func_178927_a(particleType.func_179348_c(), x, y, z, xSpeed, ySpeed, zSpeed, parameters);
    }
}
