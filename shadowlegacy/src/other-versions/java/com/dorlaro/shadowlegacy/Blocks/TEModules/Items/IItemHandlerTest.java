/*
 * Predicate on a slot index and the side it is accessed from.
 */
package com.dorlaro.shadowlegacy.Blocks.TEModules.Items;

import net.minecraft.util.Direction;

public interface IItemHandlerTest {
     boolean test(int slot, Direction dir);
}
