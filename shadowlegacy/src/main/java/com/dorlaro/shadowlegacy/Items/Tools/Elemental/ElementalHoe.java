/*
 * An elemental hoe that picks its material by element and prefixes its display name with the
 * translated element name. It forwards no actions to the shared elemental helpers, so it has no
 * special abilities.
 */
package com.dorlaro.shadowlegacy.Items.Tools.Elemental;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.ElementalItem;
import com.dorlaro.shadowlegacy.Items.ILordElementalItem;
import com.dorlaro.shadowlegacy.Items.Tools.ShadowHoe;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class ElementalHoe extends ShadowHoe implements ILordElementalItem, CommonElementalTool {

    private int element = 0;

    /**
     * element must index both ElementalToolTypes.elementalToolMaterials and
     * ElementalItem.elementNames.
     */
    public ElementalHoe(EItems item, int element) {
        super(item, ElementalToolTypes.elementalToolMaterials[element]);
        this.element = element;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(ElementalItem.elementNames[element]) + " " + super.func_77653_i(stack);
    }

    @Override
    public int getElement() { return element; }
}
