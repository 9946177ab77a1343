// Stand-in for Minecraft's IAttributeInstance so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance
{
	/** setBaseValue */
	void func_111128_a(double value);

	/** getModifiersByOperation */
	Collection<AttributeModifier> func_111130_a(int operation);

	/** applyModifier */
	void func_111121_a(AttributeModifier modifier);

	/** removeModifier */
	void func_111124_b(AttributeModifier modifier);

	/** removeModifier by id */
	void func_188479_b(UUID id);

	/** getAttributeValue */
	double func_111126_e();
}
