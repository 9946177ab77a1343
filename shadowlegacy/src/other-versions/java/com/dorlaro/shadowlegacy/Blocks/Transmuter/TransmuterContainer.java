/*
 * Transmuter menu: module slot 0, the input, sits at 80,30 and slot 1, the result, at 150,30,
 * followed by the player inventory from 8,84. These slot indices must match the two slots that
 * TransmuterTE allocates.
 */
package com.dorlaro.shadowlegacy.Blocks.Transmuter;

import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.shadowlegacy.Utils.Entries.Containers;
import com.dorlaro.shadowlegacy.Utils.GUI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

public class TransmuterContainer extends TEContainer<TransmuterTE> {
    public TransmuterContainer(int syncId, PlayerInventory player, TransmuterTE te) {
        super(Containers.TRANSMUTER_CONTAINER, syncId, player, te);
        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
        this.func_75146_a(new SlotItemHandler(module, 0, 80, 30));
        this.func_75146_a(new SlotItemHandler(module, 1, 150, 30));
        addPlayerInventory(8, 84);
    }
}
