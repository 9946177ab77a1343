// Stand-in for Minecraft's EnumParticleTypes so that the mod runs without Minecraft.
package net.minecraft.util;

/** The particle types the mod names (the cloud); the mod appends its own at run time through Forge's EnumHelper.addEnum. */
public enum EnumParticleTypes {
	CLOUD("cloud", 0, false);

	private final int particleID;

	// the constructor EnumHelper.addEnum calls with the mod's (name, id, ignore range); the id is the one the factories are kept by
	EnumParticleTypes(String particleName, int particleID, boolean shouldIgnoreRange) {
		this.particleID = particleID;
	}

	/** getParticleID */
	public int func_179348_c() { return particleID; }
}
