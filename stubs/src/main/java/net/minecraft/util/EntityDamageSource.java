// Stand-in for Minecraft's EntityDamageSource so that the mod runs without Minecraft.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class EntityDamageSource extends DamageSource
{
	/** damageSourceEntity */
	@Nullable
	protected Entity field_76386_o;

	public EntityDamageSource(String damageType, @Nullable Entity source)
	{
		super(damageType);
		this.field_76386_o = source;
	}

	@Override
	@Nullable
	public Entity func_76346_g() { return field_76386_o; }

	@Override
	public ITextComponent func_151519_b(EntityLivingBase victim)
	{
		if (field_76386_o == null) return super.func_151519_b(victim);
		// Minecraft uses the ".item" key when the attacker holds a named item; never here.
		return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_(), field_76386_o.func_145748_c_());
	}
}
