// Stand-in for Minecraft's EntityPlayer so that the mod runs without Minecraft.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	/** Forge: how far the player reaches. */
	public static final IAttribute REACH_DISTANCE = new RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D).func_111112_a(true);

	/** Opens a mod GUI (Forge's FMLNetworkHandler.openGui); set by the host, nothing happens while it is null. */
	public interface GuiOpener
	{
		void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z);
	}

	public static GuiOpener guiOpener;

	/** inventory */
	public InventoryPlayer field_71071_by;
	/** inventoryContainer */
	public Container field_71069_bz;
	/** openContainer */
	public Container field_71070_bA;
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** experienceLevel */
	public int field_71068_ca;
	/** experienceTotal */
	public int field_71067_cb;
	/** experience (progress in the level, 0..1) */
	public float field_71106_cc;
	/** Forge: the eye height (sneaking lowers the eyes a little) */
	public float eyeHeight = 1.62F;
	/** The status and chat messages the player was sent, oldest first (the stand-in's screen). */
	public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();
	private final GameProfile gameProfile;
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
		this.field_71071_by = new InventoryPlayer(this);
		this.field_71069_bz = new ContainerPlayer(this.field_71071_by, !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
		this.func_110140_aT().func_111150_b(REACH_DISTANCE);
	}

	@Override
	public float func_70047_e() { return this.func_70093_af() ? eyeHeight - 0.08F : eyeHeight; }

	/** getGameProfile */
	public GameProfile func_146103_bH() { return gameProfile; }

	@Override
	public String func_70005_c_() { return gameProfile.getName(); }

	/** isCreative */
	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

	/** canHarvestBlock: by hand or with the held item, for blocks without a harvest tool */
	public boolean func_184823_b(net.minecraft.block.state.IBlockState state) {
		return state.func_185904_a().func_76229_l() || func_184614_ca().func_150998_b(state);
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() { return cooldownTracker; }

	/** canPlayerEdit */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack)
	{
		return this.field_71075_bZ.field_75099_e;
	}

	/** Forge: opens the mod's GUI with this id (the host builds the container and the screen). */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		if (guiOpener != null) guiOpener.openGui(this, mod, modGuiId, world, x, y, z);
	}

	/** closeScreen */
	public void func_71053_j()
	{
		if (this.field_71070_bA != this.field_71069_bz) this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}

	/** sendStatusMessage (actionBar: shown above the hotbar) */
	public void func_146105_b(ITextComponent message, boolean actionBar)
	{
		receivedMessages.add(message);
	}

	// ---- experience ----

	/** addExperienceLevel */
	public void func_82242_a(int levels)
	{
		this.field_71068_ca += levels;
		if (this.field_71068_ca < 0)
		{
			this.field_71068_ca = 0;
			this.field_71106_cc = 0.0F;
			this.field_71067_cb = 0;
		}
	}

	// ---- equipment through the inventory ----

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		if (field_71071_by == null) return ItemStack.field_190927_a;
		switch (slot)
		{
			case MAINHAND: return field_71071_by.func_70448_g();
			case OFFHAND: return field_71071_by.func_70301_a(40);
			default: return field_71071_by.func_70301_a(36 + slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		switch (slot)
		{
			case MAINHAND: field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack); break;
			case OFFHAND: field_71071_by.func_70299_a(40, stack); break;
			default: field_71071_by.func_70299_a(36 + slot.func_188454_b(), stack); break;
		}
	}

	/** dropItem: throws the stack in front of the player */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
	{
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
		item.func_174867_a(40);
		net.minecraft.util.math.Vec3d look = this.func_70040_Z();
		item.field_70159_w = look.field_72450_a * 0.3D;
		item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
		item.field_70179_y = look.field_72449_c * 0.3D;
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	// ---- combat and interaction (what the host's player actions call) ----

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_71075_bZ.field_75102_a && !source.func_76350_n()) return false;
		if (amount == 0.0F)
		{
			eventHooks.onLivingAttack(this, source, amount); // Forge's attack event still comes, but a hit of nothing does no more (no hurt, no knockback)
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	/** attackTargetEntityWithCurrentItem: a melee hit with the held item */
	public void func_71059_n(Entity target)
	{
		ItemStack stack = this.func_184614_ca();
		if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) return;
		if (!target.func_70075_an() || target.func_85031_j(this)) return;
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		EnumCreatureAttribute kind = target instanceof EntityLivingBase ? ((EntityLivingBase) target).func_70668_bt() : EnumCreatureAttribute.UNDEFINED;
		damage += EnchantmentHelper.func_152377_a(stack, kind);
		int knockback = EnchantmentHelper.func_77501_a(this) + (this.func_70051_ag() ? 1 : 0);
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage))
		{
			if (knockback > 0 && target instanceof EntityLivingBase)
			{
				double yaw = Math.toRadians(this.field_70177_z);
				((EntityLivingBase) target).func_70653_a(this, knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
			}
			if (target instanceof EntityLivingBase && !stack.func_190926_b())
				stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
			this.func_174815_a(this, target);
			int fire = EnchantmentHelper.func_90036_a(this);
			if (fire > 0) target.func_70015_d(fire * 4);
			this.func_130011_c(target);
		}
	}

	/** spawnSweepParticles (particles are not drawn in the stand-in) */
	public void func_184810_cG() {}

	@Override
	public net.minecraft.util.SoundCategory func_184176_by() { return net.minecraft.util.SoundCategory.PLAYERS; }

	/** isSprinting (the stand-in's players do not sprint) */
	public boolean func_70051_ag() { return false; }

	/** interactOn: uses a hand on an entity (the entity first, then the held item) */
	public EnumActionResult func_190775_a(Entity entity, EnumHand hand)
	{
		if (entity.func_184230_a(this, hand)) return EnumActionResult.SUCCESS;
		ItemStack stack = this.func_184586_b(hand);
		if (!stack.func_190926_b() && entity instanceof EntityLivingBase
				&& stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) entity, hand))
			return EnumActionResult.SUCCESS;
		return EnumActionResult.PASS;
	}

	// ---- ticking ----

	@Override
	public void func_70071_h_()
	{
		eventHooks.onPlayerTick(this, true);
		super.func_70071_h_();
		this.cooldownTracker.func_185144_a();
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this))
			this.func_71053_j();
		eventHooks.onPlayerTick(this, false);
	}

	/** Players fly without gravity, and pick up items they touch. */
	@Override
	public void func_70636_d()
	{
		this.field_71071_by.func_70429_k();
		boolean flying = this.field_71075_bZ.field_75100_b;
		boolean old = this.func_189652_ae();
		if (flying) this.func_189654_d(true);
		super.func_70636_d();
		if (flying) this.func_189654_d(old);
		if (this.func_110143_aJ() > 0.0F && !this.field_70170_p.field_72995_K)
		{
			AxisAlignedBB area = this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D);
			for (EntityItem item : this.field_70170_p.func_72872_a(EntityItem.class, area))
				if (!item.field_70128_L) item.func_70100_b_(this);
		}
	}

	/** A dead player stays until the host respawns it. */
	@Override
	protected void func_70609_aI()
	{
		++this.field_70725_aQ;
	}

	// ---- NBT ----

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
		compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
		compound.func_74776_a("XpP", this.field_71106_cc);
		compound.func_74768_a("XpLevel", this.field_71068_ca);
		compound.func_74768_a("XpTotal", this.field_71067_cb);
		this.field_71075_bZ.func_75091_a(compound);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
		this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		this.field_71106_cc = compound.func_74760_g("XpP");
		this.field_71068_ca = compound.func_74762_e("XpLevel");
		this.field_71067_cb = compound.func_74762_e("XpTotal");
		this.field_71075_bZ.func_75095_b(compound);
	}
}
