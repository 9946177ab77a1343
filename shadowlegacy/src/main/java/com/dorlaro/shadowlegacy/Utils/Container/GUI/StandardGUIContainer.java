/*
 * Base screen that keeps its container in the typed public field cont, so subclasses can use it
 * without casting.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import net.minecraft.inventory.Container;

public abstract class StandardGUIContainer<T extends Container> extends ShadowGuiContainer
{
	public T cont;
	public StandardGUIContainer(T inventorySlotsIn, int xSize, int ySize) 
	{
		super(inventorySlotsIn, xSize, ySize);
		cont=inventorySlotsIn;
	}
}
