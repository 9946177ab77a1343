// Stand-in for Minecraft's ParticleManager so that the mod runs without Minecraft.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Keeps particle factories by id and the live particles. Spawning really creates the particle through
 * its factory and keeps it; {@link #func_78868_a} ticks them and drops the dead ones.
 */
public class ParticleManager {
    private final Map<Integer, IParticleFactory> factories = new HashMap<>();
    /** Live particles, oldest first (public so the host and tests can look at them). */
    public final List<Particle> particles = new ArrayList<>();
    private final List<Emitter> emitters = new ArrayList<>();
    private final Random rand = new Random();

    /** registerParticle */
    public void func_178929_a(int id, IParticleFactory factory) { factories.put(id, factory); }

    /** The factory registered for an id, or null. */
    @Nullable
    public IParticleFactory getFactory(int id) { return factories.get(id); }

    /** spawnEffectParticle: null when no factory is registered for the id or the factory makes nothing. */
    @Nullable
    public Particle func_178927_a(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        IParticleFactory f = factories.get(id);
        if (f == null) return null;
        World world = Minecraft.func_71410_x().field_71441_e;
        Particle p = f.func_178902_a(id, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
        if (p != null) func_78873_a(p);
        return p;
    }

    /** addEffect */
    public void func_78873_a(Particle p) { particles.add(p); }

    /** emitParticleAtEntity: for {@code ticks} ticks, 16 particles a tick spawn inside the entity's box. */
    public void func_191271_a(Entity entity, EnumParticleTypes type, int ticks) {
        emitters.add(new Emitter(entity, type.func_179348_c(), ticks));
    }

    /** updateEffects: runs emitters, ticks every particle and removes the dead. */
    public void func_78868_a() {
        for (Emitter e : new ArrayList<>(emitters)) {
            for (int i = 0; i < 16; i++) {
                double dx = rand.nextFloat() * 2 - 1, dy = rand.nextFloat() * 2 - 1, dz = rand.nextFloat() * 2 - 1;
                if (dx * dx + dy * dy + dz * dz > 1) continue;
                double x = e.entity.field_70165_t + dx * e.entity.field_70130_N / 4;
                double y = e.entity.field_70163_u + e.entity.field_70131_O / 2 + dy * e.entity.field_70131_O / 4;
                double z = e.entity.field_70161_v + dz * e.entity.field_70130_N / 4;
                func_178927_a(e.id, x, y, z, dx, dy + 0.2, dz);
            }
            if (++e.age >= e.lifetime) emitters.remove(e);
        }
        for (Particle p : new ArrayList<>(particles)) p.func_189213_a();
        particles.removeIf(p -> !p.func_187113_k());
    }

    private static final class Emitter {
        final Entity entity;
        final int id, lifetime;
        int age;

        Emitter(Entity entity, int id, int lifetime) {
            this.entity = entity;
            this.id = id;
            this.lifetime = lifetime;
        }
    }
}
