// Stand-in for Minecraft's EntityLivingBase so that the mod runs without Minecraft.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	/**
	 * Where Forge would fire its living-entity events (attack, hurt, death, fall, knockback, player tick).
	 * The host sets this to pass them to the event bus; the defaults change nothing.
	 */
	public interface EventHooks
	{
		/** LivingAttackEvent: false cancels the attack. */
		default boolean onLivingAttack(EntityLivingBase entity, DamageSource source, float amount) { return true; }

		/** LivingHurtEvent: the damage to apply (0 or less cancels). */
		default float onLivingHurt(EntityLivingBase entity, DamageSource source, float amount) { return amount; }

		/** LivingDeathEvent: true cancels the death. */
		default boolean onLivingDeath(EntityLivingBase entity, DamageSource source) { return false; }

		/** LivingFallEvent: {distance, damageMultiplier}, or null to cancel. */
		default float[] onLivingFall(EntityLivingBase entity, float distance, float damageMultiplier) { return new float[] {distance, damageMultiplier}; }

		/** LivingKnockBackEvent: {strength, xRatio, zRatio}, or null to cancel. */
		default double[] onLivingKnockBack(EntityLivingBase entity, Entity attacker, float strength, double xRatio, double zRatio) { return new double[] {strength, xRatio, zRatio}; }

		/** TickEvent.PlayerTickEvent, START (start=true) and END phases. */
		default void onPlayerTick(net.minecraft.entity.player.EntityPlayer player, boolean start) {}
	}

	public static EventHooks eventHooks = new EventHooks() {};

	/** The stand-in's own numbers: the ticks of recovery after a hit, the push of a hit, the armour points that halve damage, the blocks one falls unhurt. */
	private static final int RECOVERY_TICKS = 5;
	private static final float HIT_PUSH = 0.5F;
	private static final float ARMOR_HALF = 10.0F;
	private static final float SAFE_FALL = 4.0F;

	private AbstractAttributeMap attributeMap;
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
	private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
	private float health;
	/** Ticks left of the recovery after a hit, and the strength of that hit. */
	private int recovery;
	private float lastHit;
	/** deathTime */
	public int field_70725_aQ;
	/** renderYawOffset (body facing), prevRenderYawOffset */
	public float field_70761_aq, field_70760_ar;
	/** swingProgress, prevSwingProgress */
	public float field_70733_aJ, field_70732_aI;
	/** isSwingInProgress */
	public boolean field_82175_bq;
	private int swingProgressInt;
	/** dead */
	protected boolean field_70729_aU;
	/** activeItemStack */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	/** activeItemStackUseCount */
	protected int field_184628_bn;
	private EnumHand activeHand;
	private int arrowCount;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
		this.field_70138_W = 0.6F;
	}

	@Override
	protected void func_70088_a() {}

	/** applyEntityAttributes */
	protected void func_110147_ax()
	{
		AbstractAttributeMap map = this.func_110140_aT();
		map.func_111150_b(SharedMonsterAttributes.field_111267_a);
		map.func_111150_b(SharedMonsterAttributes.field_111266_c);
		map.func_111150_b(SharedMonsterAttributes.field_111263_d);
		map.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	/** getAttributeMap */
	public AbstractAttributeMap func_110140_aT()
	{
		if (attributeMap == null) attributeMap = new AttributeMap();
		return attributeMap;
	}

	/** getEntityAttribute */
	public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

	// ---- health and damage ----

	/** getHealth */
	public final float func_110143_aJ() { return health; }

	/** setHealth */
	public void func_70606_j(float value) { this.health = Math.max(0.0F, Math.min(value, this.func_110138_aP())); }

	/** getMaxHealth */
	public final float func_110138_aP() { return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

	/** heal */
	public void func_70691_i(float amount)
	{
		if (this.health > 0.0F) this.func_70606_j(this.health + amount);
	}

	/** attackEntityFrom: really hurts (with a short recovery after a hit), pushes the entity away from the attacker and kills */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (!eventHooks.onLivingAttack(this, source, amount)) return false;
		if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.health <= 0.0F) return false;
		if (source.func_76347_k() && this.func_70644_a(Potion.func_188412_a(12))) return false;
		// while recovering from a hit, only a stronger hit counts, by what it adds to that one
		if (this.recovery > 0 && amount <= this.lastHit) return false;
		float dealt = this.recovery > 0 ? amount - this.lastHit : amount;
		if (this.recovery == 0) this.recovery = RECOVERY_TICKS;
		this.lastHit = amount;
		this.func_70665_d(source, dealt);
		Entity attacker = source.func_76346_g();
		if (attacker != null && source != DamageSource.field_76380_i)
			this.func_70653_a(attacker, HIT_PUSH, attacker.field_70165_t - this.field_70165_t, attacker.field_70161_v - this.field_70161_v);
		if (this.health <= 0.0F) this.func_70645_a(source);
		return true;
	}

	/** damageEntity: armour and resistance lower the damage, then the health loss */
	protected void func_70665_d(DamageSource source, float amount)
	{
		if (this.func_180431_b(source)) return;
		amount = eventHooks.onLivingHurt(this, source, amount);
		if (amount <= 0.0F) return;
		// each armour point takes a little off, less and less: as many points as ARMOR_HALF halve the damage
		if (!source.func_76363_c()) amount = amount * ARMOR_HALF / (ARMOR_HALF + this.func_70658_aO());
		// each level of resistance takes a quarter off
		PotionEffect resistance = this.func_70660_b(Potion.func_188412_a(11));
		if (resistance != null && !source.func_151517_h() && source != DamageSource.field_76380_i)
			amount *= Math.max(0.0F, 1.0F - 0.25F * (resistance.func_76458_c() + 1));
		if (amount != 0.0F) this.func_70606_j(this.health - amount);
	}

	/** getTotalArmorValue */
	public int func_70658_aO() { return (int) Math.floor(this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e()); }

	/** onDeath */
	public void func_70645_a(DamageSource cause)
	{
		if (eventHooks.onLivingDeath(this, cause)) return;
		if (this.field_70729_aU) return;
		this.field_70729_aU = true;
		this.field_70170_p.func_72960_a(this, (byte) 3);
	}

	/** setLastAttackedEntity (no AI asks for it) */
	public void func_130011_c(Entity entity) {}

	/** attackEntityAsMob */
	public boolean func_70652_k(Entity target)
	{
		this.func_130011_c(target);
		return false;
	}

	/**
	 * knockBack: the entity is sent off at the strength (less its knockback resistance) away from the direction (xRatio, zRatio)
	 * points to, and one on the ground hops up by half of it.
	 */
	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio)
	{
		double[] k = eventHooks.onLivingKnockBack(this, attacker, strength, xRatio, zRatio);
		if (k == null) return;
		double push = k[0] * (1.0D - this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e());
		double length = Math.sqrt(k[1] * k[1] + k[2] * k[2]);
		if (push <= 0.0D || length == 0.0D) return;
		this.field_70159_w = -k[1] / length * push;
		this.field_70179_y = -k[2] / length * push;
		if (this.field_70122_E) this.field_70181_x = push / 2.0D;
	}

	/** fall: every whole block fallen beyond SAFE_FALL hurts one point (times the multiplier) */
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
		float[] f = eventHooks.onLivingFall(this, distance, damageMultiplier);
		if (f == null) return;
		int damage = (int) ((f[0] - SAFE_FALL) * f[1]);
		if (damage > 0) this.func_70097_a(DamageSource.field_76379_h, (float) damage);
	}

	@Override
	protected void func_70076_C() { this.func_70097_a(DamageSource.field_76380_i, 4.0F); }

	/** getCreatureAttribute */
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

	/** getArrowCountInEntity */
	public final int func_85035_bI() { return arrowCount; }

	/** setArrowCountInEntity */
	public final void func_85034_r(int count) { arrowCount = count; }

	/** setAIMoveSpeed (no AI moves the stand-in's mobs) */
	public void func_70659_e(float speed) {}

	@Override
	public boolean func_70067_L() { return !this.field_70128_L; }

	// ---- potion effects ----

	/** isPotionActive */
	public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }

	/** getActivePotionEffect */
	@Nullable
	public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }

	/** isPotionApplicable */
	public boolean func_70687_e(PotionEffect effect) { return true; }

	/** addPotionEffect: a new effect is stored, an active one is combined with it */
	public void func_70690_d(PotionEffect effect)
	{
		if (effect == null || effect.func_188419_a() == null || !this.func_70687_e(effect)) return;
		PotionEffect current = activePotionsMap.get(effect.func_188419_a());
		if (current == null)
		{
			activePotionsMap.put(effect.func_188419_a(), effect);
			this.func_70670_a(effect);
		}
		else
		{
			current.func_76452_a(effect);
			this.func_70695_b(current, true);
		}
	}

	/** removeActivePotionEffect */
	@Nullable
	public PotionEffect func_184596_c(@Nullable Potion potion)
	{
		PotionEffect removed = activePotionsMap.remove(potion);
		if (removed != null) this.func_70688_c(removed);
		return removed;
	}

	/** onNewPotionEffect */
	protected void func_70670_a(PotionEffect effect)
	{
		if (!this.field_70170_p.field_72995_K) effect.func_188419_a().func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
	}

	/** onChangedPotionEffect */
	protected void func_70695_b(PotionEffect effect, boolean reapply)
	{
		if (reapply && !this.field_70170_p.field_72995_K)
		{
			Potion p = effect.func_188419_a();
			p.func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
			p.func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
		}
	}

	/** onFinishedPotionEffect */
	protected void func_70688_c(PotionEffect effect)
	{
		if (!this.field_70170_p.field_72995_K) effect.func_188419_a().func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
	}

	/** updatePotionEffects: lets each effect act and drops the ones that ran out */
	protected void func_70679_bo()
	{
		for (PotionEffect effect : new ArrayList<PotionEffect>(activePotionsMap.values()))
		{
			if (!effect.func_76455_a(this) && !this.field_70170_p.field_72995_K)
			{
				activePotionsMap.remove(effect.func_188419_a());
				this.func_70688_c(effect);
			}
		}
	}

	// ---- equipment and hands ----

	/** getItemStackFromSlot */
	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	/** setItemStackToSlot */
	public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand)
	{
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

	/** getPrimaryHand */
	public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

	/** isHandActive */
	public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }

	/** getActiveHand */
	public EnumHand func_184600_cs() { return activeHand == null ? EnumHand.MAIN_HAND : activeHand; }

	/** getActiveItemStack */
	public ItemStack func_184607_cu() { return field_184627_bm; }

	/** setActiveHand: starts using the item in that hand */
	public void func_184598_c(EnumHand hand)
	{
		ItemStack stack = this.func_184586_b(hand);
		if (!stack.func_190926_b() && !this.func_184587_cr())
		{
			this.field_184627_bm = stack;
			this.field_184628_bn = stack.func_77973_b().func_77626_a(stack);
			this.activeHand = hand;
		}
	}

	/** stopActiveHand: the user lets go early */
	public void func_184597_cx()
	{
		if (!this.field_184627_bm.func_190926_b())
			this.field_184627_bm.func_77973_b().func_77615_a(this.field_184627_bm, this.field_70170_p, this, this.field_184628_bn);
		this.func_184602_cy();
	}

	/** resetActiveHand */
	public void func_184602_cy()
	{
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
		this.activeHand = null;
	}

	/** updateActiveHand: ticks the item in use and finishes it when its time is up */
	protected void func_184608_ct()
	{
		if (!this.func_184587_cr()) return;
		ItemStack stack = this.func_184586_b(this.func_184600_cs());
		if (stack != this.field_184627_bm)
		{
			this.func_184602_cy();
			return;
		}
		if (this.field_184628_bn > 0) stack.func_77973_b().onUsingTick(stack, this, this.field_184628_bn);
		if (--this.field_184628_bn <= 0 && !this.field_70170_p.field_72995_K)
		{
			EnumHand hand = this.func_184600_cs();
			ItemStack result = stack.func_77973_b().func_77654_b(stack, this.field_70170_p, this);
			this.func_184602_cy();
			this.func_184611_a(hand, result);
		}
	}

	/** Applies the attribute modifiers of changed equipment (the game does this every tick). */
	private void updateEquipmentModifiers()
	{
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
		{
			ItemStack old = lastEquipment.containsKey(slot) ? lastEquipment.get(slot) : ItemStack.field_190927_a;
			ItemStack now = this.func_184582_a(slot);
			if (!ItemStack.func_77989_b(old, now))
			{
				if (!old.func_190926_b()) this.func_110140_aT().func_111148_a(old.func_111283_C(slot));
				if (!now.func_190926_b()) this.func_110140_aT().func_111147_b(now.func_111283_C(slot));
				lastEquipment.put(slot, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
			}
		}
	}

	/** getSwingProgress */
	public float func_70678_g(float partialTicks)
	{
		float d = this.field_70733_aJ - this.field_70732_aI;
		if (d < 0.0F) ++d;
		return this.field_70732_aI + d * partialTicks;
	}

	private void updateArmSwing()
	{
		this.field_70732_aI = this.field_70733_aJ;
		if (this.field_82175_bq)
		{
			++this.swingProgressInt;
			if (this.swingProgressInt >= 6)
			{
				this.swingProgressInt = 0;
				this.field_82175_bq = false;
			}
		}
		else
		{
			this.swingProgressInt = 0;
		}
		this.field_70733_aJ = (float) this.swingProgressInt / 6.0F;
	}

	// ---- ticking ----

	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		this.func_184608_ct();
		if (!this.field_70170_p.field_72995_K) this.updateEquipmentModifiers();
		this.func_70636_d();
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
		this.field_70760_ar = this.field_70761_aq;
		this.field_70761_aq = this.field_70177_z;
		this.updateArmSwing();
		if (this.recovery > 0) --this.recovery;
		if (this.health <= 0.0F) this.func_70609_aI();
		this.func_70679_bo();
	}

	/** onDeathUpdate: the body vanishes 20 ticks after death */
	protected void func_70609_aI()
	{
		++this.field_70725_aQ;
		if (this.field_70725_aQ >= 20 && !this.field_70170_p.field_72995_K) this.func_70106_y();
	}

	/** onLivingUpdate: gravity, movement and friction */
	public void func_70636_d()
	{
		if (!this.func_189652_ae()) this.field_70181_x -= 0.08D;
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x *= 0.98D;
		double friction = this.field_70122_E ? 0.546D : 0.91D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
		if (Math.abs(this.field_70159_w) < 0.003D) this.field_70159_w = 0.0D;
		if (Math.abs(this.field_70179_y) < 0.003D) this.field_70179_y = 0.0D;
	}

	// ---- NBT ----

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74776_a("Health", this.health);
		compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
		if (!activePotionsMap.isEmpty())
		{
			NBTTagList list = new NBTTagList();
			for (PotionEffect e : activePotionsMap.values()) list.func_74742_a(e.func_82719_a(new NBTTagCompound()));
			compound.func_74782_a("ActiveEffects", list);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		if (compound.func_74764_b("ActiveEffects"))
		{
			NBTTagList list = compound.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < list.func_74745_c(); i++)
			{
				PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(i));
				if (e != null) activePotionsMap.put(e.func_188419_a(), e);
			}
		}
		if (compound.func_74764_b("Health")) this.func_70606_j(compound.func_74760_g("Health"));
		this.field_70725_aQ = compound.func_74765_d("DeathTime");
	}
}
