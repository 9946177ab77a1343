// Stand-in for Minecraft's EntityDamageSourceIndirect so that the mod runs without Minecraft.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/**
 * Death messages name the direct entity; Minecraft's name the indirect one.
 */
public class EntityDamageSourceIndirect extends EntityDamageSource
{
	@Nullable
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String damageType, Entity direct, @Nullable Entity indirect)
	{
		super(damageType, direct);
		this.indirectEntity = indirect;
	}

	@Override
	@Nullable
	public Entity func_76364_f() { return field_76386_o; }

	@Override
	@Nullable
	public Entity func_76346_g() { return indirectEntity; }
}
