// Stand-in for Minecraft's Teleporter so that the mod runs without Minecraft.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Places an entity arriving in a world (the stand-in has no portals). */
public class Teleporter {
	public Teleporter(WorldServer worldIn) {
	}

	/** placeInExistingPortal: false when there is none */
	public boolean func_180620_b(Entity entityIn, float rotationYaw) {
		return false;
	}

	/** makePortal */
	public boolean func_85188_a(Entity entityIn) {
		return true;
	}
}
