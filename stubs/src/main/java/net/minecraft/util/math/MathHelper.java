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

	/** floor */
	public static int func_76141_d(float value) { return (int) Math.floor(value); }

	/** floor */
	public static int func_76128_c(double value) { return (int) Math.floor(value); }

	/** ceil */
	public static int func_76123_f(float value) { return (int) Math.ceil(value); }

	/** ceil */
	public static int func_76143_f(double value) { return (int) Math.ceil(value); }

	/** abs */
	public static float func_76135_e(float value) { return Math.abs(value); }

	/** abs */
	public static int func_76130_a(int value) { return Math.abs(value); }

	/** clamp */
	public static int func_76125_a(int num, int min, int max) { return num < min ? min : (num > max ? max : num); }

	/** clamp */
	public static float func_76131_a(float num, float min, float max) { return num < min ? min : (num > max ? max : num); }

	/** clamp */
	public static double func_151237_a(double num, double min, double max) { return num < min ? min : (num > max ? max : num); }

	/** wrapDegrees: into [-180, 180). */
	public static float func_76142_g(float value) {
		value = value % 360.0F;
		if (value >= 180.0F) value -= 360.0F;
		if (value < -180.0F) value += 360.0F;
		return value;
	}

	/** getInt: random in [min, max]. */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** getRandomUUID: a version-4 UUID from the given random. */
	public static UUID func_180182_a(Random rand) {
		long most = rand.nextLong() & -61441L | 16384L;
		long least = rand.nextLong() & 4611686018427387903L | Long.MIN_VALUE;
		return new UUID(most, least);
	}
}
