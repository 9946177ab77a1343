// Stand-in for Minecraft's IAttributeInstance so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

import javax.annotation.Nullable;

public interface IAttributeInstance
{
	/** getAttribute */
	IAttribute func_111123_a();

	/** getBaseValue */
	double func_111125_b();

	/** setBaseValue */
	void func_111128_a(double value);

	/** getModifiersByOperation */
	Collection<AttributeModifier> func_111130_a(int operation);

	/** getModifiers */
	Collection<AttributeModifier> func_111122_c();

	/** hasModifier */
	boolean func_180374_a(AttributeModifier modifier);

	/** getModifier */
	@Nullable
	AttributeModifier func_111127_a(UUID id);

	/** applyModifier */
	void func_111121_a(AttributeModifier modifier);

	/** removeModifier */
	void func_111124_b(AttributeModifier modifier);

	/** removeModifier by id */
	void func_188479_b(UUID id);

	/** removeAllModifiers */
	void func_142049_d();

	/** getAttributeValue */
	double func_111126_e();
}
