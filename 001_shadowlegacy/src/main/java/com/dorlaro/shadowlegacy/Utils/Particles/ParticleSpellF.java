package com.dorlaro.shadowlegacy.Utils.Particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpellF extends ParticleCloud {
	
	public static String id = "shadowlegacy:spell_partf";
	
	public ParticleSpellF(World world, double x, double y, double z, double iDX, double iDY, double iDZ, float flagR, float flagG, float flagB)
	{
		super(world, x, y, z, iDX, iDY, iDZ);
		
		float modR = flagR + this.field_187136_p.nextFloat() * 0.2F;
		float modG = flagG + this.field_187136_p.nextFloat() * 0.2F;
		float modB = flagB + this.field_187136_p.nextFloat() * 0.2F;
		
		this.func_70538_b(Math.min(modR, 1), Math.min(modG, 1), Math.min(modB, 1));
	}
	
	@SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... p_178902_15_)
		{
			float r = p_178902_15_[0] / 255F;
			float g = p_178902_15_[1] / 255F;
			float b = p_178902_15_[2] / 255F;
			ParticleSpellF particle = new ParticleSpellF(worldIn, xCoordIn, yCoordIn, zCoordIn, (float) xSpeedIn, (float) ySpeedIn, (float) zSpeedIn, r, g, b);
			return particle;
		}
    }

}
