/*
 * Creates the mod's blocks and holds Forge-injected references to two of them. init() resets
 * toRegister, then builds an ore block with harvest level 2, a transmuter and the coloured block
 * set, keeping none of the returned objects. The @ObjectHolder fields are filled from names under
 * "shadowlegacy", so each entry string must equal its block's registry path.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Blocks.MulticolouredBlocks.MultiColoredBlock;
import com.dorlaro.shadowlegacy.Blocks.Transmuter.TransmuterBlock;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("shadowlegacy")
public class ModBlocks {
    public static List<Block> toRegister;

    private static final String CRYSTAL_ORE_ENTRY = "crystal_oreb";
    @ObjectHolder(CRYSTAL_ORE_ENTRY)
    public static Block CRYSTAL_ORE_BLOCK;

    private static final String TRANSMUTER_ENTRY = "transmuterb";
    @ObjectHolder(TRANSMUTER_ENTRY)
    public static Block TRANSMUTER_BLOCK;

    public static void init() {

        // A new list on each call, so calling init() again drops anything gathered before.
        toRegister = new LinkedList<Block>();
        //blocks to add:
        new OreBlock(CRYSTAL_ORE_ENTRY, 2);
        new TransmuterBlock(TRANSMUTER_ENTRY);
        MultiColoredBlock.createColouredBlocks();
    }
}
