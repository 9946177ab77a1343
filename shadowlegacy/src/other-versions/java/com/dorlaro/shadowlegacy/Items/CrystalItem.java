/*
 * Builds crystal items, giving each the next value of a class counter (0, 1, 2, ...) and the
 * shared key "sl.crystal".
 */
package com.dorlaro.shadowlegacy.Items;

public class CrystalItem extends ElementalItem {

	private static int cIndex = 0;

	public CrystalItem(String item) {
		super(item, CrystalItem.cIndex);
		CrystalItem.cIndex += 1;
	}

	@Override
	public String func_77658_a() {
		return "sl.crystal";
	}
}
