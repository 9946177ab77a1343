// Stand-in for Minecraft's DamageSource so that the mod runs without Minecraft.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();

	/** damageType */
	public String field_76373_n;
	private boolean unblockable;
	private boolean allowedInCreative;
	private boolean absolute;
	private boolean fire;
	private boolean projectile;
	private boolean magic;

	public DamageSource(String damageType)
	{
		this.field_76373_n = damageType;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }

	/** causePlayerDamage */
	public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }

	/** causeArrowDamage */
	public static DamageSource func_76353_a(EntityArrow arrow, @Nullable Entity shooter)
	{
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	/** causeThrownDamage */
	public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower)
	{
		return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
	}

	/** causeIndirectMagicDamage */
	public static DamageSource func_76354_b(Entity source, @Nullable Entity indirect)
	{
		return new EntityDamageSourceIndirect("indirectMagic", source, indirect).func_76348_h().func_82726_p();
	}

	/** isProjectile */
	public boolean func_76352_a() { return projectile; }

	/** setProjectile */
	public DamageSource func_76349_b() { projectile = true; return this; }

	/** setExplosion (nothing asks whether a hit was an explosion) */
	public DamageSource func_94540_d() { return this; }

	/** isUnblockable */
	public boolean func_76363_c() { return unblockable; }

	/** setDamageBypassesArmor */
	protected DamageSource func_76348_h() { unblockable = true; return this; }

	/** canHarmInCreative (1.12 name) */
	public boolean func_76350_n() { return allowedInCreative; }

	/** setDamageAllowedInCreativeMode */
	protected DamageSource func_76359_i() { allowedInCreative = true; return this; }

	/** isDamageAbsolute */
	public boolean func_151517_h() { return absolute; }

	/** setDamageIsAbsolute */
	protected DamageSource func_151518_m() { absolute = true; return this; }

	/** isFireDamage */
	public boolean func_76347_k() { return fire; }

	/** setFireDamage */
	protected DamageSource func_76361_j() { fire = true; return this; }

	/** isMagicDamage */
	public boolean func_82725_o() { return magic; }

	/** setMagicDamage */
	public DamageSource func_82726_p() { magic = true; return this; }

	/** getDamageType */
	public String func_76355_l() { return field_76373_n; }

	/** getImmediateSource */
	@Nullable
	public Entity func_76364_f() { return func_76346_g(); }

	/** getTrueSource */
	@Nullable
	public Entity func_76346_g() { return null; }

	/** getDeathMessage */
	public ITextComponent func_151519_b(EntityLivingBase victim)
	{
		// Minecraft switches to the "death.attack.<type>.player" key, naming the victim's
		// attacker, when the victim has one and that key translates; this stub always uses the
		// plain key with the victim alone.
		return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_());
	}

	@Override
	public String toString() { return "DamageSource[" + field_76373_n + "]"; }
}
