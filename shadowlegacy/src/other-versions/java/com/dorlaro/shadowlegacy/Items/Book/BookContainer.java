/*
 * Menu object for the book GUI, built by BookItem.createMenu; it hands the sync id and inventory
 * to StandardContainer under Containers.BOOK_CONTAINER and keeps the player.
 */
package com.dorlaro.shadowlegacy.Items.Book;

import com.dorlaro.shadowlegacy.Utils.Entries.Containers;
import com.dorlaro.shadowlegacy.Utils.GUI.Containers.StandardContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public class BookContainer extends StandardContainer
{
  protected PlayerEntity player;

  public BookContainer(int id, PlayerEntity player, PlayerInventory invPlayer)
  {
    super(Containers.BOOK_CONTAINER, id, invPlayer);
    this.player = player;
  }

}
