/*
 * An axe that names itself from an EItems entry, goes into the mod's creative tab, and registers
 * itself both in the EItems lookup map and in the mod's pending registration list.
 */
package com.dorlaro.shadowlegacy.Items.Tools;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowItem;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ShadowAxe extends ItemAxe implements IShadowItem {

    public ShadowAxe(EItems item, Item.ToolMaterial material) {
        // Attack damage is the material's damage plus 5 and attack speed is -3. The mana
        // material's damage of 6.0 gives 11.0.
        super(material, material.func_78000_c() + 5F, -3F);
        this.func_77655_b(item.getName());
        this.func_77637_a(MainClass.tab);
        // Dropping the first five characters removes the standard "item." prefix, so the registry
        // name follows the EItems name. This must run before the name is replaced below.
        this.setRegistryName("shadowlegacy:"+this.func_77658_a().substring(5));
        EItems.items.put(item, this);
        ShadowLegacy.instance.itemToReg.add(this);
        this.func_77655_b("basic_axe");
    }
}
