/*
 * A cloud particle that gets one random shade in its constructor and uses it for all three
 * component values. Factory builds it from position and speed.
 */
package com.dorlaro.shadowlegacy.Utils.Particles;

import com.dorlaro.shadowlegacy.Utils.ModHelper;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticlePurify extends ParticleCloud {
	
	public static String id = "shadowlegacy:purify_part";
	
	public ParticlePurify(World world, double x, double y, double z, double iDX, double iDY, double iDZ)
	{
		super(world, x, y, z, iDX, iDY, iDZ);
		// One draw sets all three values equal, each in [0.6, 1.0); a draw of 0.5 gives 0.8 for
		// every component.
		float shade = 0.6F + ModHelper.rand.nextFloat() * 0.4F;
		this.func_70538_b(shade, shade, shade);
	}
	
	@SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... params)
		{
			// particleID and params are dropped; only world, position and speed are used.
			return new ParticlePurify(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		}
    }

}
