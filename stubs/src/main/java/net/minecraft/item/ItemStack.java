// Stand-in for Minecraft's ItemStack so that the mod runs without Minecraft.
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A number of one item, with metadata/damage and an optional tag. */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) { this(block, 1); }

	public ItemStack(Block block, int amount) { this(block, amount, 0); }

	public ItemStack(Block block, int amount, int meta) { this(Item.func_150898_a(block), amount, meta); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int amount) { this(item, amount, 0); }

	public ItemStack(Item item, int amount, int meta) {
		this.item = item;
		this.stackSize = amount;
		this.itemDamage = Math.max(0, meta);
	}

	/** Reads a stack written by func_77955_b: id, Count, Damage and tag. */
	public ItemStack(NBTTagCompound compound) {
		this.item = Item.func_111206_d(compound.func_74779_i("id"));
		this.stackSize = compound.func_74771_c("Count");
		this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		// Copies the stored tag, where Minecraft keeps the compound it read, so later edits to
		// compound never reach this stack; Minecraft's updateItemStackNBT hook is not called
		// either.
		if (compound.func_150297_b("tag", 10)) this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
	}

	/** getItem: air when empty */
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	/** getCount */
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

	/** setCount */
	public void func_190920_e(int size) {
		if (this != field_190927_a) stackSize = size;
	}

	/** grow */
	public void func_190917_f(int quantity) { func_190920_e(stackSize + quantity); }

	/** shrink */
	public void func_190918_g(int quantity) { func_190917_f(-quantity); }

	/** splitStack: takes up to amount off this stack into a new one */
	public ItemStack func_77979_a(int amount) {
		int i = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(i);
		func_190918_g(i);
		return split;
	}

	/** getMetadata */
	public int func_77960_j() { return itemDamage; }

	/** getItemDamage */
	public int func_77952_i() { return itemDamage; }

	/** setItemDamage */
	public void func_77964_b(int meta) {
		if (this != field_190927_a) itemDamage = Math.max(0, meta);
	}

	/** getMaxDamage */
	public int func_77958_k() { return func_77973_b().getMaxDamage(this); }

	/** getHasSubtypes */
	public boolean func_77981_g() { return func_77973_b().func_77614_k(); }

	/** isItemStackDamageable */
	public boolean func_77984_f() {
		if (func_190926_b() || !item.func_77645_m()) return false;
		return stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable");
	}

	/** isItemDamaged */
	public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }

	/** damageItem: wears the stack; a stack worn past its maximum breaks (count - 1, damage reset) */
	public void func_77972_a(int amount, EntityLivingBase entityIn) {
		if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).func_184812_l_()) return;
		if (!func_77984_f()) return;
		// Unlike Minecraft, the Unbreaking enchantment is not applied here, so every point of
		// amount wears the stack, and a breaking stack shows no break animation.
		itemDamage += amount;
		if (itemDamage > func_77958_k()) {
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	/** onBlockDestroyed: the holder broke a block with this stack */
	public void func_179548_a(World worldIn, net.minecraft.block.state.IBlockState blockIn, BlockPos pos, EntityPlayer playerIn) {
		// The item's return value is ignored, so the player's item-use statistic that Minecraft
		// adds is not counted.
		if (!func_190926_b()) item.func_179218_a(this, worldIn, blockIn, pos, playerIn);
	}

	/** canHarvestBlock */
	public boolean func_150998_b(net.minecraft.block.state.IBlockState blockIn) {
		return !func_190926_b() && item.func_150897_b(blockIn);
	}

	/** getMaxStackSize */
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	/** isStackable */
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

	/** hasTagCompound */
	public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }

	/** getTagCompound */
	@Nullable
	public NBTTagCompound func_77978_p() { return stackTagCompound; }

	/** setTagCompound */
	public void func_77982_d(@Nullable NBTTagCompound nbt) { this.stackTagCompound = nbt; }

	/** getSubCompound */
	@Nullable
	public NBTTagCompound func_179543_a(String key) {
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}

	/** addEnchantment: appends {id, lvl} to the "ench" list */
	public void func_77966_a(Enchantment ench, int level) {
		if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
		if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
		NBTTagCompound e = new NBTTagCompound();
		e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
		e.func_74777_a("lvl", (short) (byte) level);
		stackTagCompound.func_150295_c("ench", 10).func_74742_a(e);
	}

	/** copy: a new stack with a deep copy of the tag */
	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	/** isItemEqual: same item and metadata */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	/** areItemsEqual */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		if (a == b) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		if (a.stackTagCompound == null) return b.stackTagCompound == null;
		return a.stackTagCompound.equals(b.stackTagCompound);
	}

	/** areItemStacksEqual: item, count, metadata and tag */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) stackSize);
		nbt.func_74777_a("Damage", (short) itemDamage);
		// Writes a copy of the tag, where Minecraft writes the stack's own compound.
		if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}

	/** Forge's INBTSerializable form: the same as func_77955_b on a new compound. */
	public NBTTagCompound serializeNBT() { return func_77955_b(new NBTTagCompound()); }

	/** getDisplayName: the custom name in display.Name, else the item's name */
	public String func_82833_r() {
		NBTTagCompound display = func_179543_a("display");
		// Unlike Minecraft, a display.LocName translation key is not looked at.
		if (display != null && display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	/** getTooltip: the name, the item's own lines, then Forge's tooltip event (as the game shows it on hovering). */
	public java.util.List<String> func_82840_a(@Nullable EntityPlayer player, net.minecraft.client.util.ITooltipFlag advanced) {
		// Unlike Minecraft's tooltip, no enchantment, attribute, Unbreakable or advanced lines are
		// added, and the name is not coloured by rarity.
		java.util.List<String> lines = new java.util.ArrayList<String>();
		lines.add(func_82833_r());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, advanced);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines, advanced));
		return lines;
	}

	/** getUnlocalizedName */
	public String func_77977_a() { return func_77973_b().func_77667_c(this); }

	/** getAttributeModifiers */
	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		// Unlike Minecraft, an AttributeModifiers list in the stack's tag is ignored, so the
		// item's modifiers always apply.
		return func_77973_b().getAttributeModifiers(slot, this);
	}

	/** useItemRightClick */
	public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		return func_77973_b().func_77659_a(worldIn, playerIn, hand);
	}

	/** onItemUse */
	public EnumActionResult func_179546_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Forge (onPlaceItemIntoWorld): a block placed by the use fires PlaceEvent; cancelling it undoes the placement
		net.minecraft.block.state.IBlockState against = worldIn.func_180495_p(pos), beside = worldIn.func_180495_p(pos.func_177972_a(side));
		int size = stackSize, meta = itemDamage;
		EnumActionResult result = func_77973_b().func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
		if (result != EnumActionResult.SUCCESS) return result;
		// Only a change at pos or the block beside it counts as a placement, and pos wins when
		// both changed; Forge instead records every block the use changes and fires a multi-place
		// event for several.
		BlockPos placed = worldIn.func_180495_p(pos) != against ? pos : worldIn.func_180495_p(pos.func_177972_a(side)) != beside ? pos.func_177972_a(side) : null;
		if (placed == null || worldIn.func_175623_d(placed)) return result;
		net.minecraftforge.event.world.BlockEvent.PlaceEvent event = new net.minecraftforge.event.world.BlockEvent.PlaceEvent(worldIn, placed, worldIn.func_180495_p(placed), against, playerIn, hand);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
			worldIn.func_175656_a(placed, placed == pos ? against : beside);
			stackSize = size;
			itemDamage = meta;
			return EnumActionResult.FAIL;
		}
		return result;
	}

	/** updateAnimation: called each tick for a stack in an entity's inventory */
	public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
		if (item != null) item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
	}

	@Override
	public String toString() {
		return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
	}
}
