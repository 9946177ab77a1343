// Stand-in for Minecraft's SoundType so that the mod runs without Minecraft.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The sounds of a block: volume, pitch and the break/step/place/hit/fall sound events. */
public class SoundType {
	/** WOOD */
	public static final SoundType field_185848_a = of("wood", 1.0F, 1.0F);
	/** GROUND */
	public static final SoundType field_185849_b = of("gravel", 1.0F, 1.0F);
	/** PLANT */
	public static final SoundType field_185850_c = of("grass", 1.0F, 1.0F);
	/** STONE */
	public static final SoundType field_185851_d = of("stone", 1.0F, 1.0F);
	/** METAL */
	public static final SoundType field_185852_e = of("metal", 1.0F, 1.5F);
	/** GLASS */
	public static final SoundType field_185853_f = of("glass", 1.0F, 1.0F);
	/** SAND */
	public static final SoundType field_185855_h = of("sand", 1.0F, 1.0F);

	/** volume */
	public final float field_185860_m;
	/** pitch */
	public final float field_185861_n;
	private final SoundEvent placeSound;

	/**
	 * Only the place sound is kept, and the break, step, hit and fall arguments are dropped,
	 * unlike Minecraft's SoundType, which stores all five sounds and has a getter for each.
	 */
	public SoundType(float volumeIn, float pitchIn, SoundEvent breakSoundIn, SoundEvent stepSoundIn, SoundEvent placeSoundIn, SoundEvent hitSoundIn, SoundEvent fallSoundIn) {
		this.field_185860_m = volumeIn;
		this.field_185861_n = pitchIn;
		this.placeSound = placeSoundIn;
	}

	private static SoundType of(String material, float volume, float pitch) {
		return new SoundType(volume, pitch, sound(material, "break"), sound(material, "step"), sound(material, "place"), sound(material, "hit"), sound(material, "fall"));
	}

	private static SoundEvent sound(String material, String action) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + material + "." + action));
	}

	/** getVolume */
	public float func_185843_a() { return field_185860_m; }

	/** getPitch */
	public float func_185847_b() { return field_185861_n; }

	/** getPlaceSound */
	public SoundEvent func_185841_e() { return placeSound; }
}
