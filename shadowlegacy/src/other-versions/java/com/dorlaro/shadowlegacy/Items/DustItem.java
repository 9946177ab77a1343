/*
 * Builds dust items, giving each the next value of its own counter (0, 1, 2, ...) and the shared
 * key "sl.dust".
 */
package com.dorlaro.shadowlegacy.Items;

public class DustItem extends ElementalItem {
	private static int cIndex = 0;

	public DustItem(String item) {
		super(item, DustItem.cIndex);
		DustItem.cIndex += 1;
	}

	@Override
	public String func_77658_a() {
		return "sl.dust";
	}
}
