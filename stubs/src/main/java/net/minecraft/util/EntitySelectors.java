// Stand-in for Minecraft's EntitySelectors so that the mod runs without Minecraft.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public final class EntitySelectors
{
	/** NOT_SPECTATING */
	public static final Predicate<Entity> field_180132_d = new Predicate<Entity>()
	{
		public boolean apply(Entity e) { return !(e instanceof EntityPlayer) || !((EntityPlayer) e).func_175149_v(); }
	};
}
