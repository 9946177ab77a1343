/*
 * Defines a cloud-style particle whose colour comes from three int params on a 0 to 255 scale,
 * while the speed arguments keep their usual role as motion. The constructor then brightens each
 * channel by a random amount up to 0.2 and caps it at 1.
 */
package com.dorlaro.shadowlegacy.Utils.Particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpellF extends ParticleCloud {
	
	public static String id = "shadowlegacy:spell_partf";
	
	public ParticleSpellF(World world, double x, double y, double z, double iDX, double iDY, double iDZ, float red, float green, float blue)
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
			// At least three params are needed. Example: params of 255, 128 and 0 give 1.0, about
			// 0.502 and 0.0 before the random brightening.
			float r = params[0] / 255F;
			float g = params[1] / 255F;
			float b = params[2] / 255F;
			return new ParticleSpellF(worldIn, xCoordIn, yCoordIn, zCoordIn, (float) xSpeedIn, (float) ySpeedIn, (float) zSpeedIn, r, g, b);
		}
    }

}
