// Stand-in for Minecraft's EntityItem so that the mod runs without Minecraft.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** An item stack lying in the world: it falls, ages out and is picked up by players. */
public class EntityItem extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;
	/** age */
	private int field_70292_b;
	private int pickupDelay;
	private int health = 5;
	/** hoverStart (rendering only) */
	public float field_70290_d = (float) (Math.random() * Math.PI * 2.0D);
	/** Forge: ticks before the item despawns */
	public int lifespan = 6000;

	public EntityItem(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = Math.random() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = Math.random() * 0.2D - 0.1D;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		this.func_92058_a(stack);
	}

	@Override
	protected void func_70088_a() {}

	/** getItem */
	public ItemStack func_92059_d() { return item; }

	/** setItem */
	public void func_92058_a(ItemStack stack) { this.item = stack == null ? ItemStack.field_190927_a : stack; }

	/** setDefaultPickupDelay */
	public void func_174869_p() { pickupDelay = 10; }

	/** setPickupDelay */
	public void func_174867_a(int ticks) { pickupDelay = ticks; }

	@Override
	public void func_70071_h_()
	{
		if (item.func_190926_b())
		{
			this.func_70106_y();
			return;
		}
		this.func_70030_z();
		if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
		if (!this.func_189652_ae()) this.field_70181_x -= 0.04D;
		this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		// Ground friction here uses a fixed slipperiness of 0.6, while Minecraft takes it from the
		// block underneath, so items slide farther on ice there.
		double friction = this.field_70122_E ? 0.6D * 0.98D : 0.98D;
		this.field_70159_w *= friction;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= friction;
		if (this.field_70122_E) this.field_70181_x *= -0.5D;
		// Unlike Minecraft, this stub ages the item even at age -32768, merges no nearby stacks,
		// and removes it at lifespan without an ItemExpireEvent.
		++this.field_70292_b;
		if (!this.field_70170_p.field_72995_K && this.field_70292_b >= lifespan) this.func_70106_y();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// This stub has no exception for a nether star hit by an explosion, which Minecraft lets
		// survive.
		if (this.func_180431_b(source) || this.field_70170_p.field_72995_K) return false;
		this.health = (int) (this.health - amount);
		if (this.health <= 0) this.func_70106_y();
		return false;
	}

	/** onCollideWithPlayer: the player picks the stack up if it fits */
	public void func_70100_b_(EntityPlayer player)
	{
		if (this.field_70170_p.field_72995_K || pickupDelay > 0 || item.func_190926_b() || this.field_70128_L) return;
		int before = item.func_190916_E();
		// Unlike Forge, this stub fires no pickup event and ignores the owner.
		if (player.field_71071_by.func_70441_a(item) || item.func_190916_E() < before)
		{
			if (item.func_190926_b()) this.func_70106_y();
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74777_a("Health", (short) health);
		compound.func_74777_a("Age", (short) field_70292_b);
		compound.func_74777_a("PickupDelay", (short) pickupDelay);
		compound.func_74768_a("Lifespan", lifespan);
		if (!item.func_190926_b()) compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		health = compound.func_74765_d("Health");
		field_70292_b = compound.func_74765_d("Age");
		if (compound.func_74764_b("PickupDelay")) pickupDelay = compound.func_74765_d("PickupDelay");
		if (compound.func_74764_b("Lifespan")) lifespan = compound.func_74762_e("Lifespan");
		func_92058_a(new ItemStack(compound.func_74775_l("Item")));
		if (item.func_190926_b()) this.func_70106_y();
	}
}
