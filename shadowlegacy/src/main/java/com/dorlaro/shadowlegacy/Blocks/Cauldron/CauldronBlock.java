/*
 * Handles right-click use of the cauldron: a player with the BASIN research can pour in a base
 * liquid, tint it with a dye, then spend fluid to get a recipe output, each step matched against
 * the CauldronRecipe list and stored on the block's CauldronTE. The use method writes the tile
 * entity's public fields directly, and CauldronRender and the tile's sync code pick up the new
 * state once the block update is sent. Each successful step removes one held item, drops any
 * container it leaves, syncs the player's container and flags the block for an update. The
 * bounding box is inset by a tenth on each horizontal side.
 */
package com.dorlaro.shadowlegacy.Blocks.Cauldron;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.TransparentBlock;
import com.dorlaro.shadowlegacy.Utils.CommonValues;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Recipes.CauldronRecipe;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Main block for the cauldron.
 */
public class CauldronBlock extends TransparentBlock implements ITileEntityProvider {

	/**
	 * Creates a new cauldron block.
	 */
	public CauldronBlock(EBlocks block) { super(block, CommonValues.BLOCKPRESETS.STANDARD); }
	
	/**
	 * Checks if what they are holding is in a recipe for the cauldron.
	 */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// Recipe work happens only when this world flag is false; otherwise the method skips
    	// everything and reports the click as handled.
    	if (!worldIn.field_72995_K) {
    		if (SavedDataResearch.hasResearch(playerIn, EResearch.BASIN)) {
	    		ItemStack stack = playerIn.func_184586_b(hand);
	    		// The cast relies on the tile at this position being the CauldronTE that
	    		// func_149915_a creates; a null tile is the only path that returns false.
	    		CauldronTE te = (CauldronTE)worldIn.func_175625_s(pos);
	    		if (te == null) return false;
	    		
	    		// Loop through the recipe list.
	    		for (CauldronRecipe r : CauldronRecipe.recipes) {
	    			// It already holds liquid.
	    			if (te.fluidAmt > 0) {
	    				// This is supposed to be a dye.
	    				if (ModHelper.matches(stack, r.input2) && te.currentColor != r.c2) {
	    					// A dye only applies if the stored liquid came from this same recipe's
	    					// input1; if not, continue skips this recipe's output check and moves
	    					// on to the next recipe. When the colour already equals r.c2, the dye
	    					// branch is passed over, so the held item can still be tested against
	    					// input3 below.
	    					if (ModHelper.matches(te.input1, r.input1)) {
		    					// Add a dye.
		    					te.currentColor = r.c2;
		    					// Dyeing refills to maxFluid, so a cauldron left at 3 goes back to
		    					// 8.
		    					te.fluidAmt = CauldronTE.maxFluid; // Add a full 'bucket' of fluid.
		    					te.lava = r.lava;
		    					// Only a one-item copy is stored, so the saved dye holds a single
		    					// item however many the player carried.
		    					te.input2 = stack.func_77946_l().func_77979_a(1);
		    					
								// Items that leave a container behind drop it at the player's
								// block position; potions without one drop a new
								// Items.field_151069_bo instead.
								if (!stack.func_190926_b()) {
				                    if (stack.func_77973_b().hasContainerItem(stack)) {
				                        ItemStack container = stack.func_77973_b().getContainerItem(stack);
				                        worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), container.func_77946_l()));
				                    }
				                    else if (stack.func_77973_b() instanceof ItemPotion) {
				                    	worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), new ItemStack(Items.field_151069_bo)));
				                    }
				                }

		    					// One item is taken from the slot ModHelper.getSlotFor finds: a
		    					// slot holding exactly one item is replaced by the empty stack,
		    					// and a larger stack is reduced by one.
		    					if (playerIn.field_71071_by.func_70301_a(ModHelper.getSlotFor(playerIn, stack)).func_190916_E() == 1) {
				                    playerIn.field_71071_by.func_70299_a(ModHelper.getSlotFor(playerIn, stack), ItemStack.field_190927_a);
				                }
				                else playerIn.field_71071_by.func_70298_a(ModHelper.getSlotFor(playerIn, stack), 1);
								
