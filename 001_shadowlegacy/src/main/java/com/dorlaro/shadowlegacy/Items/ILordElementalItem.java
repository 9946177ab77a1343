package com.dorlaro.shadowlegacy.Items;

/**
 * Marks the items bound to one of the eight elements (the elemental tools).
 */
public interface ILordElementalItem {

}
