// Stand-in for Minecraft's Potion so that the mod runs without Minecraft.
package net.minecraft.potion;

import java.nio.charset.StandardCharsets;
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
	/** Potions by numeric id; every further potion gets the next free id. */
	private static final Map<Integer, Potion> BY_ID = new TreeMap<Integer, Potion>();
	private static int nextId = 1;

	/** Health an instant effect gives or takes per level (the stand-in's own step). */
	private static final int INSTANT_STEP = 5;

	static
	{
		// the effects the mod asks for by their numbers, 1 to 24 in this order
		String[] names = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage",
				"jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility",
				"blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption",
				"saturation", "glowing"};
		for (String name : names) new Potion(false, 0).func_76390_b("effect." + name).setRegistryName(new ResourceLocation("minecraft", name));
		// the stand-in's own step per level for the effects whose attribute the mod's jobs use
		modifier(1, SharedMonsterAttributes.field_111263_d, 0.25D, 2);
		modifier(3, SharedMonsterAttributes.field_188790_f, 0.25D, 2);
		modifier(5, SharedMonsterAttributes.field_111264_e, 2.0D, 0);
	}

	/** Registers an effect's attribute modifier under a UUID made from the effect's name. */
	private static void modifier(int id, IAttribute attribute, double amount, int operation)
	{
		Potion p = func_188412_a(id);
		p.func_111184_a(attribute, UUID.nameUUIDFromBytes(p.func_76393_a().getBytes(StandardCharsets.UTF_8)).toString(), amount, operation);
	}

	private final Map<IAttribute, AttributeModifier> attributeModifiers = new HashMap<IAttribute, AttributeModifier>();
	private final int id;
	private String name = "";

	// the colour and whether the effect is bad only matter for drawing
	protected Potion(boolean isBadEffect, int liquidColor)
	{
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

	/** performEffect: regeneration heals a point, poison takes one (never the last), instant effects give or take their step per level */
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
		else if (id == 6)
		{
			entity.func_70691_i((float) (INSTANT_STEP * (amplifier + 1)));
		}
		else if (id == 7)
		{
			entity.func_70097_a(DamageSource.field_76376_m, (float) (INSTANT_STEP * (amplifier + 1)));
		}
	}

	/** affectEntity: an instant effect applied by a source (health factor scales it) */
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entity, int amplifier, double health)
	{
		float amount = (float) (health * INSTANT_STEP * (amplifier + 1));
		if (id == 6)
		{
			entity.func_70691_i(amount);
		}
		else if (id == 7)
		{
			entity.func_70097_a(source != null ? DamageSource.func_76354_b(source, indirectSource) : DamageSource.field_76376_m, amount);
		}
		else
		{
			func_76394_a(entity, amplifier);
		}
	}

	/** isReady: whether the effect acts this tick; regeneration every 40 ticks and poison every 20, each level acting that much more often */
	public boolean func_76397_a(int duration, int amplifier)
	{
		if (id == 6 || id == 7) return duration >= 1;
		int interval = id == 10 ? 40 : id == 19 ? 20 : 0;
		return interval > 0 && duration % Math.max(1, interval / (amplifier + 1)) == 0;
	}

	/** setPotionName */
	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** getName */
	public String func_76393_a() { return name; }

	/** setIconIndex (drawing only) */
	protected Potion func_76399_b(int x, int y) { return this; }

	/** setEffectiveness (nothing in the stand-in reads it) */
	public Potion func_76404_a(double effectiveness) { return this; }

	/** setBeneficial (drawing only) */
	public Potion func_188413_j() { return this; }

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
