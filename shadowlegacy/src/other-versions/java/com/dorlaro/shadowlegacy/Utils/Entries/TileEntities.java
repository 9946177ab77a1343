/*
 * Holds tile entity types that Forge fills in through @ObjectHolder; each stays null until a type
 * is registered under the matching name, as Registries does for the transmuter.
 */
package com.dorlaro.shadowlegacy.Utils.Entries;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

public class TileEntities {

    public static final String TRANSMUTER = "shadowlegacy:transmuter";
    @ObjectHolder(value = "shadowlegacy:transmuter")
    public static TileEntityType<?> TRANSMUTER_TE;

    public static final String SPELL_CRAFTER = "shadowlegacy:spell_crafter";
    @ObjectHolder(value = "shadowlegacy:spell_crafter")
    public static TileEntityType<?> SPELL_CRAFTER_TE;

}
