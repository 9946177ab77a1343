/*
 * Book screen modes; each mode after MAIN gets a menu button.
 */
package com.dorlaro.shadowlegacy.Items.Book;

public enum EBookMode
{
  MAIN,
  RESEARCH,
  ABILITIES,
  LOOKUP;

  EBookMode()
  {
  }
}
