/*
 * Casting tool that keeps several spell slots and a current-slot cursor in its stack's NBT. Slot N
 * is a serialised spell under spell_N, guarded by a boolean has_spell_N, and the cursor is stored
 * under index. setIndex wraps the cursor into the range 0 to maxIndex - 1. attemptFocusLoad fills
 * the slot under the cursor from the first spell-bearing SpellCrystal in the player's main
 * inventory and uses up one of that crystal.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Spells.SpellContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class RuneItem extends CastingTool
{
    private int maxIndex = 3;

    public RuneItem(String item, int maxIndex) {
        super(item);

        this.maxIndex = maxIndex;
    }

    /**
     * The key arrays hold six entries, so any index passed to the slot methods must lie between 0
     * and 5, or the array lookup throws.
     */
    private static final String[] indexHas = {"has_spell_0", "has_spell_1", "has_spell_2", "has_spell_3", "has_spell_4", "has_spell_5"};
    private static final String[] indexSpell = {"spell_0", "spell_1", "spell_2", "spell_3", "spell_4", "spell_5"};

    public static boolean hasSpell(ItemStack stack, int index) {
        CompoundNBT nbt = stack.func_196082_o();

        // A slot counts as filled only if its flag key exists and is true, so a stack with no tag
        // data reads as empty.
        return (nbt.func_74764_b(indexHas[index]) && nbt.func_74767_n(indexHas[index]));
    }

    public static void setSpell(ItemStack stack, int index, SpellContainer container) {
        CompoundNBT nbt = stack.func_196082_o();

        if (container != null) {
            nbt.func_218657_a(indexSpell[index], container.serialise());
            nbt.func_74757_a(indexHas[index], true);
        } else {
            // Clearing only sets the flag to false. The old spell_N data stays in the tag but is
            // ignored, because every read checks the flag first.
            nbt.func_74757_a(indexHas[index], false);
        }
    }

    public static int getIndex(ItemStack stack) {

        CompoundNBT nbt = stack.func_196082_o();

        if (nbt.func_74764_b("index"))
            return nbt.func_74762_e("index");

        // With no stored cursor, the current slot is 0.
        return 0;
    }

    public static void nextIndex(ItemStack stack) {
        setIndex(stack,getIndex(stack) + 1);
    }

    public static void prevIndex(ItemStack stack) {
        setIndex(stack,getIndex(stack) - 1);
    }

    public static void setIndex(ItemStack stack, int index) {

        CompoundNBT nbt = stack.func_196082_o();

        // The stack's item must be a RuneItem, or this cast throws.
        int maxIndex = ((RuneItem)stack.func_77973_b()).maxIndex;

        // With maxIndex 3, nextIndex from 2 asks for 3 and stores 0, and prevIndex from 0 asks for
        // -1 and stores 2.
        if (index >= maxIndex)
            index = 0;
        else if (index < 0)
            index = maxIndex - 1;

        nbt.func_74768_a("index", index);
        stack.func_77982_d(nbt);
    }

    public static SpellContainer getSpell(ItemStack stack, int index) {

        CompoundNBT nbt = stack.func_196082_o();

        if (nbt.func_74764_b(indexHas[index]) && nbt.func_74767_n(indexHas[index])) {
            return SpellContainer.createFromNbt(nbt.func_74775_l(indexSpell[index]));
        }

        return null;
    }

    /*
        Loads the focus's spell into the given index
     */
    public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus, int index) {

        SpellContainer container = SpellCrystal.getSpell(focus);

        if (container == null)
            return false;

        setSpell(stack, index, container);

        return true;
    }

    @Override
    public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack) {
        int index = getIndex(stack);

        for (ItemStack focus : playerIn.field_71071_by.field_70462_a) {
            if (focus.func_190926_b())
                continue;

            if (focus.func_77973_b() instanceof SpellCrystal)
            {
                if (loadSpellFromFocus(stack, focus, index)) {
                    // The crystal shrinks only after its spell was copied. Crystals without a
                    // spell are skipped and the scan continues.
                    focus.func_190918_g(1);
                    return true;
                }
            }
        }

        return false;
    }
}
