/*
 * Defines a cloud-style particle tinted like the other spell particles, whose factory reads the
 * speed arguments as RGB. It sends the particle at roughly unit speed, mostly horizontally, in a
 * direction picked by params[0]. The forward vector is turned by params[0]/10·π around the
 * vertical axis, so 20 steps of the index make one full circle.
 */
package com.dorlaro.shadowlegacy.Utils.Particles;

import com.dorlaro.shadowlegacy.Utils.ModHelper;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpellA extends ParticleCloud {
	
	private static double max = 10D;
	public static String id = "shadowlegacy:spell_parta";
	
	public ParticleSpellA(World world, double x, double y, double z, double iDX, double iDY, double iDZ, float red, float green, float blue)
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
			float def = 0.05F;
			Vec3d mVec = new Vec3d(ModHelper.rand.nextFloat() * def, ModHelper.rand.nextFloat() * def, 1D);
			// At least one param is needed, since an empty array fails on params[0]. Example:
			// params[0] = 5 gives 0.5π, a quarter turn. Only the x and z parts are rotated, so the
			// small random y part (below 0.05) stays a slight upward drift.
			mVec = mVec.func_178785_b((float) ((params[0] / max) * Math.PI));
			return new ParticleSpellA(worldIn, xCoordIn, yCoordIn, zCoordIn, mVec.field_72450_a, mVec.field_72448_b, mVec.field_72449_c, (float) xSpeedIn, (float) ySpeedIn, (float) zSpeedIn);
		}
    }

}
