/*
 * Arrow entity that can carry a spell type and strength. On impact, when a player fired it, it
 * first hands the hit entity or block position to Spell.castSpell. It then applies its own damage,
 * fire, knockback and enchantment effects to entities, and leaves block hits to the parent class.
 * setSpell sets the spell fields, writeSpell and readSpell store them as an NBT compound, and that
 * compound's text is sent to clients in the spawn data.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import io.netty.buffer.ByteBuf;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class SpellArrow extends EntityTippedArrow implements IEntityAdditionalSpawnData
{
	/**
	 * Null marks a plain arrow: the spell branch of the impact handler is skipped and only the
	 * arrow behaviour runs.
	 */
	private ESpellType type = null;
	private int strength = 0;
	private int knockbackStrength = 0;
	
	public SpellArrow(World worldIn) {
		super(worldIn);
	}

	public SpellArrow(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	public SpellArrow(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}
	
    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
    	//BLINK ARROWS AND STUFF
        if (!(type == null) && !(this.field_70250_c == null) && (this.field_70250_c instanceof EntityPlayer)) {
        	Object hit = null;
        	if (!(raytraceResultIn.field_72308_g == null)) {
        		//Players and ridden entities are not valid spell targets
        		if (raytraceResultIn.field_72308_g instanceof EntityPlayer) return;
        		if (raytraceResultIn.field_72308_g.func_184207_aI()) return;
        		
        		hit = raytraceResultIn.field_72308_g;
        	} else {
        		hit = raytraceResultIn.func_178782_a();
        		// For BLINK the target becomes the block one step out from the struck face, rather
        		// than the solid block that was hit.
        		if (type == ESpellType.BLINK) hit = ((BlockPos)hit).func_177972_a(raytraceResultIn.field_178784_b);
        	}
        	// Spell.castSpell receives either an Entity or a BlockPos as the hit; a block hit
        	// still continues to the parent handler below.
        	if (!(hit == null)) Spell.castSpell(type, strength, (EntityPlayer)this.field_70250_c, hit);
        }
        
        Entity entity = raytraceResultIn.field_72308_g;

        if (entity != null)
        {
            float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            // Damage is the length of the (field_70159_w, field_70181_x, field_70179_y) vector
            // times func_70242_d, turned into an int by func_76143_f; a length of 3.0 and a factor
            // of 2.0 give 6.
            int damage = MathHelper.func_76143_f((double)speed * this.func_70242_d());

            if (this.func_70241_g())
            {
            	// nextInt(damage / 2 + 2) adds 0 to damage / 2 + 1, so a base of 6 uses nextInt(5)
            	// and ends between 6 and 10.
            	damage += this.field_70146_Z.nextInt(damage / 2 + 2);
            }

            DamageSource damagesource;

            // Without field_70250_c the arrow itself is given as both the direct and the indirect
            // source.
            if (this.field_70250_c == null)
            {
                damagesource = DamageSource.func_76353_a(this, this);
            }
            else
            {
                damagesource = DamageSource.func_76353_a(this, this.field_70250_c);
            }

            // Endermen are never set alight by a burning arrow.
            if (this.func_70027_ad() && !(entity instanceof EntityEnderman))
            {
            	entity.func_70015_d(5);
            }

            // The effects, the sound and the removal below follow only when func_70097_a reports
            // that the damage landed.
            if (entity.func_70097_a(damagesource, (float)damage))
            {
                if (entity instanceof EntityLivingBase)
                {
                    EntityLivingBase entitylivingbase = (EntityLivingBase)entity;

                    // This counter changes only when field_72995_K is false.
                    if (!this.field_70170_p.field_72995_K)
                    {
                        entitylivingbase.func_85034_r(entitylivingbase.func_85035_bI() + 1);
                    }

                    if (this.knockbackStrength > 0)
                    {
                        float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                        // Guards the divisions below, so a purely vertical arrow gives no
                        // knockback. The push is the horizontal direction scaled to
                        // knockbackStrength * 0.6: motion (3, y, 4) with strength 2 gives a
                        // horizontalSpeed of 5 and a push of (0.72, 0.1, 0.96).
                        if (horizontalSpeed > 0.0F)
                        {
                            entitylivingbase.func_70024_g(this.field_70159_w * (double)this.knockbackStrength * 0.6000000238418579D / (double)horizontalSpeed, 0.1D, this.field_70179_y * (double)this.knockbackStrength * 0.6000000238418579D / (double)horizontalSpeed);
                        }
                    }

                    if (this.field_70250_c instanceof EntityLivingBase)
                    {
                        EnchantmentHelper.func_151384_a(entitylivingbase, this.field_70250_c);
                        EnchantmentHelper.func_151385_b((EntityLivingBase)this.field_70250_c, entitylivingbase);
                    }

                    this.func_184548_a(entitylivingbase);

                    // The packet with state 6 goes only to an EntityPlayerMP shooter who hit a
                    // different player.
                    if (this.field_70250_c != null && entitylivingbase != this.field_70250_c && entitylivingbase instanceof EntityPlayer && this.field_70250_c instanceof EntityPlayerMP)
                    {
                        ((EntityPlayerMP) this.field_70250_c).field_71135_a.func_147359_a(new SPacketChangeGameState(6, 0.0F));
                    }
                }

                this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
                
                //So you can sort of shoot through endermen
                if (!(entity instanceof EntityEnderman)) this.func_70106_y();
            }

        } else {
        	// Hits without an entity keep the parent behaviour unchanged.
        	super.func_184549_a(raytraceResultIn);        	
        }
    }

	/**
	 * Only the spell type and the value of getStrength(true) are kept on the arrow; the rest of
	 * the Spell is not stored.
	 */
	public void setSpell(Spell s) {
		type = s.spell;
		strength = s.getStrength(true);
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The compound's text is written at two bytes per char with no length prefix, so
		// readSpawnData has to consume the rest of the buffer.
		String s = writeSpell(new NBTTagCompound()).toString();
		for (char c : s.toCharArray()) buffer.writeChar(c);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		StringBuilder builder = new StringBuilder();
		// readChar throws once fewer than two bytes remain, which is the loop's only exit.
		while (true) {
			try { builder.append(additionalData.readChar()); } catch (Exception e) { break; }
		}
		
		// A text that fails to parse is ignored, leaving type null and strength 0.
		try { readSpell(JsonToNBT.func_180713_a(builder.toString())); } catch (Exception e) {}
	}

	public NBTTagCompound writeSpell(NBTTagCompound tag) {
		// The type is saved by ordinal, so reordering ESpellType changes what saved and sent
		// arrows decode to; a null type leaves the key out.
		if (!(type == null))
			tag.func_74768_a("spell", type.ordinal());
		
		tag.func_74768_a("str", strength);
		
		return tag;
	}
	public void readSpell(NBTTagCompound tag) {
		if (tag.func_74764_b("spell"))
			type = ESpellType.values()[tag.func_74762_e("spell")];
		// Strength is read even when the key is absent, and then comes back as 0.
		strength = tag.func_74762_e("str");
	}
	
	@Override
    public void func_70240_a(int knockbackStrengthIn) {
		super.func_70240_a(knockbackStrengthIn);
        // A copy is kept in this class so that the overridden impact code can read it.
        this.knockbackStrength = knockbackStrengthIn;
    }
}
