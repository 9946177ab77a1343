/*
 * Fixed list of passives, each pairing a factory for its Passive object with a mana cost, a
 * corruption cost and x and y values. init calls every factory once in declaration order. That
 * fills Passive.passives so each constant's ordinal is its list index, and getPassive looks
 * objects up by that ordinal. initClient separately gives each constant an ItemStack, which stays
 * null until it runs.
 */
package com.dorlaro.shadowlegacy.Passives;

import com.dorlaro.shadowlegacy.Items.ModItems;
import com.dorlaro.shadowlegacy.Passives.Abilities.Auto_Smelt;
import com.dorlaro.shadowlegacy.Passives.Abilities.BreathPassive;
import com.dorlaro.shadowlegacy.Passives.Abilities.Dash.Dash;
import com.dorlaro.shadowlegacy.Passives.Abilities.Dash.DoubleDash;
import com.dorlaro.shadowlegacy.Passives.Abilities.DoubleJump.DoubleJump;
import com.dorlaro.shadowlegacy.Passives.Abilities.FallingReduce;
import com.dorlaro.shadowlegacy.Passives.Abilities.FireyFist;
import com.dorlaro.shadowlegacy.Passives.Abilities.Flurry;
import com.dorlaro.shadowlegacy.Passives.Abilities.Fortune;
import com.dorlaro.shadowlegacy.Passives.Abilities.FuryFist;
import com.dorlaro.shadowlegacy.Passives.Abilities.ManaBar;
import com.dorlaro.shadowlegacy.Passives.Abilities.Mending;
import com.dorlaro.shadowlegacy.Passives.Abilities.Reach;
import com.dorlaro.shadowlegacy.Passives.Abilities.Silky;
import com.dorlaro.shadowlegacy.Passives.Abilities.Void_Soul;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public enum EPassive
{
  /**
   * Every constant uses the four-argument constructor, so corruptCost is 0 for all of them.
   */
  DOUBLE_JUMP(DoubleJump::new, 1, 1, 0),
  DASH(Dash::new, 1, 0, 0),
  DOUBLE_DASH(DoubleDash::new, 1, 0, 1),
  REDUCE_FALL(FallingReduce::new, 1, 2, 0),
  BREATH(BreathPassive::new, 1, 3, 0),
  FORTUNE(Fortune::new, 1, 4, 0),
  FLURRY(Flurry::new, 1, 0, 3),
  AUTO_SMELT(Auto_Smelt::new, 2, 5, 0),
  FURY_FIST(FuryFist::new, 1, 1, 3),
  REACH(Reach::new, 1, 6, 0),
  SILKY(Silky::new, 2, 7, 0),
  FLAME_FIST(FireyFist::new, 1, 2, 3),
  MENDING(Mending::new, 3, 4, 1),
  VOID_SOUL(Void_Soul::new, 4, 4, 3),
  MANA_BAR(ManaBar::new, 0, 0, 8);

  private Supplier<Passive> passive;

  public ItemStack stack;
  public int manaCost;
  public int corruptCost;
  public int x;
  public int y;

  EPassive(Supplier<Passive> passive, int manaCost, int x, int y)
  {
    this(passive, manaCost, 0, x, y);
  }

  EPassive(Supplier<Passive> passive, int manaCost, int corruptCost, int x, int y)
  {
    this.passive = passive;

    this.manaCost = manaCost;
    this.corruptCost = corruptCost;

    this.x = x;
    this.y = y;
  }

  /**
   * Valid only after init; before it the shared list is empty or short, and ArrayList.get throws
   * IndexOutOfBoundsException.
   */
  public Passive getPassive()
  {
    return Passive.getPassive(this);
  }

  public static void init()
  {
    // The returned object is discarded because the Passive constructor adds each instance to the
    // list, and values() runs in ordinal order so positions match ordinals. A second call appends
    // another set after the first.
    for(EPassive e : values())
      e.passive.get();
  }

  public static void initClient()
  {
    // All 15 constants are assigned here, two of them with the mod's own items.
    DOUBLE_JUMP.stack = new ItemStack(Items.field_179556_br);
    DASH.stack = new ItemStack(Items.field_151008_G);
    DOUBLE_DASH.stack = new ItemStack(Items.field_185160_cR);
    REDUCE_FALL.stack = new ItemStack(Items.field_196148_by);
    BREATH.stack = new ItemStack(Items.field_203179_ao);
    FORTUNE.stack = new ItemStack(Items.field_151045_i);
    FLURRY.stack = new ItemStack(Items.field_151040_l);
    AUTO_SMELT.stack = new ItemStack(Items.field_151065_br);
    FURY_FIST.stack = new ItemStack(Items.field_151082_bd);
    REACH.stack = new ItemStack(Blocks.field_222420_lI);
    SILKY.stack = new ItemStack(Items.field_151007_F);
    MENDING.stack = new ItemStack(Items.field_221796_dh);
    FLAME_FIST.stack = new ItemStack(Items.field_151033_d);
    VOID_SOUL.stack = new ItemStack(ModItems.CRYSTAL_PURE);
    MANA_BAR.stack = new ItemStack(ModItems.ARCANA_MYSTERIUM);
  }
}