							    // Syncs the player's open container, then sends a block update and
							    // marks the tile so the new fluid state reaches clients.
							    playerIn.field_71069_bz.func_75142_b();
								worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
								worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
		    					return true;
	    					}
	    					continue;
	    				}
	    				// An output needs all three inputs in order: the held item matches input3,
	    				// the stored liquid matched input1 and the stored dye matched input2, with
	    				// at least r.fluidAmt left. With maxFluid 8 and a cost of 3, two outputs
	    				// leave 2 and a third is refused.
	    				if (ModHelper.matches(stack, r.input3) && ModHelper.matches(te.input1, r.input1) && ModHelper.matches(te.input2, r.input2) && te.fluidAmt >= r.fluidAmt) {
	    					// Use up fluid to produce the recipe output.
	    					te.fluidAmt -= r.fluidAmt;
	    					// Once the fluid runs out, the cauldron returns to its empty state,
	    					// black with no stored inputs, so the next click takes the empty
	    					// branch below. A cost of 4 empties it after exactly two outputs.
	    					if (te.fluidAmt <= 0) {
	    						te.currentColor = new Color(0, 0, 0);
	    						te.lava = false;
	    						te.input1 = ItemStack.field_190927_a;
	    						te.input2 = ItemStack.field_190927_a;
	    						te.fluidAmt = 0;
	    					}
	    					
	    					if (!stack.func_190926_b()) {
			                    if (stack.func_77973_b().hasContainerItem(stack)) {
			                        ItemStack container = stack.func_77973_b().getContainerItem(stack);
			                        worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), container.func_77946_l()));
			                    }
			                    else if (stack.func_77973_b() instanceof ItemPotion) {
			                    	worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), new ItemStack(Items.field_151069_bo)));
			                    }
			                }
	    					
	    					// The recipe output is copied, so the stack held by the recipe list is
	    					// not itself put into the world.
	    					worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), r.output.func_77946_l()));
	    					if (playerIn.field_71071_by.func_70301_a(ModHelper.getSlotFor(playerIn, stack)).func_190916_E() == 1) {
			                    playerIn.field_71071_by.func_70299_a(ModHelper.getSlotFor(playerIn, stack), ItemStack.field_190927_a);
			                }
			                else playerIn.field_71071_by.func_70298_a(ModHelper.getSlotFor(playerIn, stack), 1);
	    					
							playerIn.field_71069_bz.func_75142_b();
	    					worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
							worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
							// Objective progress counts only produced outputs, not filling or
							// dyeing.
							SavedDataObjectives.progressObj(playerIn, EObjective.BASIN_USAGE);
	    					return true;
	    				}
	    			}
	    			// It was empty.
	    			else {
	    				// An empty cauldron accepts any recipe's input1; the first recipe in list
	    				// order that matches sets the colour to r.c1 and the lava flag.
	    				if (ModHelper.matches(stack, r.input1)) {
	    					// add a liquid to it.
	    					te.currentColor = r.c1;
	    					te.fluidAmt = CauldronTE.maxFluid;
	    					te.lava = r.lava;
	    					te.input1 = stack.func_77946_l().func_77979_a(1);
	    					
							if (!stack.func_190926_b()) {
			                    if (stack.func_77973_b().hasContainerItem(stack)) {
			                        ItemStack container = stack.func_77973_b().getContainerItem(stack);
			                        worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), container.func_77946_l()));
			                    }
			                    else if (stack.func_77973_b() instanceof ItemPotion) {
			                    	worldIn.func_72838_d(new EntityItem(worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), new ItemStack(Items.field_151069_bo)));
			                    }
			                }

	    					if (playerIn.field_71071_by.func_70301_a(ModHelper.getSlotFor(playerIn, stack)).func_190916_E() == 1) {
			                    playerIn.field_71071_by.func_70299_a(ModHelper.getSlotFor(playerIn, stack), ItemStack.field_190927_a);
			                }
			                else playerIn.field_71071_by.func_70298_a(ModHelper.getSlotFor(playerIn, stack), 1);
	    					
							playerIn.field_71069_bz.func_75142_b();
	    					worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
	    					worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
	    					return true;
	    				}
	    			}
	    		}
    		}
    		else ModHelper.missingResearch(playerIn);
    	}
		
    	// Clicks that match no recipe, lack the research, or run with the world flag true still
    	// return true.
    	return true;
    }
    
    /**
     * Sets the TileEntity.
     */
	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each cauldron gets a fresh tile entity in the default empty state.
		return new CauldronTE();
	}
	
    /**
     * Sets its bounding box.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return new AxisAlignedBB(0.1F, 0F, 0.1F, 0.9F, 1F, 0.9F); }
}
