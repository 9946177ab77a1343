/*
 * Builds the spell crafter's menu: one SlotItemHandler bound to slot 0 of the tile entity's
 * attached ItemHandlerModule, placed at 80,30, followed by the player inventory laid out from
 * 8,84.
 */
package com.dorlaro.shadowlegacy.Blocks.SpellCrafter;

import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.shadowlegacy.Utils.Entries.Containers;
import com.dorlaro.shadowlegacy.Utils.GUI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

public class SpellCrafterContainer extends TEContainer<SpellCrafterTE> {
    public SpellCrafterContainer(int syncId, PlayerInventory player, SpellCrafterTE te) {
        super(Containers.SPELL_CRAFTER_CONTAINER, syncId, player, te);
        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
        this.func_75146_a(new SlotItemHandler(module, 0, 80, 30));
        addPlayerInventory(8, 84);
    }
}
