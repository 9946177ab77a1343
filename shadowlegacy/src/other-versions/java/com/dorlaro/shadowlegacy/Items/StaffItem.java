/*
 * Two-handed casting tool, reported as not a wand, that holds a single spell in its stack's NBT
 * under the same spell and has_spell keys SpellCrystal uses. Its constructor adds an item property
 * named shadowlegacy:spell. The property is 0 without a holder entity; otherwise it is 1 when a
 * spell is loaded and 0 when not. attemptFocusLoad copies the spell of the first spell-bearing
 * crystal in the player's main inventory onto the staff and consumes one of that crystal.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Spells.EFocus;
import com.dorlaro.shadowlegacy.Spells.ESpell;
import com.dorlaro.shadowlegacy.Spells.ESpellModifier;
import com.dorlaro.shadowlegacy.Spells.SpellContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class StaffItem extends CastingTool
{
    public StaffItem(String item) {
        super(item);

        this.func_185043_a(new ResourceLocation("shadowlegacy", "spell"),
                (stack, world, owner) -> {
                    // With no entity attached, the property is 0 whatever the tag holds.
                    if (owner == null) return 0;

                    if (hasSpell(stack)) return 1;
                    return 0;
                });
    }

    @Override
    public boolean isWand() {
        return false;
    }

    @Override
    public boolean needsTwoHands() {
        return true;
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
            nbt.func_74757_a("has_spell", false);
        }
    }

    /**
     * Returns false and leaves the staff unchanged when the focus has no spell. Otherwise it
     * overwrites any spell already loaded. WandItem calls this too, which works because both
     * classes read and write the same keys.
     */
    public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus) {
        SpellContainer container = SpellCrystal.getSpell(focus);

        if (container == null)
            return false;

        setSpell(stack, container);

        return true;
    }

    @Override
    public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack) {

        for (ItemStack focus : playerIn.field_71071_by.field_70462_a) {
            if (focus.func_190926_b())
                continue;

            if (focus.func_77973_b() instanceof SpellCrystal)
            {
                if (loadSpellFromFocus(stack, focus)) {
                    // Only one crystal is used up, only after a successful load, and the first
                    // crystal holding a spell wins.
                    focus.func_190918_g(1);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A fixed container built once when the class loads and shared through this static field.
     */
    public static SpellContainer spell = new SpellContainer(EFocus.TRINITY, ESpell.FLAME, ESpellModifier.FRUGAL, ESpellModifier.LOBBING);
}
