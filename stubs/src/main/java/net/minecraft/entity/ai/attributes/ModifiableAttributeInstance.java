// Stand-in for Minecraft's ModifiableAttributeInstance so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final AbstractAttributeMap attributeMap;
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	public ModifiableAttributeInstance(AbstractAttributeMap map, IAttribute attribute)
	{
		this.attributeMap = map;
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() { return attribute; }

	public double func_111125_b() { return baseValue; }

	public void func_111128_a(double value) { baseValue = value; }

	public Collection<AttributeModifier> func_111130_a(int operation)
	{
		List<AttributeModifier> list = new ArrayList<AttributeModifier>();
		for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == operation) list.add(m);
		return list;
	}

	public Collection<AttributeModifier> func_111122_c() { return new ArrayList<AttributeModifier>(modifiers.values()); }

	public boolean func_180374_a(AttributeModifier modifier) { return modifiers.containsKey(modifier.func_111167_a()); }

	@Nullable
	public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

	public void func_111121_a(AttributeModifier modifier)
	{
		if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }

	public void func_188479_b(UUID id) { modifiers.remove(id); }

	public void func_142049_d() { modifiers.clear(); }

	public double func_111126_e()
	{
		double base = baseValue;
		for (AttributeModifier m : func_111130_a(0)) base += m.func_111164_d();
		double value = base;
		for (AttributeModifier m : func_111130_a(1)) value += base * m.func_111164_d();
		for (AttributeModifier m : func_111130_a(2)) value *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(value);
	}
}
