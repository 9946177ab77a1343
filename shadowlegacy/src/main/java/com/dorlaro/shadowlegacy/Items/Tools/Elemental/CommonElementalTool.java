/*
 * Runs the elemental tools' special abilities on the server, as static helpers that tool items
 * call with their element index, each helper branching on that index. Every ability first checks
 * the IMPROVED_TOOLS research and calls ModHelper.missingResearch when it is absent. On success an
 * ability advances a matching objective and often starts a cooldown on the calling item. Several
 * abilities briefly swap the player's held stack for a vanilla item or block stack, run that
 * stack's normal use, then put the tool back.
 */
package com.dorlaro.shadowlegacy.Items.Tools.Elemental;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public interface CommonElementalTool {

    /**
     * Implementers return their stored element, which is one higher than the index the forwarding
     * tools pass to the static helpers below.
     */
    int getElement();


    /**
     * Works only on the server and always returns PASS with the stack that was held on entry.
     * Index 0 reuses a vanilla item's right-click behaviour. Index 5 trades health for a short
     * teleport along the player's look direction. Other indexes do nothing.
     */
    static ActionResult<ItemStack> onItemRightClick(Item item, int element, World worldIn, EntityPlayer player,
                                                    EnumHand hand) {

        ItemStack stack = player.func_184586_b(hand);

        if(!worldIn.field_72995_K) {

            if(element == 0) {
                if(SavedDataResearch.hasResearch(player, EResearch.IMPROVED_TOOLS)) {
                    // The vanilla stack must be in the hand while its use runs, because that use
                    // reads the player's hand. The restore below overwrites whatever the vanilla
                    // use left in the hand, so the tool itself is never consumed.
                    player.func_184611_a(hand, new ItemStack(Items.field_151131_as));
                    ActionResult<ItemStack> r = player.func_184586_b(hand).func_77957_a(worldIn, player, hand);
                    player.func_184611_a(hand, stack);
                    if(r.func_188397_a() == EnumActionResult.SUCCESS) {
                        // Each random float lies in [0,1), so their difference lies in (-1,1) and
                        // the pitch in (0.8,1.2); for example 0.7 - 0.2 = 0.5 gives 0.5 * 0.2 +
                        // 1.0 = 1.1.
                        player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 1.0F);
                        player.func_184811_cZ().func_185145_a(item, 10);
                    }
                    // This runs whether or not the delegated use succeeded, so a failed attempt
                    // still counts toward the objective.
                    SavedDataObjectives.progressObj(player, EObjective.WATER_UTIL);
                } else ModHelper.missingResearch(player);

            } else if(element == 5) {
                if(SavedDataResearch.hasResearch(player, EResearch.IMPROVED_TOOLS)) {
                    // The guard keeps the halving from being tried at one health or less; at 10
                    // health the player takes 5 damage before teleporting.
                    if(player.func_110143_aJ() > 1F) {
                        player.func_70097_a(DamageSource.field_76380_i, player.func_110143_aJ() / 2F);
                        // The trace reaches 8 blocks. When it hits a block, the target is moved
                        // one step out through the face that was hit, so the player lands beside
                        // the block instead of inside it. Otherwise the traced position is used as
                        // it is.
                        RayTraceResult r = ModHelper.rayTrace(player, 8D, 0F);
                        BlockPos p = r.func_178782_a();
                        if(r.field_72313_a == RayTraceResult.Type.BLOCK) p = p.func_177972_a(r.field_178784_b);
                        // Adding 0.5 to x and z centres the player on the block column, and y is
                        // the block's bottom.
                        player.func_70634_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
                        player.func_130014_f_().func_184133_a(null, p, SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 0.2F);
                        // 60 ticks is three seconds at the normal 20 ticks per second.
                        player.func_184811_cZ().func_185145_a(item, 60);
                        SavedDataObjectives.progressObj(player, EObjective.DARK_UTIL);
                    }
                } else ModHelper.missingResearch(player);
            }
        }

        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }

    /**
     * Server only, and always returns PASS. Index 1 scans blocks behind the clicked face, index 2
     * applies a vanilla item to the clicked block, and index 4 places a runic lamp.
     */
    static EnumActionResult onItemUse(Item item, int element, EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
                                      EnumFacing facing, float hitX, float hitY, float hitZ) {

        ItemStack stack = player.func_184586_b(hand);

        if(!worldIn.field_72995_K) {

            if(element == 1) {
                if(SavedDataResearch.hasResearch(player, EResearch.IMPROVED_TOOLS)) {

                    // Picks two axes that lie in the plane of the clicked face. For example, a
                    // click on the top face uses NORTH and WEST, which gives a horizontal plane.
                    // All six facings are covered, so neither slot stays null.
                    EnumFacing[] dirs = new EnumFacing[2];
                    if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH)) {
                        dirs[0] = EnumFacing.UP;
                        dirs[1] = EnumFacing.WEST;
                    } else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST)) {
                        dirs[0] = EnumFacing.UP;
                        dirs[1] = EnumFacing.NORTH;
                    } else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN)) {
                        dirs[0] = EnumFacing.NORTH;
                        dirs[1] = EnumFacing.WEST;
                    }

                    int[] values = new int[] {-1, -1, -1};
                    // Nine positions in a 3x3 square around the clicked block: the centre, its
                    // four edge neighbours, then its four corners.
                    BlockPos[] poses = new BlockPos[] {
                            pos, pos.func_177972_a(dirs[0]), pos.func_177972_a(dirs[1]),
                            pos.func_177972_a(dirs[0].func_176734_d()), pos.func_177972_a(dirs[1].func_176734_d()),

                            pos.func_177972_a(dirs[0]).func_177972_a(dirs[1]),
                            pos.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()),
                            pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]),
                            pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())
                    };
                    // The opposite of the clicked face points into the terrain. Offsetting by i =
                    // 0, 1, 2 samples three layers, so 27 block states in total go through
                    // ModHelper.earthCheck.
                    EnumFacing f = facing.func_176734_d();
                    for(int i = 0; i < 3; i++) {
                        for(int j = 0, jj = poses.length; j < jj; j++) {
                            // The array starts as {-1,-1,-1}, meaning nothing found. earthCheck
                            // returns the updated array, and the code below reads its slots as
                            // indexes into ModHelper.oreNames, filled in order.
                            values = ModHelper.earthCheck(values, worldIn.func_180495_p(poses[j].func_177967_a(f, i)));
                        }
                    }

                    String text;

                    if(values[0] == -1) {
                        text = I18n.func_74838_a("sl.earth.no.blocks");
                        player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1F, 0.1F);
                    } else {
                        // A lower ore index gives a higher pitch. With 10 ore names, index 0 gives
                        // 0.1 + 2 * 1 = 2.1, and index 5 gives 0.1 + 2 * 0.5 = 1.1.
                        player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1F, 0.1F + 2F * (1F - ((float) values[0]) / ModHelper.oreNames.length));
                        StringBuilder b = new StringBuilder();
                        // The section-sign codes colour the names: a is green, e is yellow and 6
                        // is gold, and r resets the colour before each comma. A later slot is
                        // printed only when every earlier slot was filled.
                        b.append("\u00A7a").append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[0]]));
                        if(values[1] != -1) {
                            b.append("\u00A7r, \u00A7e").append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[1]]));
                            if(values[2] != -1) {
                                b.append("\u00A7r, \u00A76").append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[2]]));
                            }
                        }
                        text = b.toString();
                    }

                    ModHelper.actionBarMessage(player, text);
                    SavedDataObjectives.progressObj(player, EObjective.EARTH_UTIL);
                } else ModHelper.missingResearch(player);
            } else if(element == 2) {
                if(SavedDataResearch.hasResearch(player, EResearch.IMPROVED_TOOLS)) {
                    // The cooldown and the objective are applied whatever the vanilla use
                    // returned.
                    player.func_184611_a(hand, new ItemStack(Items.field_151059_bz));
                    player.func_184586_b(hand).func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
                    player.func_184611_a(hand, stack);
                    player.func_184811_cZ().func_185145_a(item, 20);
                    SavedDataObjectives.progressObj(player, EObjective.FIRE_UTIL);
                } else ModHelper.missingResearch(player);
            } else if(element == 4) {
                if(SavedDataResearch.hasResearch(player, EResearch.IMPROVED_TOOLS)) {
                    // Holding the ALTERNATE key skips the lamp placement entirely, and no research
                    // message is shown in that case.
                    if(!ModHelper.isKeyDown(player, EShadowKey.ALTERNATE)) {
                        // The sound plays before the placement is attempted, so it is heard even
                        // if the lamp cannot be placed.
                        player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 0.2F);
                        // Wrapping the lamp block in an ItemStack lets the block's item form do
                        // the normal placement against the clicked face.
                        player.func_184611_a(hand, new ItemStack(EBlocks.RUNIC_LAMP.getBlock()));
                        player.func_184586_b(hand).func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
                        player.func_184611_a(hand, stack);
                        SavedDataObjectives.progressObj(player, EObjective.LIGHT_UTIL);
                    }
                } else ModHelper.missingResearch(player);
            }
        }

        return EnumActionResult.PASS;
    }

    /**
     * Index 2 only. It runs only when the item's cooldown has fully run out, and the research
     * message appears only then. It returns true only when the target accepted the zero-damage
     * fire attack, and only in that case is the target ignited for 10 seconds and the 20-tick
     * cooldown started. The cooldown is tracked per item, so it is shared with the same item's
     * block use.
     */
    static boolean itemInteractionForEntity(Item item, int element, ItemStack stack, EntityPlayer playerIn, EntityLivingBase target,
                                            EnumHand hand) {

        // On the client this always reports no interaction, so the effect happens once, on the
        // server.
        if(playerIn.func_130014_f_().field_72995_K) return false;

        if(element == 2 && playerIn.func_184811_cZ().func_185143_a(item, 0F) <= 0F) {
            if(SavedDataResearch.hasResearch(playerIn, EResearch.IMPROVED_TOOLS)) {
                if(target.func_70097_a(DamageSource.field_76370_b, 0F)) {
                    playerIn.func_130014_f_().func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 1.0F);
                    target.func_70015_d(10);
                    playerIn.func_184811_cZ().func_185145_a(item, 20);
                    SavedDataObjectives.progressObj(playerIn, EObjective.FIRE_UTIL);
                    return true;
                }
            } else ModHelper.missingResearch(playerIn);
        }
        return false;
    }
}
