/*
 * Base for hand-held casting items, where getSpell finds the spell according to the stack's item
 * type. Using the item on a block casts at the clicked position and face. On right-click, most
 * spells cast once in the air, while channeling and beam spells start a long use during which
 * onUsingTick recasts on the server every fifth tick. With no spell, right-click hands over to the
 * subclass's attemptFocusLoad.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Spells.EFocus;
import com.dorlaro.shadowlegacy.Spells.SpellContainer;
import com.dorlaro.shadowlegacy.Utils.Helpers.ColorHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class CastingTool extends BasicItem implements IColoredItem {

	public CastingTool(String item) {
		super(item, 1, 0);
	}
	
	@Override
    public ActionResultType func_195939_a(ItemUseContext context)
    {
		PlayerEntity player = context.func_195999_j();
		BlockPos pos = context.func_195995_a();
		Direction dir = context.func_196000_l();
		SpellContainer container = getSpell(context.func_195996_i());
		if(container != null)container.blockCast(player, pos, dir, this.isWand());
		return super.func_195939_a(context);
    }
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
		
		// Runs on every right-click, before the spell is even looked up.
		ShadowLegacy.proxy.handleSpellOverDraft(5, 3);
		
		ItemStack stack = playerIn.func_184586_b(handIn);
		SpellContainer container = getSpell(stack);
		if(container != null)
		{
			// Channeled foci start holding the item and return success at once, skipping the
			// default right-click; the casting itself happens in onUsingTick.
			if(container.focus == EFocus.CHANNELING || container.focus == EFocus.BEAM)
			{
				playerIn.func_184598_c(handIn);
				return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
			}
			else container.airCast(playerIn, this.isWand());

		}
		else this.attemptFocusLoad(playerIn, stack);
		
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

	public boolean isWand()
	{
		return false;
	}
	
	public boolean needsTwoHands()
	{
		return false;
	}
	
	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		
		super.onUsingTick(stack, player, count);
		
		// count is the remaining use time, so a cast fires whenever it is a multiple of five,
		// about four times a second.
		if(count % 5 == 0)
		{
			SpellContainer container = getSpell(stack);
			
			if (container != null) {
				if (container.focus == EFocus.CHANNELING 
						|| container.focus == EFocus.BEAM) {
					
					if (!player.field_70170_p.field_72995_K) {
						// Requires the user to be a player, since the entity is cast to
						// PlayerEntity here.
						container.airCast((PlayerEntity) player, this.isWand());
					}
				}
			}
			
		}
		
	}
	
	public int func_77626_a(ItemStack stack)
    {
		SpellContainer s = getSpell(stack);
		
		if(s != null)
		{
			// Only channeled foci get a hold time of 72000 ticks; every other spell, or no spell,
			// reports 0.
			if(s.focus == EFocus.CHANNELING || s.focus == EFocus.BEAM)return 72000;
		}
		
		return 0;
    }

	@Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.BOW;
    }
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        return false;
    }
	
	public abstract boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack);
	
	/**
	 * Rune items resolve through their stored index, and staff items share one static spell. Any
	 * other item reads the "spell" compound only when its "has_spell" flag is present and true;
	 * otherwise the result is null.
	 */
	public static SpellContainer getSpell(ItemStack st)
	{
		Item i = st.func_77973_b();
		if(i instanceof RuneItem)
		{
			int index = RuneItem.getIndex(st);
			return RuneItem.getSpell(st, index);
		}
		else if(i instanceof StaffItem)
		{
			return StaffItem.spell;
		}
		else
		{
			CompoundNBT nbt = st.func_196082_o();
			if(nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell"))
			{
				nbt = nbt.func_74775_l("spell");
				return SpellContainer.createFromNbt(nbt);
			}
		}
		
		return null;
	}

	@Override
	public int getColor(ItemStack stack, int layer) {
		
		// Every layer gets the spell color here, falling back to white when no spell resolves.
		SpellContainer cont = getSpell(stack);
		
		if(cont != null)
		{
			return cont.spell.color.getRGB();
		}
		
		return ColorHelper.WHITE;
	}
	
}
