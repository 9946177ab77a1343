/*
 * Base mob for lords. Each one is persistent, never despawns, cannot be moved by velocity changes
 * or knockback, and does not attack. It can only be hurt by damage whose type name matches the
 * out-of-world source.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class LordBase extends EntityMob
{
	public LordBase(World worldIn, int index)
	{
		super(worldIn);
        this.func_184224_h(true);
		this.func_70606_j(20.0F);
        this.func_70659_e(0.0F);
        this.func_70105_a(0.6F, 1.95F);
        // The name comes from the translation key "lord.<index>.name", so index 0 reads
        // "lord.0.name".
        this.func_96094_a(I18n.func_74838_a("lord." + index + ".name"));
        this.field_70715_bh.func_75776_a(10, new EntityAILookIdle(this));
		this.func_110163_bv();
	}
	
	/**
	 * Together with the persistence call in the constructor, this keeps a lord in the world
	 * permanently.
	 */
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
	
    /**
     * These empty overrides stop the velocity from being changed, so pushes do not move the lord.
     */
    @Override
	public void func_70016_h(double x, double y, double z) {}

	@Override
	public void func_70024_g(double x, double y, double z) {}
	
	// Only out-of-world damage can hurt a lord
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
		// Compares damage type names rather than source objects, so any source with the same type
		// name passes.
		if(source.func_76355_l().equals(DamageSource.field_76380_i.func_76355_l()))
			return super.func_70097_a(source, amount);
		return false;
    }

	@Override
	public boolean func_70652_k(Entity entityIn) { return false; }
	
	@Override
	public boolean func_70075_an() { return false; }	
	
	@Override
	public void func_70653_a( Entity entityIn, float strength, double xRatio, double zRatio ) {}

	@Override
	protected void func_70623_bb() {}
}
