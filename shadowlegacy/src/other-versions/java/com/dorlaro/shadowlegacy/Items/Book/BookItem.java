/*
 * Item that opens the book GUI. On use, when the world's field_72995_K flag is false, it passes
 * itself to NetworkHooks.openGui as the container provider, together with a buffer writer. The
 * hook then calls createMenu, which builds a BookContainer for the given sync id. The item's
 * display text is always an empty component.
 */
package com.dorlaro.shadowlegacy.Items.Book;

import com.dorlaro.shadowlegacy.Items.BasicItem;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BookItem extends BasicItem implements INamedContainerProvider
{
  public BookItem(String name)
  {
    super(name, 1, 0);
  }

  @Override
  public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
  {
    // The ServerPlayerEntity cast is reached only on this branch; the lambda writes
    // playerIn.func_180425_c() into the extra buffer that NetworkHooks sends with the open
    // request.
    if(!worldIn.field_72995_K)
      NetworkHooks.openGui((ServerPlayerEntity) playerIn, this, (buf) -> {
        buf.func_179255_a(playerIn.func_180425_c());
      });

    // The super result is returned whether or not a GUI was opened.
    return super.func_77659_a(worldIn, playerIn, handIn);
  }

  @Override
  public ITextComponent func_145748_c_()
  {
    return new StringTextComponent("");
  }

  @Nullable
  @Override
  public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity playerEntity)
  {
    return new BookContainer(syncId, playerEntity, playerInventory);
  }
}
