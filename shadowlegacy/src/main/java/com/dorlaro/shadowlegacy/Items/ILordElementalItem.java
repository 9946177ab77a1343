package com.dorlaro.shadowlegacy.Items;

// Marks the elemental tools
public interface ILordElementalItem {

}
