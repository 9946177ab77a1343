/*
 * Elemental seed item whose element index comes from a static counter, so each new SeedItem takes
 * the next number in construction order.
 */
package com.dorlaro.shadowlegacy.Items;

public class SeedItem extends ElementalItem
{
    private static int cIndex = 0;

    public SeedItem(String item) {
        super(item, cIndex);
        cIndex++;
    }

    @Override
    public String func_77658_a() {
        return "sl.seed";
    }
}
