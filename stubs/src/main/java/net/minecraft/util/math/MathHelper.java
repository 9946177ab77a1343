// Stand-in for Minecraft's MathHelper so that the mod runs without Minecraft.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
	/** sin (radians) */
	public static float func_76126_a(float value) { return (float) Math.sin(value); }

	/** cos (radians) */
	public static float func_76134_b(float value) { return (float) Math.cos(value); }

	/** sqrt */
	public static float func_76129_c(float value) { return (float) Math.sqrt(value); }

	/** sqrt */
	public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

	/** ceil */
	public static int func_76143_f(double value) { return (int) Math.ceil(value); }

	/** getRandomUUID: a version-4 UUID from the given random. */
	public static UUID func_180182_a(Random rand) {
		long most = rand.nextLong() & -61441L | 16384L;
		long least = rand.nextLong() & 4611686018427387903L | Long.MIN_VALUE;
		return new UUID(most, least);
	}
}
