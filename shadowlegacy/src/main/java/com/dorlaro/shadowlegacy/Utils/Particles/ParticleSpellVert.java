/*
 * Defines a cloud-style particle that the factory places on a horizontal ring of radius 1.1 around
 * the given point, at the same height, and passes zero motion to the constructor. The speed
 * arguments are reused as RGB and tinted the same way as the other spell particles.
 */
package com.dorlaro.shadowlegacy.Utils.Particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpellVert extends ParticleCloud {
	
	private static double max = 10D;
	public static String id = "shadowlegacy:spell_partv";
	
	public ParticleSpellVert(World world, double x, double y, double z, double iDX, double iDY, double iDZ, float red, float green, float blue)
	{
		super(world, x, y, z, iDX, iDY, iDZ);
		
		float modR = red + this.field_187136_p.nextFloat() * 0.2F;
		float modG = green + this.field_187136_p.nextFloat() * 0.2F;
		float modB = blue + this.field_187136_p.nextFloat() * 0.2F;
		
		this.func_70538_b(Math.min(modR, 1), Math.min(modG, 1), Math.min(modB, 1));
	}
	
	@SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... params)
		{
			Vec3d mVec = new Vec3d(0D, 0D, 1D);
			// The angle is params[0]/10·π, so 20 indices go once around the ring. Index 0 leaves
			// (0, 0, 1) unrotated, which puts the particle 1.1 blocks along +z from the given
			// point.
			mVec = mVec.func_178785_b((float) ((params[0] / max) * Math.PI)).func_186678_a(1.1F);
			return new ParticleSpellVert(worldIn, xCoordIn + mVec.field_72450_a, yCoordIn, zCoordIn + mVec.field_72449_c, 0, 0, 0, (float) xSpeedIn, (float) ySpeedIn, (float) zSpeedIn);
		}
    }

}
