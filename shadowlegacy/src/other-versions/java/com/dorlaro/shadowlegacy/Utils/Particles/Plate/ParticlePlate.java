/*
 * Client-only animated plate particle and its factory, which tints each new particle according to
 * which of seven plate particle types was requested. The factory holds one sprite set and hands it
 * to every particle it builds. The private constructor copies the three speeds, scales the
 * inherited size-like value, sets a randomised lifetime, and applies the colour the factory
 * picked. The effect type, sprite set and world all come from whoever registers and calls the
 * factory.
 */
package com.dorlaro.shadowlegacy.Utils.Particles.Plate;

import com.dorlaro.shadowlegacy.Utils.Entries.Particles;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ParticlePlate extends SimpleAnimatedParticle
{
    private ParticlePlate(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IAnimatedSprite sprite, float red, float green, float blue)
    {
        super(world, x, y, z, sprite, -0.05F);
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed;
        this.field_187131_k = zSpeed;
        // Scales the value the base constructor set to three quarters of itself.
        this.field_70544_f *= 0.75F;
        // nextInt(12) adds 0 to 11, so the value lands between 60 and 71 inclusive.
        this.field_70547_e = 60 + this.field_187136_p.nextInt(12);
        this.func_217566_b(sprite);
        // Colour channels come from the factory, each already inside the range picked for the
        // particle type.
        this.func_70538_b(red, green, blue);
        this.func_191238_f(0.6F);
    }


    /**
     * One factory serves all seven plate types, so a single sprite set is shared by every colour
     * variant.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType>
    {
        private final IAnimatedSprite spriteSet;

        public Factory(IAnimatedSprite spriteSet)
        {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            // Heal: red and green each 0 to 0.1, blue 0.6 to 0.9, giving a blue tint.
            if(typeIn.equals(Particles.HEAL_PARTICLE))
            {
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, ModHelper.rand.nextFloat() * 0.1f, ModHelper.rand.nextFloat() * 0.1f, 0.6F + ModHelper.rand.nextFloat() * 0.3F);
            }
            else if(typeIn.equals(Particles.DEFENCE_PARTICLE))
            {
                // Defence: red 0.6 to 0.9, green 0.3 to 0.45, blue 0 to 0.1, an orange tint.
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, 0.6F + ModHelper.rand.nextFloat() * 0.3F, 0.3F + ModHelper.rand.nextFloat() * 0.15f, ModHelper.rand.nextFloat() * 0.1f);
            }
            else if(typeIn.equals(Particles.COMBAT_PARTICLE))
            {
                // Combat: only red is high (0.6 to 0.9), the others stay under 0.1.
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, 0.6F + ModHelper.rand.nextFloat() * 0.3F, ModHelper.rand.nextFloat() * 0.1f, ModHelper.rand.nextFloat() * 0.1f);
            }
            else if(typeIn.equals(Particles.AGILITY_PARTICLE))
            {
                // Agility: red and green both 0.6 to 0.9 with little blue, a yellow tint.
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, 0.6F + ModHelper.rand.nextFloat() * 0.3F, 0.6F + ModHelper.rand.nextFloat() * 0.3F, ModHelper.rand.nextFloat() * 0.1f);
            }
            else if(typeIn.equals(Particles.PURIFY_PARTICLE))
            {
                // One shade is shared by all three channels, so the result is a grey between 0.6
                // and 1.0 with no colour cast.
                float shade = 0.6F + ModHelper.rand.nextFloat() * 0.4F;
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, shade, shade, shade);
            }
            else if(typeIn.equals(Particles.TELEPORT_PARTICLE))
            {
                // Teleport: red and blue high, green under 0.1, a magenta tint.
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, 0.6F + ModHelper.rand.nextFloat() * 0.3F, ModHelper.rand.nextFloat() * 0.1f, 0.6F + ModHelper.rand.nextFloat() * 0.3F);
            }
            else if(typeIn.equals(Particles.CHANGE_PARTICLE))
            {
                // Uses the same ranges as teleport, so the two types look alike in colour.
                return new ParticlePlate(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet, 0.6F + ModHelper.rand.nextFloat() * 0.3F, ModHelper.rand.nextFloat() * 0.1f, 0.6F + ModHelper.rand.nextFloat() * 0.3F);
            }
            // Any type other than the seven above yields no particle.
            return null;
        }
    }
}
