// Stand-in for Minecraft's ModifiableAttributeInstance so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	/**
	 * This stub only stores the value, while Minecraft's instance also marks itself changed and
	 * tells its attribute map, which this stub holds no link to.
	 */
	public void func_111128_a(double value) { baseValue = value; }

	public Collection<AttributeModifier> func_111130_a(int operation)
	{
		List<AttributeModifier> list = new ArrayList<AttributeModifier>();
		for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == operation) list.add(m);
		return list;
	}

	public void func_111121_a(AttributeModifier modifier)
	{
		if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }

	public void func_188479_b(UUID id) { modifiers.remove(id); }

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
