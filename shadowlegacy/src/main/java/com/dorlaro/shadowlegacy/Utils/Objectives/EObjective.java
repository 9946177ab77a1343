/*
 * Lists the tracked objectives, each pairing an integer held in max with an action to run for a
 * player. Twelve of the thirteen constants unlock one EResearch entry through
 * SavedDataResearch.unlockResearch and then call ModHelper.unlockResearchFromObjective for the
 * same player. MANA_BAR has no action. IObjective.readNBT and the ObjectiveClass constructor size
 * their lists from values(), one slot per constant.
 */
package com.dorlaro.shadowlegacy.Utils.Objectives;

import com.dorlaro.shadowlegacy.Utils.CustomRunnable;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Adding, removing or reordering constants changes the list length and which saved "obj"+index key
 * each slot is read from. Stored data written under the old order would then land in different
 * slots.
 */
public enum EObjective {
    /**
     * In each action the same-named research is unlocked first, and only then does
     * ModHelper.unlockResearchFromObjective run for that player.
     */
    BASIN_USAGE(20, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.BASIN_CRAFTING);
        ModHelper.unlockResearchFromObjective(player);
    }),
    WATER_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.WATER_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    EARTH_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.EARTH_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    FIRE_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.FIRE_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    AIR_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.AIR_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    LIGHT_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.LIGHT_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    DARK_UTIL(32, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.DARK_UTIL);
        ModHelper.unlockResearchFromObjective(player);
    }),
    IMPROVED_ROD(16, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.IMPROVED_ROD);
        ModHelper.unlockResearchFromObjective(player);
    }),
    ULTIMATE_ROD(24, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.ULTIMATE_ROD);
        ModHelper.unlockResearchFromObjective(player);
    }),
    IMPROVED_CLAW(25, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.IMPROVED_CLAW);
        ModHelper.unlockResearchFromObjective(player);
    }),
    ULTIMATE_CLAW(50, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.ULTIMATE_CLAW);
        ModHelper.unlockResearchFromObjective(player);
    }),
    ADVANCED_CHALK(40, player -> {
        SavedDataResearch.unlockResearch(player, EResearch.ADVANCED_CHALK);
        ModHelper.unlockResearchFromObjective(player);
    }),
    /**
     * MANA_BAR stores null as its action, so any code that runs unlock has to check for null
     * before calling it.
     */
    MANA_BAR(36, null);

    public final int max;
    /**
     * Declared with the raw CustomRunnable type, while the constructor takes
     * CustomRunnable<EntityPlayer>.
     */
    public final CustomRunnable unlock;

    EObjective(int max, CustomRunnable<EntityPlayer> unlock) {
        this.max = max;
        this.unlock = unlock;
    }
}
