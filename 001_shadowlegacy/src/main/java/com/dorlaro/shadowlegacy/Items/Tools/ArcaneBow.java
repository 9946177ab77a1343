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

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * A bow that holds a spell focus: its arrows carry the spell (paid with the arrow's mana cost),
 * or are plain arrows when it holds none.
 */
public class ArcaneBow extends ItemBow implements IShadowItem, IShadowColouredItem {

	public ArcaneBow(EItems item) {
		super();
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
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

		if (!tag.func_74764_b("bow")) {
			NBTTagCompound bowTag = new NBTTagCompound();
			bowTag.func_74768_a("colour", CommonColour.WHITE);
			tag.func_74782_a("bow", bowTag);
		}
		bowStack.func_77982_d(tag);
	}

	/**
	 * The spell held by the bow (empty, without a "spell" key, when there is none).
	 */
	public NBTTagCompound getFocus(ItemStack stack) {
		initNBT(stack);
		return stack.func_77978_p().func_74775_l("bow").func_74775_l("spell");
	}

	/**
	 * Moves the spell of a focus crystal into the bow.
	 */
	public void equipFocus(ItemStack bow, ItemStack focusStack) {
		initNBT(bow);
		NBTTagCompound bowTag = bow.func_77978_p().func_74775_l("bow");
		NBTTagCompound focusStackTag = focusStack.func_77978_p();
		if (focusStackTag != null && focusStackTag.func_74764_b("focus")) {
			NBTTagCompound focusTag = focusStackTag.func_74775_l("focus");
			bowTag.func_74782_a("spell", focusTag.func_74737_b());
			bowTag.func_74768_a("colour", focusTag.func_74762_e("colour"));
		}
	}

	/**
	 * Without a spell, loads the first focus crystal of the inventory; otherwise draws the bow.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		if (!getFocus(stack).func_74764_b("spell")) {
			int slot = ModHelper.getFocus(playerIn, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
			if (slot != -1) {
				if (!worldIn.field_72995_K) {
					ItemStack focus = playerIn.field_71071_by.func_70301_a(slot);
					equipFocus(stack, focus);
					focus.func_190918_g(1);
				}
				return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
			}
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	private ItemStack findArrows(EntityPlayer player) {
		if (player.func_184586_b(EnumHand.OFF_HAND).func_77973_b() instanceof ItemArrow) return player.func_184586_b(EnumHand.OFF_HAND);
		if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() instanceof ItemArrow) return player.func_184586_b(EnumHand.MAIN_HAND);
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack s = player.field_71071_by.func_70301_a(i);
			if (s.func_77973_b() instanceof ItemArrow) return s;
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * Releases the bow: a spell arrow when the bow holds a spell and the player can pay for it, a plain arrow otherwise.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!(entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entityLiving;
		boolean creative = player.field_71075_bZ.field_75098_d;
		ItemStack ammo = findArrows(player);
		if (ammo.func_190926_b()) {
			if (!creative) return;
			ammo = new ItemStack(Items.field_151032_g);
		}

		float velocity = func_185059_b(this.func_77626_a(stack) - timeLeft);
		if (velocity < 0.1F) return;

		if (!worldIn.field_72995_K) {
			EntityArrow arrow = null;
			NBTTagCompound focus = getFocus(stack);
			if (focus.func_74764_b("spell")) {
				Spell spell = new Spell(focus);
				if (ModHelper.useMana(player, spell.getArrowManaCost(), spell.getArrowCorruptCost(), true)) {
					SpellArrow spellArrow = new SpellArrow(worldIn, player);
					spellArrow.setSpell(spell);
					arrow = spellArrow;
				}
			}
			if (arrow == null) arrow = ((ItemArrow) ammo.func_77973_b()).func_185052_a(worldIn, ammo, player);

			arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
			if (velocity == 1.0F) arrow.func_70243_d(true);
			if (creative) arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			stack.func_77972_a(1, player);
			worldIn.func_72838_d(arrow);
		}

		worldIn.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);

		if (!creative) {
			ammo.func_190918_g(1);
			if (ammo.func_190926_b()) player.field_71071_by.func_184437_d(ammo);
		}
	}

	@Override
	public int colorMultiplier(ItemStack stack, int tintIndex) {
		if (tintIndex == 1) {
			initNBT(stack);
			return stack.func_77978_p().func_74775_l("bow").func_74762_e("colour");
		}
		return CommonColour.WHITE;
	}

}
