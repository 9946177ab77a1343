// Stand-in for Minecraft's EntityLiving so that the mod runs without Minecraft.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A mob: an AI task list (not run) and its own equipment. */
public abstract class EntityLiving extends EntityLivingBase
{
	/** targetTasks */
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private Map<EntityEquipmentSlot, ItemStack> equipment;

	public EntityLiving(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	private Map<EntityEquipmentSlot, ItemStack> equipment()
	{
		if (equipment == null) equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
		return equipment;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		ItemStack s = equipment().get(slot);
		return s == null ? ItemStack.field_190927_a : s;
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		equipment().put(slot, stack == null ? ItemStack.field_190927_a : stack);
	}

	/** setAttackTarget (no AI runs in the stand-in) */
	public void func_70624_b(@Nullable EntityLivingBase target) {}

	/** enablePersistence (mobs never despawn in the stand-in) */
	public void func_110163_bv() {}

	/** canDespawn */
	protected boolean func_70692_ba() { return true; }

	/** despawnEntity: the stand-in never despawns mobs on its own */
	protected void func_70623_bb() {}

	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand)
	{
		// This stub goes straight to processInteract, while Minecraft first lets a player attach
		// or remove a lead and then falls back to the parent interaction.
		return this.func_184645_a(player, hand);
	}

	/** processInteract */
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		NBTTagCompound eq = new NBTTagCompound();
		// Equipment is saved here as one Equipment compound keyed by slot name, with empty slots
		// left out, while Minecraft writes ArmorItems and HandItems lists with drop chances, so
		// the two layouts differ.
		for (Map.Entry<EntityEquipmentSlot, ItemStack> e : equipment().entrySet())
			if (!e.getValue().func_190926_b()) eq.func_74782_a(e.getKey().name(), e.getValue().func_77955_b(new NBTTagCompound()));
		compound.func_74782_a("Equipment", eq);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		NBTTagCompound eq = compound.func_74775_l("Equipment");
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			if (eq.func_74764_b(slot.name())) equipment().put(slot, new ItemStack(eq.func_74775_l(slot.name())));
	}
}
