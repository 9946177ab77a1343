/*
 * Holds the container types that Forge fills in by registry name through @ObjectHolder. Each field
 * stays null until a type with exactly that name is registered. The *_ID strings repeat the
 * annotation values, and Registries passes them to setRegistryName, so both copies must change
 * together.
 */
package com.dorlaro.shadowlegacy.Utils.Entries;

import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterContainer;
import com.dorlaro.shadowlegacy.Blocks.Transmuter.TransmuterContainer;
import com.dorlaro.shadowlegacy.Items.Book.BookContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

public class Containers {

    // Book
    public static final String BOOK_ID = "shadowlegacy:book_container";
    @ObjectHolder(value = "shadowlegacy:book_container")
    public static ContainerType<BookContainer> BOOK_CONTAINER;

    // Transmuter
    public static final String TRANSMUTER_ID = "shadowlegacy:transmuter_container";
    @ObjectHolder(value = "shadowlegacy:transmuter_container")
    public static ContainerType<TransmuterContainer> TRANSMUTER_CONTAINER;

    // Spell Crafter
    public static final String SPELL_CRAFTER_ID = "shadowlegacy:spell_crafter_container";
    @ObjectHolder(value = "shadowlegacy:spell_crafter_container")
    public static ContainerType<SpellCrafterContainer> SPELL_CRAFTER_CONTAINER;

}
