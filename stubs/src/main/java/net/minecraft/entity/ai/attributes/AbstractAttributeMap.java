// Stand-in for Minecraft's AbstractAttributeMap so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public abstract class AbstractAttributeMap
{
	/**
	 * Names are matched exactly here, while Minecraft's name map ignores case.
	 */
	protected final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<String, IAttributeInstance>();

	/** getAttributeInstance */
	@Nullable
	public IAttributeInstance func_111151_a(IAttribute attribute)
	{
		return attributesByName.get(attribute.func_111108_a());
	}

	/** getAttributeInstanceByName */
	@Nullable
	public IAttributeInstance func_111152_a(String name)
	{
		return attributesByName.get(name);
	}

	/** registerAttribute */
	public IAttributeInstance func_111150_b(IAttribute attribute)
	{
		// Unlike Minecraft, registration here does not link the attribute to a parent.
		if (attributesByName.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance inst = func_180376_c(attribute);
		attributesByName.put(attribute.func_111108_a(), inst);
		return inst;
	}

	/** createInstance */
	protected abstract IAttributeInstance func_180376_c(IAttribute attribute);

	/** removeAttributeModifiers */
	public void func_111148_a(Multimap<String, AttributeModifier> modifiers)
	{
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries())
		{
			IAttributeInstance inst = func_111152_a(e.getKey());
			if (inst != null) inst.func_111124_b(e.getValue());
		}
	}

	/** applyAttributeModifiers (a modifier already present under the same id is replaced) */
	public void func_111147_b(Multimap<String, AttributeModifier> modifiers)
	{
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries())
		{
			IAttributeInstance inst = func_111152_a(e.getKey());
			if (inst != null)
			{
				inst.func_111124_b(e.getValue());
				inst.func_111121_a(e.getValue());
			}
		}
	}
}
