/*
 * A shovel that names itself from an EItems entry, joins the creative tab, and registers itself in
 * the EItems map and the mod's registration list.
 */
package com.dorlaro.shadowlegacy.Items.Tools;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowItem;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ShadowShovel extends ItemSpade implements IShadowItem {

    public ShadowShovel(EItems item, Item.ToolMaterial material) {
        super(material);
        this.func_77655_b(item.getName());
        this.func_77637_a(MainClass.tab);
        // The registry name is built from the EItems name without its "item." prefix, before the
        // translation key is overwritten with basic_shovel.
        this.setRegistryName("shadowlegacy:"+this.func_77658_a().substring(5));
        EItems.items.put(item, this);
        ShadowLegacy.instance.itemToReg.add(this);
        this.func_77655_b("basic_shovel");
    }
}
