/*
 * Supplies a default display name, a StringTextComponent with empty text, so implementers only
 * need to create the container.
 */
package com.dorlaro.shadowlegacy.Utils.GUI;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public interface IShadowNamedContainerProvider extends INamedContainerProvider
{
	default ITextComponent func_145748_c_()
	{
		return new StringTextComponent("");
	}
}
