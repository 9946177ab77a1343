// Stand-in for Minecraft's ParticleCloud so that the mod runs without Minecraft.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** A puff that drifts with the given speed and slows down; lives 20 to 40 ticks. */
public class ParticleCloud extends Particle {
    protected ParticleCloud(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        this.field_70544_f *= 1.875F;
        this.field_70547_e = 20 + field_187136_p.nextInt(21);
    }

    @Override
    public void func_189213_a() {
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.96;
        field_187130_j *= 0.96;
        field_187131_k *= 0.96;
    }
}
