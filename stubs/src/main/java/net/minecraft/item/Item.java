// Stand-in for Minecraft's Item so that the mod runs without Minecraft.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** An item type. Per-stack data (count, meta, tag) lives in ItemStack. */
public class Item extends IForgeRegistryEntry.Impl<Item> {
	/** Block -> its item, filled when an ItemBlock is made. */
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	/** The items made by the game itself (Items, ItemBlocks of vanilla blocks), found by name without registration. */
	private static final List<Item> VANILLA_ITEMS = new ArrayList<Item>();
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	protected static Random field_77697_d = new Random();

	protected CreativeTabs field_77701_a;
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private Item containerItem;
	private String unlocalizedName;

	public Item() {
		if (getClass().getName().startsWith("net.minecraft.")) VANILLA_ITEMS.add(this);
	}

	/** getByNameOrId: the registered item with this name ("domain:path", or a path in minecraft), or null */
	@Nullable
	public static Item func_111206_d(String id) {
		ResourceLocation name = new ResourceLocation(id);
		Item registered = ForgeRegistries.ITEMS.getValue(name);
		if (registered != null || !"minecraft".equals(name.func_110624_b())) return registered;
		if (Items.field_190931_a == null) return null;
		for (Item item : VANILLA_ITEMS) {
			if (name.equals(item.getRegistryName())) return item;
		}
		return null;
	}

	/** getItemFromBlock: the block's item, or air when it has none. A vanilla block gets a plain ItemBlock on first use. */
	public static Item func_150898_a(Block block) {
		if (block == null) return Items.field_190931_a;
		Item item = BLOCK_TO_ITEM.get(block);
		if (item == null) {
			ResourceLocation name = block.getRegistryName();
			if (name != null && "minecraft".equals(name.func_110624_b()) && !"air".equals(name.func_110623_a())) {
				item = new ItemBlock(block);
				item.setRegistryName(name);
			} else {
				return Items.field_190931_a;
			}
		}
		return item;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int maxStackSize) {
		this.field_77777_bU = maxStackSize;
		return this;
	}

	/** getItemStackLimit */
	@Deprecated
	public int func_77639_j() { return field_77777_bU; }

	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

	/** setHasSubtypes */
	public Item func_77627_a(boolean hasSubtypes) {
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	/** getHasSubtypes */
	public boolean func_77614_k() { return field_77787_bX; }

	/** getMetadata(damage): the meta an ItemBlock places */
	public int func_77647_b(int damage) { return 0; }

	/** setMaxDamage */
	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	/** getMaxDamage */
	@Deprecated
	public int func_77612_l() { return maxDamage; }

	public int getMaxDamage(ItemStack stack) { return func_77612_l(); }

	/** isDamageable */
	public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1); }

	/** setContainerItem */
	public Item func_77642_a(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }

	public ItemStack getContainerItem(ItemStack stack) {
		return containerItem == null ? ItemStack.field_190927_a : new ItemStack(containerItem);
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_77658_a() { return "item." + unlocalizedName; }

	/** getUnlocalizedName(stack) */
	public String func_77667_c(ItemStack stack) { return "item." + unlocalizedName; }

	/** getItemStackDisplayName */
	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	/** getCreativeTab */
	@Nullable
	public CreativeTabs func_77640_w() { return field_77701_a; }

	/** isInCreativeTab */
	protected boolean func_194125_a(CreativeTabs targetTab) {
		CreativeTabs tab = func_77640_w();
		return tab != null && (targetTab == CreativeTabs.field_78027_g || targetTab == tab);
	}

	/** getSubItems */
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) items.add(new ItemStack(this));
	}

	/** onItemUse: using the item on a block */
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	/** onItemRightClick: using the item in the air */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	/** onItemUseFinish */
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) { return stack; }

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
	}

	/** itemInteractionForEntity */
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) { return false; }

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) { return false; }

	/** canHarvestBlock: whether this item harvests blocks that have no harvest tool set */
	public boolean func_150897_b(IBlockState blockIn) { return false; }

	/** Forge: the tool classes this item is and their harvest levels */
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}

	/** Forge: this item's harvest level for a tool class, -1 when it is not that tool */
	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState blockState) {
		Integer level = toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}

	/** onUpdate: each tick while in an entity's inventory */
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	/** getMaxItemUseDuration */
	public int func_77626_a(ItemStack stack) { return 0; }

	/** getItemUseAction */
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

	/** addInformation: tooltip lines */
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	}

	/** isEnchantable */
	public boolean func_77616_k(ItemStack stack) { return getItemStackLimit(stack) == 1 && func_77645_m(); }

	/** Forge: whether an enchanted book may enchant this stack */
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

	/** getItemAttributeModifiers */
	@Deprecated
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		return HashMultimap.<String, AttributeModifier>create();
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return func_111205_h(slot);
	}

	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

	/** Whether a hit with this item disables the blocking shield (axes do). */
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		return this instanceof ItemAxe;
	}

	/** Whether the stack is a shield; the stand-in has no shield item. */
	public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) { return false; }

	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) { return false; }

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.equals(newStack) && (slotChanged || !ItemStack.func_77989_b(oldStack, newStack));
	}

	/** Tool tiers; mods add more through Forge's EnumHelper.addToolMaterial. */
	public static enum ToolMaterial {
		IRON(2, 250, 6.0F, 2.0F, 14),
		DIAMOND(3, 1561, 8.0F, 3.0F, 10),
		GOLD(0, 32, 12.0F, 0.0F, 22);

		private final int harvestLevel;
		private final int maxUses;
		private final float attackDamage;

		// the parameters EnumHelper.addToolMaterial passes; nothing asks for the efficiency or the enchantability
		private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.attackDamage = damageVsEntity;
		}

		/** getMaxUses */
		public int func_77997_a() { return maxUses; }

		/** getAttackDamage */
		public float func_78000_c() { return attackDamage; }

		/** getHarvestLevel */
		public int func_77996_d() { return harvestLevel; }
	}
}
