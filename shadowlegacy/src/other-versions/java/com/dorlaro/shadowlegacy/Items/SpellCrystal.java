/*
 * Item that carries one spell, stored in its stack's NBT as a serialised SpellContainer under
 * spell with a boolean has_spell flag, and always tinted white. getSpell is the read side that the
 * staff, wand and rune tools call when loading from a crystal. It returns null unless the flag is
 * present and true.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Spells.SpellContainer;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class SpellCrystal extends BasicItem implements IColoredItem
{
    public SpellCrystal(String item) {
        super(item, 1, 0);
    }

    @Override
    public int getColor(ItemStack stack, int layer) {

        return ColorHelper.WHITE;
    }

    public static boolean hasSpell(ItemStack stack) {

        CompoundNBT nbt = stack.func_196082_o();

        return (nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell"));
    }

    public static void setSpell(ItemStack stack, SpellContainer container) {

        CompoundNBT nbt = stack.func_196082_o();

        if (container != null) {
            nbt.func_218657_a("spell", container.serialise());
            nbt.func_74757_a("has_spell", true);
        } else {
            // Passing null only sets the flag to false, leaving any earlier spell data in the tag,
            // where getSpell no longer reads it.
            nbt.func_74757_a("has_spell", false);
        }
    }

    public static SpellContainer getSpell(ItemStack stack) {

        CompoundNBT nbt = stack.func_196082_o();

        if (nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell")) {
            return SpellContainer.createFromNbt(nbt.func_74775_l("spell"));
        }

        return null;
    }
}
