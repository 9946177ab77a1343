/*
 * Global loot modifier that rewrites drops when the loot context's entity is a player whose stored
 * passive data has certain passives at state 2. SILKY is checked first; it rerolls the block's
 * loot table with a tool copy carrying func_185306_r and the fancy marker. Otherwise, AUTO_SMELT
 * replaces drops with their IRecipeType.field_222150_b recipe output, which FORTUNE may multiply.
 * With FORTUNE alone, the table is rerolled with the tool's func_185308_t level raised by one.
 * Both reroll paths skip tools that already carry the fancy marker, so a further pass over a
 * rerolled result leaves it unchanged.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameterSets;
import net.minecraft.world.storage.loot.LootParameters;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

public class PassiveLootModifier extends LootModifier {
    public PassiveLootModifier(ILootCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override @Nonnull
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // A non-player entity, or no entity at all, falls through to the final return with the
        // loot unchanged.
        Entity e = context.func_216031_c(LootParameters.field_216281_a);
        if(e instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)e;
            // This mutable copy lets auto-smelt replace entries by index, while the early returns
            // still hand back generatedLoot.
            List<ItemStack> drops = new ArrayList<>(generatedLoot);
            final ServerWorld world = context.func_202879_g();
            PassiveSavedData data = PassiveSavedData.get(world);
            // Passive data is keyed by the string form of the player's func_110124_au value; a
            // player with no entry gets no changes.
            PassiveData pData = data.data.get(player.func_110124_au().toString());
            if(pData != null) {
                // SILKY at state 2 wins: every path in this branch returns, so AUTO_SMELT and
                // FORTUNE are never checked for that player.
                if(pData.getState(EPassive.SILKY) == 2) {
                    // Without the func_216289_i parameter there is no tool to copy, so the loot is
                    // returned as generated.
                    if(!context.func_216033_a(LootParameters.field_216289_i)) {
                        return generatedLoot;
                    }
                    ItemStack ctxTool = context.func_216031_c(LootParameters.field_216289_i);
                    // A reroll happens only when the tool has neither func_185306_r nor the fancy
                    // marker. A tool that already has either one keeps its loot, which also stops
                    // the rerolled pass from rerolling again.
                    if(ctxTool != null
                            && !EnchantmentHelper.func_82781_a(ctxTool).containsKey(Enchantments.field_185306_r)
                            && !EnchantmentHelper.func_82781_a(ctxTool).containsKey(PassiveLootEnchantment.fancyEnchant)) {
                        // fakeTool comes from func_77946_l on the context tool and gets both
                        // enchantments at level 1. It is then placed into the new context in place
                        // of the tool.
                        ItemStack fakeTool = ctxTool.func_77946_l();
                        fakeTool.func_77966_a(Enchantments.field_185306_r, 1);
                        fakeTool.func_77966_a(PassiveLootEnchantment.fancyEnchant, 1);
                        // The builder is seeded from the current context with only the tool
                        // parameter replaced, then built against LootParameterSets.field_216267_h.
                        LootContext.Builder builder = new LootContext.Builder(context);
                        builder.func_216015_a(LootParameters.field_216289_i, fakeTool);
                        LootContext ctx = builder.func_216022_a(LootParameterSets.field_216267_h);
                        // The table is looked up from the block in the func_216287_g parameter, so
                        // this path needs that parameter to be present. The table's output for the
                        // new context replaces the original drops.
                        LootTable loottable = context.func_202879_g().func_73046_m().func_200249_aQ()
                                .func_186521_a(context.func_216031_c(LootParameters.field_216287_g).func_177230_c().func_220068_i());
                        return loottable.func_216113_a(ctx);
                    }
                    return generatedLoot;
                }
                // FORTUNE at state 2 is read once and used by both the auto-smelt branch and the
                // plain branch.
                boolean fortune = (pData.getState(EPassive.FORTUNE) == 2);
                if(pData.getState(EPassive.AUTO_SMELT) == 2) {
                    ItemStack inHand = player.func_184614_ca();
                    if(inHand != null && !inHand.func_190926_b()) {
                        // fLevel is the held item's func_185308_t level, plus one when FORTUNE is
                        // active; for example, a held level of 2 with FORTUNE gives 3. Note that
                        // it reads the held item, not the context tool.
                        int fLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, inHand) + (fortune ? 1 : 0);
                        for (int i = 0; i < drops.size(); i++) {
                            ItemStack stack = drops.get(i);
                            // Each drop is wrapped in a one-slot Inventory to query for a recipe.
                            // A drop with no matching recipe, or whose recipe output is empty,
                            // keeps its original stack.
                            Inventory inv = new Inventory(stack);
                            IRecipe<?> irecipe = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, inv, world).orElse(null);
                            if (irecipe != null && !irecipe.func_77571_b().func_190926_b()) {
                                ItemStack smelt = irecipe.func_77571_b().func_77946_l();
                                // The output count scales with the drop count: a recipe that
                                // yields 1, applied to a stack of 3, gives 3.
                                int count = smelt.func_190916_E() * stack.func_190916_E();
                                // With FORTUNE active, a non-BlockItem result has a 1-in-2 chance
                                // (nextInt(2) == 1) of having its count multiplied by
                                // ModHelper.fortuneMultiplier(fLevel). BlockItem results are never
                                // multiplied.
                                if (fortune) {
                                    if (!(smelt.func_77973_b() instanceof BlockItem)) {
                                        if (ModHelper.rand.nextInt(2) == 1) {
                                            count *= ModHelper.fortuneMultiplier(fLevel);
                                        }
                                    }
                                }
                                smelt.func_190920_e(count);
                                drops.set(i, smelt);
                            }
                        }
                        // The rewritten list is returned even if no drop matched a recipe; an
                        // empty hand instead returns the original list.
                        return drops;
                    }
                    return generatedLoot;
                } else {
                    // Plain FORTUNE branch, reached only when neither SILKY nor AUTO_SMELT is at
                    // state 2.
                    if(fortune) {
                        ItemStack ctxTool = context.func_216031_c(LootParameters.field_216289_i);
                        if(ctxTool != null && !ctxTool.func_190926_b()) {
                            // val comes from the held item. The reroll runs only when val equals
                            // the context tool's level and the tool lacks the fancy marker; the
                            // marker on the rerolled tool stops a second pass.
                            int val = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca());
                            if(val == EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, ctxTool)
                                    && !EnchantmentHelper.func_82781_a(ctxTool).containsKey(PassiveLootEnchantment.fancyEnchant)) {
                                ItemStack fakeTool = ctxTool.func_77946_l();
                                // The copy's func_185308_t level becomes val+1, so a tool at level
                                // 2 is rerolled as level 3, and the copy is then marked with
                                // fancy.
                                fakeTool.func_77966_a(Enchantments.field_185308_t, val+1);
                                fakeTool.func_77966_a(PassiveLootEnchantment.fancyEnchant, 1);
                                LootContext.Builder builder = new LootContext.Builder(context);
                                builder.func_216015_a(LootParameters.field_216289_i, fakeTool);
                                LootContext ctx = builder.func_216022_a(LootParameterSets.field_216267_h);
                                LootTable loottable = context.func_202879_g().func_73046_m().func_200249_aQ()
                                        .func_186521_a(context.func_216031_c(LootParameters.field_216287_g).func_177230_c().func_220068_i());
                                return loottable.func_216113_a(ctx);
                            }
                            return generatedLoot;
                        }
                        return generatedLoot;
                    }
                }
            }
        }
        return generatedLoot;
    }

    /**
     * Builds the modifier from the parsed conditions alone; no other JSON fields are read.
     */
    public static class Serializer extends GlobalLootModifierSerializer<PassiveLootModifier> {
        @Override
        public PassiveLootModifier read(ResourceLocation name, JsonObject json, ILootCondition[] conditionsIn) {
            return new PassiveLootModifier(conditionsIn);
        }
    }
}
