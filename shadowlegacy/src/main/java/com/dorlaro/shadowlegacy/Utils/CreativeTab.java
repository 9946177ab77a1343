/*
 * Creative tab whose search bar is fixed at construction and whose icon item and metadata are set
 * later through setIcon.
 */
package com.dorlaro.shadowlegacy.Utils;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CreativeTab extends CreativeTabs {
    private boolean searchBar = false;
    private Item itm = null;
    private int meta = 0;

    public CreativeTab(int index, String label, boolean searchBar) {
        super(index, label);

        this.searchBar = searchBar;
    }

    /**
     * Resets meta to 0 so an earlier metadata choice is not kept.
     */
    public void setIcon(Item itm) {
        this.itm = itm;
        this.meta = 0;
    }

    public void setIcon(Item itm, int meta) {
        this.itm = itm;
        this.meta = meta;
    }

    /**
     * Both icon methods build a new one-item stack from itm and meta, and itm stays null until
     * setIcon runs.
     */
    @Override
    public ItemStack func_151244_d() {
        return new ItemStack(this.itm, 1, meta);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(this.itm, 1, meta);
    }

    @Override
    public boolean hasSearchBar() {
        return this.searchBar;
    }
}
