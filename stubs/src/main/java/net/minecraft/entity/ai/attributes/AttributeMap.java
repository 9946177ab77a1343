// Stand-in for Minecraft's AttributeMap so that the mod runs without Minecraft.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap
{
	@Override
	protected IAttributeInstance func_180376_c(IAttribute attribute)
	{
		return new ModifiableAttributeInstance(attribute);
	}
}
