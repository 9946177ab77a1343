// Stand-in for Minecraft's SoundEvents so that the mod runs without Minecraft.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
	public static final SoundEvent field_187511_aA = make("block.enchantment_table.use");
	public static final SoundEvent field_187534_aX = make("block.end_portal.spawn");
	public static final SoundEvent field_187616_bj = make("block.lava.extinguish");
	public static final SoundEvent field_187624_K = make("block.anvil.land");
	public static final SoundEvent field_187730_dW = make("entity.player.attack.sweep");
	public static final SoundEvent field_187731_t = make("entity.arrow.hit");
	public static final SoundEvent field_191244_bn = make("block.note.harp");
	public static final SoundEvent field_193781_bp = make("block.note.bell");
	public static final SoundEvent field_193782_bq = make("block.note.chime");

	/**
	 * The sounds are made here rather than looked up in Minecraft's sound registry, so none of
	 * them is registered.
	 */
	private static SoundEvent make(String name)
	{
		return new SoundEvent(new ResourceLocation(name));
	}
}
