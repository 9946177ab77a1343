// Stand-in for Minecraft's IParticleFactory so that the mod runs without Minecraft.
package net.minecraft.client.particle;

import javax.annotation.Nullable;
import net.minecraft.world.World;

/** Creates a particle for a particle id. */
public interface IParticleFactory {
    /** createParticle */
    @Nullable
    Particle func_178902_a(int particleID, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params);
}
