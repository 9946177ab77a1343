// Stand-in for Minecraft's Particle so that the mod runs without Minecraft.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.world.World;

/** A particle: position, motion and age are real; it ages each tick and dies at its max age. Rendering is a no-op. */
public class Particle {
    /** posX/Y/Z */
    public double field_187126_f, field_187127_g, field_187128_h;
    /** motionX/Y/Z */
    public double field_187129_i, field_187130_j, field_187131_k;
    /** isExpired */
    protected boolean field_187133_m;
    /** rand */
    protected Random field_187136_p = new Random();
    /** particleAge, particleMaxAge */
    protected int field_70546_d, field_70547_e;
    /** particleScale */
    protected float field_70544_f;
    /** particleGravity */
    protected float field_70545_g;

    protected Particle(World world, double x, double y, double z) {
        func_187109_b(x, y, z);
        this.field_70544_f = (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(world, x, y, z);
        // Speeds are kept exactly as given here; Minecraft's Particle adds random jitter to them
        // and rescales them.
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed;
        this.field_187131_k = zSpeed;
    }

    /** setPosition */
    public void func_187109_b(double x, double y, double z) {
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
    }

    /** setRBGColorF (colour only matters for drawing) */
    public void func_70538_b(float r, float g, float b) {}

    /** onUpdate: ages, dies at max age, falls by its gravity, moves and slows down. */
    public void func_189213_a() {
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        field_187130_j -= 0.04 * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98;
        field_187130_j *= 0.98;
        field_187131_k *= 0.98;
    }

    /** move (no collision with blocks in the stand-in) */
    public void func_187110_a(double dx, double dy, double dz) {
        func_187109_b(field_187126_f + dx, field_187127_g + dy, field_187128_h + dz);
    }

    /** setExpired */
    public void func_187112_i() { this.field_187133_m = true; }

    /** isAlive */
    public boolean func_187113_k() { return !field_187133_m; }
}
