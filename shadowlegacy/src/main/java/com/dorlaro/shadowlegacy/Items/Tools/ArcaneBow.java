/*
 * Bow whose stack NBT holds a "bow" compound with a tint "colour" and, once a focus is loaded, a
 * "spell" copied from a focus crystal. Right-clicking with no spell loads one from the slot found
 * by ModHelper.getFocus and uses up that crystal; otherwise the usual bow draw runs. When an arrow
 * is made, the spell is rebuilt from the stack the player is using. If ModHelper.useMana accepts
 * the spell's arrow costs, a SpellArrow replaces the plain arrow. The stored colour tints layer 1
 * of the item.
 */
package com.dorlaro.shadowlegacy.Items.Tools;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;
import com.dorlaro.shadowlegacy.Items.IShadowItem;
import com.dorlaro.shadowlegacy.Items.Spells.Spell;
import com.dorlaro.shadowlegacy.Items.Spells.SpellArrow;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// A bow that holds a spell focus: its arrows carry the spell, or are plain arrows when it holds none
public class ArcaneBow extends ItemBow implements IShadowItem, IShadowColouredItem {

	public ArcaneBow(EItems item) {
		super();
		// Registers itself: it sets its name and tab, takes 768 uses of durability, and adds
		// itself to EItems.items and to the mod's itemToReg list.
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		// The registry name is the unlocalized name without its "item." prefix, in the
		// shadowlegacy domain.
		this.setRegistryName("shadowlegacy:"+this.func_77658_a().substring(5));
		this.func_77656_e(768);
		EItems.items.put(item, this);
		ShadowLegacy.instance.itemToReg.add(this);
	}

	public void initNBT(ItemStack bowStack) {
		NBTTagCompound tag = bowStack.func_77978_p();
		if (tag == null) {
			tag = new NBTTagCompound();
		}

		// The "bow" compound, with white as its colour, is created only if it is missing, so an
		// existing spell and colour are kept and repeated calls change nothing.
		if (!tag.func_74764_b("bow")) {
			NBTTagCompound bowTag = new NBTTagCompound();
			bowTag.func_74768_a("colour", CommonColour.WHITE);
			tag.func_74782_a("bow", bowTag);
		}
		// Writes the tag back, which matters when the stack had no tag and a new compound was made
		// above.
		bowStack.func_77982_d(tag);
	}

	// The spell held by the bow (without a "spell" key when there is none)
	public NBTTagCompound getFocus(ItemStack stack) {
		initNBT(stack);
		// Reading a missing key gives an empty compound rather than null.
		return stack.func_77978_p().func_74775_l("bow").func_74775_l("spell");
	}

	public void equipFocus(ItemStack bow, ItemStack focusStack) {
		initNBT(bow);
		NBTTagCompound bowTag = bow.func_77978_p().func_74775_l("bow");
		NBTTagCompound focusStackTag = focusStack.func_77978_p();
		// If the focus stack has no tag or no "focus" compound, nothing is written and the bow
		// stays as it was.
		if (focusStackTag != null && focusStackTag.func_74764_b("focus")) {
			NBTTagCompound focusTag = focusStackTag.func_74775_l("focus");
			// Stores a copy of the focus compound, so later changes to the crystal's tag cannot
			// reach the bow, and takes the focus's colour for the tint.
			bowTag.func_74782_a("spell", focusTag.func_74737_b());
			bowTag.func_74768_a("colour", focusTag.func_74762_e("colour"));
		}
	}

	// Without a spell, loads the first focus crystal of the inventory; otherwise draws the bow
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		if (!getFocus(stack).func_74764_b("spell")) {
			// -1 means no slot was found; in that case the bow falls through to the usual draw.
			int slot = ModHelper.getFocus(playerIn, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
			if (slot != -1) {
				// The NBT change and the use of the crystal happen only on the server, but both
				// sides return SUCCESS, so neither starts a draw for this click.
				if (!worldIn.field_72995_K) {
					ItemStack focus = playerIn.field_71071_by.func_70301_a(slot);
					equipFocus(stack, focus);
					// Shrinks the crystal by one after its tag has been copied into the bow.
					focus.func_190918_g(1);
				}
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
			}
		}
		// Reached when a spell is already loaded or no crystal was found, giving the usual bow
		// behaviour.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	// The arrow carries the bow's spell when the player can pay for it, else it stays a plain arrow
	@Override
	public EntityArrow customizeArrow(EntityArrow arrow) {
		EntityPlayer player = (EntityPlayer) arrow.field_70250_c;
		// The spell is read from func_184607_cu, the stack the shooter is using, which is the
		// drawn bow.
		NBTTagCompound focus = getFocus(player.func_184607_cu());
		if (focus.func_74764_b("spell")) {
			Spell spell = new Spell(focus);
			// If useMana refuses the spell's arrow mana and corruption costs, the plain arrow is
			// returned unchanged.
			if (ModHelper.useMana(player, spell.getArrowManaCost(), spell.getArrowCorruptCost(), true)) {
				SpellArrow spellArrow = new SpellArrow(arrow.field_70170_p, player);
				spellArrow.setSpell(spell);
				return spellArrow;
			}
		}
		return arrow;
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		// Layer 1 takes the stored colour, which is white until a focus is loaded; every other
		// layer stays white. initNBT here also writes a tag onto any stack that lacks one.
		if (tintIndex == 1) {
			initNBT(stack);
			return stack.func_77978_p().func_74775_l("bow").func_74762_e("colour");
		}
		return CommonColour.WHITE;
	}

}
