/*
 * Marker enchantment named shadowlegacy:fancy that PassiveLootModifier adds to the tool copies it
 * rerolls loot with. func_92089_a, canApplyAtEnchantingTable and isAllowedOnBooks all return
 * false.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

public class PassiveLootEnchantment extends Enchantment {
    /**
     * Forge's ObjectHolder injection fills this with the registered shadowlegacy:fancy instance;
     * the loot modifier reads it to detect rerolled tools.
     */
    @ObjectHolder("shadowlegacy:fancy")
    public static Enchantment fancyEnchant;

    public PassiveLootEnchantment() {
        // The empty slot array lists no equipment slots for this enchantment.
        super(Rarity.VERY_RARE, EnchantmentType.ALL, new EquipmentSlotType[0]);
        setRegistryName(new ResourceLocation("shadowlegacy", "fancy"));
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }
}
