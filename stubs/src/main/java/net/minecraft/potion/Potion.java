// Stand-in for Minecraft's Potion so that the mod runs without Minecraft.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion>
{
	/** Potions by numeric id (vanilla ids 1..27; every further potion gets the next free id). */
	private static final Map<Integer, Potion> BY_ID = new TreeMap<Integer, Potion>();
	private static int nextId = 1;

	static
	{
		String[] names = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage",
				"jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility",
				"blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption",
				"saturation", "glowing", "levitation", "luck", "unluck"};
		boolean[] bad = {false, true, false, true, false, false, true, false, true, false, false, false, false, false,
				true, false, true, true, true, true, false, false, false, false, true, false, true};
		for (int i = 0; i < names.length; i++)
		{
			Potion p = new Potion(bad[i], 0);
			p.func_76390_b("effect." + names[i]);
			p.setRegistryName(new ResourceLocation("minecraft", names[i]));
		}
		String speed = "91AEAA56-376B-4498-935B-2F7F68070635", haste = "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3";
		func_188412_a(1).func_111184_a(SharedMonsterAttributes.field_111263_d, speed, 0.2D, 2);
		func_188412_a(2).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, 2);
		func_188412_a(3).func_111184_a(SharedMonsterAttributes.field_188790_f, haste, 0.1D, 2);
		func_188412_a(4).func_111184_a(SharedMonsterAttributes.field_188790_f, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1D, 2);
		func_188412_a(5).func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0);
		func_188412_a(18).func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, 0);
		func_188412_a(21).func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0);
		func_188412_a(26).func_111184_a(SharedMonsterAttributes.field_188792_h, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0D, 0);
		func_188412_a(27).func_111184_a(SharedMonsterAttributes.field_188792_h, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0D, 0);
		func_188412_a(6).instant = true;
		func_188412_a(7).instant = true;
		func_188412_a(23).instant = true;
	}

	private final Map<IAttribute, AttributeModifier> attributeModifiers = new HashMap<IAttribute, AttributeModifier>();
	private final boolean isBadEffect;
	private final int liquidColor;
	private final int id;
	private String name = "";
	private int statusIconIndex = -1;
	private double effectiveness;
	private boolean beneficial;
	private boolean instant;

	protected Potion(boolean isBadEffect, int liquidColor)
	{
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
		this.effectiveness = isBadEffect ? 0.5D : 1.0D;
		this.id = nextId++;
		BY_ID.put(id, this);
	}

	/** getPotionById */
	@Nullable
	public static Potion func_188412_a(int id)
	{
		return BY_ID.get(id);
	}

	/** getIdFromPotion */
	public static int func_188409_a(Potion potion)
	{
		return potion == null ? -1 : potion.id;
	}

	/** performEffect: what the effect does when {@link #func_76397_a} says it is its turn */
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		if (id == 10)
		{
			if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
		}
		else if (id == 19)
		{
			if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}
		else if (id == 20)
		{
			entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}
		else if (id == 6)
		{
			entity.func_70691_i((float) Math.max(4 << amplifier, 0));
		}
		else if (id == 7)
		{
			entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
		}
	}

	/** affectEntity: an instant effect applied by a source (health factor scales it) */
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entity, int amplifier, double health)
	{
		if (id == 6)
		{
			entity.func_70691_i((float) ((int) (health * (double) (4 << amplifier) + 0.5D)));
		}
		else if (id == 7)
		{
			int amount = (int) (health * (double) (6 << amplifier) + 0.5D);
			DamageSource ds = DamageSource.field_76376_m;
			if (source != null) ds = DamageSource.func_76354_b(source, indirectSource);
			entity.func_70097_a(ds, (float) amount);
		}
		else
		{
			func_76394_a(entity, amplifier);
		}
	}

	/** isReady: whether the effect acts this tick */
	public boolean func_76397_a(int duration, int amplifier)
	{
		int interval;
		if (id == 10) interval = 50 >> amplifier;
		else if (id == 19) interval = 25 >> amplifier;
		else if (id == 20) interval = 40 >> amplifier;
		else return id == 6 || id == 7 ? duration >= 1 : false;
		return interval > 0 ? duration % interval == 0 : true;
	}

	/** setPotionName */
	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** getName */
	public String func_76393_a() { return name; }

	/** setIconIndex */
	protected Potion func_76399_b(int x, int y)
	{
		this.statusIconIndex = x + y * 8;
		return this;
	}

	/** setEffectiveness */
	public Potion func_76404_a(double effectiveness)
	{
		this.effectiveness = effectiveness;
		return this;
	}

	/** setBeneficial */
	public Potion func_188413_j()
	{
		this.beneficial = true;
		return this;
	}

	/** registerPotionAttributeModifier */
	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation)
	{
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this.func_76393_a(), amount, operation));
		return this;
	}

	/** removeAttributesModifiersFromEntity */
	public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier)
	{
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifiers.entrySet())
		{
			IAttributeInstance inst = map.func_111151_a(e.getKey());
			if (inst != null) inst.func_111124_b(e.getValue());
		}
	}

	/** applyAttributesModifiersToEntity */
	public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier)
	{
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifiers.entrySet())
		{
			IAttributeInstance inst = map.func_111151_a(e.getKey());
			if (inst != null)
			{
				AttributeModifier m = e.getValue();
				inst.func_111124_b(m);
				inst.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, func_111183_a(amplifier, m), m.func_111169_c()));
			}
		}
	}

	/** getAttributeModifierAmount */
	public double func_111183_a(int amplifier, AttributeModifier modifier)
	{
		return modifier.func_111164_d() * (double) (amplifier + 1);
	}

	@Override
	public String toString() { return "Potion[" + id + "," + name + "]"; }
}
