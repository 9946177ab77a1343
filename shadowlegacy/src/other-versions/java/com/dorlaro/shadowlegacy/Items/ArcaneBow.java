/*
 * A bow item whose arrows carry a spell. The spell lookup always returns one class-wide spell.
 * getColor uses it to tint layer 1, and getCachedSpell turns it into an arrow-focused copy that
 * customeArrow attaches to a SpellArrow. Separate static helpers store a spell in the stack's tag
 * under "spell" with a "has_spell" flag. attemptFocusLoad fills that tag from a spell crystal in
 * the player's inventory.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Spells.EFocus;
import com.dorlaro.shadowlegacy.Spells.ESpell;
import com.dorlaro.shadowlegacy.Spells.ESpellModifier;
import com.dorlaro.shadowlegacy.Spells.SpellContainer;
import com.dorlaro.shadowlegacy.Utils.Entities.SpellArrow;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ArcaneBow extends BowItem implements IColoredItem {

	/**
	 * Shared by every ArcaneBow and every stack, so getCachedSpell copies its modifier list
	 * instead of editing it.
	 */
	public static SpellContainer spell = new SpellContainer(EFocus.PROJECTILE, ESpell.DIG);
	
	public ArcaneBow(String name)
	{
		super(new Item.Properties().func_200916_a(MainClass.tabs[0]).func_200917_a(1));
		this.setRegistryName(new ResourceLocation("shadowlegacy", name));
		ModItems.toRegister.add(this);
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
		ItemStack stack = playerIn.func_184586_b(handIn);
		SpellContainer container = this.getSpell(stack);
		
		// Only when no spell resolves does right-click try to load one. A successful load returns
		// success at once so the draw does not start; otherwise the normal bow use runs.
		if(container == null) {
			if(this.attemptFocusLoad(playerIn, stack))return ActionResult.func_226248_a_(stack);
		}
		
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
	
	/**
	 * Replaces a fired arrow with a SpellArrow. It scans the shooter's equipment for the first
	 * non-empty ArcaneBow stack and takes its cached spell; if none is found, the container stays
	 * null.
	 */
	public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow)
	{
		Entity e = arrow.func_212360_k();
		SpellContainer container = null;
		
		for(ItemStack stack : e.func_184214_aD())
		{
			if(!stack.func_190926_b())
			{
				Item check = stack.func_77973_b();
				if(check instanceof ArcaneBow)
				{
					container = getCachedSpell(stack);
					break;
				}
			}
		}
		
		// A living shooter is handed to the SpellArrow; for any other shooter only the arrow's
		// current x, y and z are used as the spawn point.
		if(e instanceof LivingEntity)
		return new SpellArrow(arrow.field_70170_p, (LivingEntity) arrow.func_212360_k(), container);
		else return new SpellArrow(arrow.field_70170_p, arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_(), container);
	}

	// Every bow uses the same fixed spell, regardless of the stack
	public static SpellContainer getSpell(ItemStack st)
	{
		return spell;
	}
	
	public static SpellContainer getCachedSpell(ItemStack st)
	{
		SpellContainer spell = getSpell(st);
		if(spell == null) return null;
		// Copied into a new list so removeIf leaves the shared spell untouched; for example,
		// modifiers [A(focus), B, C(focus)] become [A, C].
		List<ESpellModifier> mods = new LinkedList<ESpellModifier>(spell.modifierList);
		mods.removeIf(e -> !e.focus);
		
		return new SpellContainer(EFocus.ARROW, spell.type, mods);
	}

	@Override
	public int getColor(ItemStack stack, int layer) {
		
		// Only layer 1 takes the spell color; every other layer, and a missing spell, stay white.
		if(layer == 1)
		{
			SpellContainer cont = getSpell(stack);
			
			if(cont != null)
			{
				return cont.spell.color.getRGB();
			}
		}
		
		return ColorHelper.WHITE;
	}
	
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        return false;
    }
	
	@Override
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	@Override
	public boolean func_77645_m()
	{
		return false;
	}
	
	public static boolean hasSpell(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o();
		// Both checks must pass, so a missing flag and a flag set to false both count as no spell.
		return nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell");
	}
	
	public static void setSpell(ItemStack stack, SpellContainer spell)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if(spell != null)
		{
			nbt.func_218657_a("spell", spell.serialise());
			nbt.func_74757_a("has_spell", true);
		}
		else
		{
			// Clearing only sets the flag to false; any "spell" compound written earlier stays in
			// the tag.
			nbt.func_74757_a("has_spell", false);
		}
	}
	
	public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus)
	{
		SpellContainer container = SpellCrystal.getSpell(focus);
		
		if(container == null) return false;
		
		setSpell(stack, container);
		return true;
	}
	
	/**
	 * Walks the main inventory in slot order and stops at the first spell crystal that yields a
	 * spell. That spell is written into the bow's tag and one crystal is removed from its stack.
	 * Crystals without a spell are skipped, and false means nothing was loaded.
	 */
	public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack)
	{
		for(ItemStack focus : playerIn.field_71071_by.field_70462_a)
		{
			if(!focus.func_190926_b())
			{
				Item check = focus.func_77973_b();
				if(check instanceof SpellCrystal)
				{
					if(ArcaneBow.loadSpellFromFocus(stack, focus))
					{
						focus.func_190918_g(1);
						return true;
					}
				}
			}
		}
		return false;
	}
	
}
