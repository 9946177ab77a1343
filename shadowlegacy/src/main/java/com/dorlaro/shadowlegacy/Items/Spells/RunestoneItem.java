/*
 * Runestone item that keeps its spells in the stack's NBT tag. The int under "sl:sind" picks the
 * current slot, and each filled slot "spellN" wraps a "spell" compound that is read back as a
 * Spell. Each static helper calls initNBT first, so the tag and its index exist before they read
 * or write. Right click puts a focus crystal from the player into an empty current slot, or else
 * casts the current spell. Channelling spells instead start item use, and onUsingTick casts them
 * every tenth tick.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RunestoneItem extends BasicItem implements IShadowColouredItem {

	public RunestoneItem(EItems item) {
		super(item);
		
		this.setMaxStackSize(1);
		this.func_77627_a(true);
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
    	if (tab.equals(this.func_77640_w()) || tab == CreativeTabs.field_78027_g) {
    		// Adds one stack for each of the values 0 and 1, which func_77667_c names plain and
    		// "_advanced".
    		for (int i = 0; i < 2; i++) {
    			items.add(new ItemStack(this, 1, i));
    		}
    	}
	}
	
    @Nonnull
    public String func_77667_c(ItemStack stack) {
		String name = super.func_77658_a();
        // Only value 1 gets the suffix; 0 and any other value keep the base name.
        switch (stack.func_77960_j()) {
            case 1:
                return name + "_advanced";
            default:
                return name;
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void initModel() {
    	try {
    		// substring(5) drops the first five characters of the func_77658_a name before the
    		// "shadowlegacy:" domain is added, so both variants share that stripped name.
    		ModelBakery.registerItemVariants(this, new ResourceLocation[] {
        				new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5) + "", "inventory"),
        				new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5) + "_advanced", "inventory")});
        	
        	// The mesh location is cut from the stack's func_77977_a string in the same way, so it
        	// has to resolve to one of the two variants registered above.
        	ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("shadowlegacy:" + stack.func_77977_a().substring(5), "inventory"));
    	} catch (Exception e) { }
    }

    
    /**
     * Reuses the stack's tag if it has one, otherwise starts a new one, and writes the tag back
     * only when "sl:sind" is absent. Callers rely on func_77978_p being non-null afterwards.
     */
    public static void initNBT(ItemStack stack) {
    	NBTTagCompound tag = null;
    	if (stack.func_77942_o()) tag = stack.func_77978_p();
    	else tag = new NBTTagCompound();

    	// An existing selection is kept rather than reset to 0.
    	if (tag.func_74764_b("sl:sind")) {
    		return;
    	}
    	
    	tag.func_74768_a("sl:sind", 0);
    	stack.func_77982_d(tag);
    }
    
    /**
     * Returns null when the selected slot has no "spellN" entry.
     */
    public static Spell getCurrentSpell(ItemStack stack) {
    	initNBT(stack);
    	NBTTagCompound tag = stack.func_77978_p();
    	int index = tag.func_74762_e("sl:sind");
    	if (tag.func_74764_b("spell" + index)) {
    		return new Spell(tag.func_74775_l("spell"+index).func_74775_l("spell"));
    	}
    	return null;
    }
    
    /**
     * The index is not checked against the slot count; colorMultiplier passes tint indices
     * straight in.
     */
    public static Spell getSpellForSlot(int index, ItemStack stack) {
    	initNBT(stack);
    	NBTTagCompound tag = stack.func_77978_p();
    	if (tag.func_74764_b("spell" + index)) {
    		return new Spell(tag.func_74775_l("spell"+index).func_74775_l("spell"));
    	}
    	return null;
    }
    
    public static int currentIndex(ItemStack stack) {
    	initNBT(stack);
    	return stack.func_77978_p().func_74762_e("sl:sind");
    }
    
    
    /**
     * Overwrites whatever the current slot holds. If the focus has no tag or no "focus" entry, the
     * slot gets an empty compound, which still counts as filled for the func_74764_b checks.
     */
    public static void equipFocus(ItemStack stack, ItemStack focus) {
    	initNBT(stack);
    	
    	NBTTagCompound tag = stack.func_77978_p();
    	NBTTagCompound spellTag = new NBTTagCompound();
    	
    	NBTTagCompound focusTag = focus.func_77978_p();
    	if (focusTag != null && focusTag.func_74764_b("focus")) {
    		spellTag.func_74782_a("spell", focusTag.func_74775_l("focus"));
    	}
    	
    	// The key comes from the selection; with index 2 it is "spell2".
    	tag.func_74782_a("spell" + tag.func_74762_e("sl:sind"), spellTag);
    	
    	stack.func_77982_d(tag);
    }
    
    /**
     * Turns the current slot's spell into a new focus crystal and removes the slot. Returns
     * field_190927_a when the slot is empty, so the caller must handle that case.
     */
    public static ItemStack unEquipFocus(ItemStack stack) {
    	ItemStack toDrop = ItemStack.field_190927_a;
    	initNBT(stack);
    	
    	NBTTagCompound tag = stack.func_77978_p();
    	int index = tag.func_74762_e("sl:sind");
    	if (tag.func_74764_b("spell"+index)) {	
    		ItemStack focus = new ItemStack(EItems.FOCUS_CRYSTAL.getItem());
    		((SpellFocus)focus.func_77973_b()).setSpell(focus, new Spell(tag.func_74775_l("spell"+index).func_74775_l("spell")));
    		toDrop = focus;
        	tag.func_82580_o("spell"+index);
    	}
    	
    	stack.func_77982_d(tag);
    	return toDrop;
    }
    
    /**
     * Cycles the selected spell slot, wrapping around at either end
     * @param stack
     * @param direction positive moves to the previous slot, otherwise to the next slot
     */
    public static void moveIndex(ItemStack stack, int direction) {
    	// max is the highest valid index: 2 (slots 0 to 2) when func_77960_j is 0, and 5 (slots 0
    	// to 5) for any other value.
    	int max = 2;
    	if (stack.func_77960_j() != 0) {
    		max = 5;
    	}
    	
    	initNBT(stack);
    	
    	NBTTagCompound tag = stack.func_77978_p();
    	int index = tag.func_74762_e("sl:sind");
    	
    	// A direction of 0 counts as "next". Example: a basic stack at 0 with direction 1 goes to
    	// -1 and wraps to 2; an advanced stack at 5 with direction -1 goes to 6 and wraps to 0.
    	if (direction > 0) index--;
    	else index++;
    	
		if (index < 0) index = max;
		else if (index > max) index = 0;
    	
		tag.func_74768_a("sl:sind", index);
    	stack.func_77982_d(tag);
    }
    
	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		// Here max is a slot count, 3 or 6. Tint indices below it colour their slot, and higher
		// indices compare tintIndex-max with the selection.
		int max = 3;
    	if (stack.func_77960_j() != 0) max = 6;
		if (tintIndex < max) {
			Spell s = getSpellForSlot(tintIndex, stack);
			if (s == null) {
				if (stack.func_77960_j() == 0) {
					return CommonColour.RUNE_CRYSTAL_BASIC;
				} else return CommonColour.RUNE_CRYSTAL_ADVANCED;
			}
			// Empty slots fall back to the basic or advanced crystal colour above.
			return s.colour;
		}

		// Example: on an advanced stack with selection 2, tint 8 gets the select colour and tint 7
		// the plain colour.
		if (tintIndex-max == currentIndex(stack)) {
			if (stack.func_77960_j() == 0) {
				return CommonColour.RUNE_CRYSTAL_SELECT_BASIC;
			} else return CommonColour.RUNE_CRYSTAL_SELECT_ADVANCED;
		} else {
			if (stack.func_77960_j() == 0) {
				return CommonColour.RUNE_CRYSTAL_BASIC;
			} else return CommonColour.RUNE_CRYSTAL_ADVANCED;
		}
	}
	
	/**
	 * Called on right click; equips a focus into an empty slot, otherwise casts the current spell
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		
		// With an empty current slot, -1 from ModHelper.getFocus means no focus was found;
		// otherwise the focus is copied in and then reduced by one with func_190918_g.
		Spell s = getCurrentSpell(stack);
		if (s == null) {
			int slot = ModHelper.getFocus(playerIn, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
			if (slot != -1) {
				ItemStack focus = playerIn.field_71071_by.func_70301_a(slot);
				equipFocus(stack, focus);
				focus.func_190918_g(1);
			}
		} else {
			// A channelling spell returns SUCCESS only when the player is not in an instance and
			// has the research. Every other path falls through to the super result.
			if (s.targetType == ETargettingType.CHANNELING) {
				if (!ModHelper.inInstance(playerIn)) {
					if (s.hasResearch(playerIn)) {
						playerIn.func_184598_c(handIn);
						return new ActionResult(EnumActionResult.SUCCESS, stack);
					} else {
						if (!worldIn.field_72995_K) ModHelper.missingResearch(playerIn);	
					}
				} else {
					// Messages are sent only when field_72995_K is false; the string starts with a
					// section-sign formatting code.
					if (!worldIn.field_72995_K) ModHelper.actionBarMessage(playerIn, "\u00A7B"+I18n.func_74838_a("tooltip.sl.instance"));
				}
			} else {
				// Non-channelling spells cast at once, with no target given.
				if (!worldIn.field_72995_K) s.cast(playerIn, true, true);
			}
		}
		
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
    /**
     * Called when this item is used when targetting a Block
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	ItemStack stack = player.func_184586_b(hand);
    	Spell s = getCurrentSpell(stack);
    	
    	if (s != null) {
    		// When a spell is set, the block-targeted cast passes the clicked position and face.
    		if (!worldIn.field_72995_K) s.cast(player, true, false, pos, facing);
		}
    	
    	return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
	
	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
		super.onUsingTick(stack, player, count);
		// Only every tenth count value casts, and only for channelling spells, which limits how
		// often a held channel repeats.
		if (count % 10 == 0) {
			Spell s = getCurrentSpell(stack);
	    	if (s != null) {
	    		if (s.targetType == ETargettingType.CHANNELING) {
	    			if (!player.field_70170_p.field_72995_K) {
	    				s.cast((EntityPlayer) player, true, true);
	    			}
	    		}
	    	}
		}
	}
    
	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand)  {
		Spell s = getCurrentSpell(stack);
		if (s != null) {
			if (!playerIn.field_70170_p.field_72995_K) {
				// Casts at the interacted entity when a spell is set.
				s.cast(playerIn, true, false, target);
			}
		}
		
		return super.func_111207_a(stack, playerIn, target, hand);
	}
	
	 /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack) {
    	Spell s = getCurrentSpell(stack);
    	if (s != null) {
    		if (s.targetType == ETargettingType.CHANNELING) {
    			// 72000 is the use duration that onUsingTick counts through for channelling
    			// spells. Other spells, or an empty slot, get 0.
    			return 72000;
    		}
    	}
    	return 0;
    }
    
    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }
    
	 @Override
	 public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	 {
	    super.func_77624_a(stack, worldIn, tooltip,flagIn);
	    
	    // Lists the current spell's target type, spell type and each modifier. Mana and corruption
	    // costs are added only when they are above zero.
	    if (stack != null && !stack.func_190926_b()) {
	    	Spell s = getCurrentSpell(stack);
	    	if (s != null) {
	    		tooltip.add(I18n.func_74838_a("sl.spell.currentspell"));
		    	tooltip.add(I18n.func_74838_a("sl.spell.targettype") + ": \u00A7B" + I18n.func_74838_a(s.targetType.getText()));
		    	tooltip.add(I18n.func_74838_a("sl.spell.spelltype") + ": \u00A7B" + I18n.func_74838_a(s.spell.getText()));
		    	
		    	for (int i = 0; i < s.modifiers.size(); i++) {
		    		tooltip.add(I18n.func_74838_a("sl.spell.modtype") + ": \u00A7B" + I18n.func_74838_a(s.modifiers.get(i).getText()));
		    	}
		    	
		    	int m = s.getManaCost();
		    	int c = s.getCorruptCost();
		    	if (m > 0) tooltip.add(I18n.func_74838_a("tooltip.recipe.manause") + ": \u00A7B" + m);
    	    	if (c > 0) tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptuse") + ": \u00A7d" + c);
	    	}
	    }
	 }

	 @Override
	 public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	 {
	    // Returns false in every case, so changes to the stack's tag never request the reequip
	    // animation.
	    return false;
	 }
}
