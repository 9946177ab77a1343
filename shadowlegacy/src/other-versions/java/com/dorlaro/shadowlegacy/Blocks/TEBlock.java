/*
 * Base for blocks backed by a ModTileEntity: each one has a tile entity and renders as a normal
 * model. When the block is swapped for a different block, items in the ItemHandlerModule are
 * dropped and comparators refreshed. On the server, placing it lets an INeedsInitFromStack tile
 * entity copy the placed stack and tells clients to do the same. Using it opens the tile entity's
 * container screen when the tile entity provides one.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class TEBlock extends BasicBlock implements ICutoutBlock {

    public TEBlock(String name) {
        super(name);
    }

    public TEBlock(String name, Block.Properties properties) {
        super(name, properties);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change of block type counts; a state change within the same block skips dropping
        // and the super call.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileEntity = world.func_175625_s(pos);

            // Tile entities of other types get no drops and no comparator update.
            if (tileEntity instanceof ModTileEntity)
            {
                ItemHandlerModule inventory = (((ModTileEntity) tileEntity).getModule(ItemHandlerModule.class));
                if (inventory != null)
                {
                    // Drops every slot of the module's inventory at the block's position before
                    // the tile entity is removed.
                    InventoryHelper.func_219961_a(world, pos, inventory.getInventory());
                }
                world.func_195592_c(pos, this);
            }

            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only the server sets up the tile entity; clients are updated through NetworkHelper
        // afterwards.
        if (!worldIn.field_72995_K) {
            TileEntity t = worldIn.func_175625_s(pos);
            if (t != null && t instanceof INeedsInitFromStack) {
                ((INeedsInitFromStack) t).initFromStack(stack);
                // Marked dirty so the copied stack data is saved with the chunk.
                t.func_70296_d();
                NetworkHelper.tellClientInitFromStack(worldIn, pos, stack);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        player.func_184586_b(handIn);

        // The screen is opened only from the server; the client still returns SUCCESS below.
        if (!worldIn.field_72995_K) {
            INamedContainerProvider containerProvider = func_220052_b(state, worldIn, pos);
            if (containerProvider != null) {
                // The position is written into the buffer so the client side can find the same
                // tile entity.
                NetworkHooks.openGui((ServerPlayerEntity) player, containerProvider,buffer -> buffer.func_179255_a(pos));
            }
        }


        // SUCCESS is returned even when no container exists, so the click is always consumed.
        return ActionResultType.SUCCESS;
    }

    @Nullable
    @Override
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        TileEntity tileentity = world.func_175625_s(pos);
        // The tile entity acts as its own container provider, or none is given.
        return tileentity instanceof INamedContainerProvider ? (INamedContainerProvider)tileentity : null;
    }
}
