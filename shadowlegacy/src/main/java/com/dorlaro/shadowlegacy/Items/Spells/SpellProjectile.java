/*
 * Thrown spell projectile that carries a spell type, a strength and three flags (lobbed, piercing,
 * ranged), set by the casting constructor or by func_70020_e. On impact, func_70184_a passes the
 * struck entity or block position to Spell.castSpell. Each func_70071_h_ call draws coloured
 * particles on the client side and, for GRAVITY_WELL, pulls nearby living entities. The fields are
 * saved as NBT in func_189511_e, and that same NBT is sent as text through writeSpawnData and
 * parsed in readSpawnData, so both sides get the same spell settings.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpell;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SpellProjectile extends EntitySnowball implements IEntityAdditionalSpawnData {

	/**
	 * Base box of half-size 6 at the origin; the gravity well passes strength*2 to func_186662_g
	 * and moves it onto the projectile with func_191194_a.
	 */
	private static AxisAlignedBB gravityBox = new AxisAlignedBB(-6, -6, -6, 6, 6, 6);

	/**
	 * Set by the casting constructor, or from field_70192_c after an NBT load; it is passed to
	 * Spell.castSpell and used as the damage source in the gravity well.
	 */
	private EntityPlayer caster;

	public ESpellType type;
	private int strength;

	private boolean lobbed;
	private boolean piercing;
	private boolean ranged;

	/**
	 * Leaves type null and the flags false until func_70020_e or readSpawnData fills them;
	 * func_70071_h_ removes a projectile whose type is still null.
	 */
	public SpellProjectile(World world) {
		super(world);
	}

	public SpellProjectile(World worldIn, EntityPlayer throwerIn, ESpellType type, int strength, boolean lobbed, boolean piercing, boolean ranged) {
		super(worldIn, throwerIn);

		this.caster = throwerIn;
		this.type = type;
		this.strength = strength;
		this.lobbed = lobbed;
		this.piercing = piercing;
		this.ranged = ranged;
	}

	@Override
	public NBTTagCompound getEntityData() {
		return super.getEntityData();
	}

	/**
	 * Returns the inverse of lobbed, matching func_70185_h, which gives 0.04 only when lobbed and
	 * 0 otherwise.
	 */
	@Override
	public boolean func_189652_ae() {
		return !this.lobbed;
	}

	@Override
	protected float func_70185_h() {
		return this.lobbed ? 0.04F*1f : 0;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		try {
			// Players and entities for which func_184207_aI is true are skipped, so the projectile
			// carries on; any other hit entity, or else the hit block position, becomes the
			// target.
			if(this.type != ESpellType.GRAVITY_WELL) {
				Object hit = null;

				if(result.field_72308_g != null) {
					if(result.field_72308_g instanceof EntityPlayer) {
						return;
					}
					else if(result.field_72308_g.func_184207_aI()) {
						return;
					}

					hit = result.field_72308_g;
				}
				else {
					hit = result.func_178782_a();
					// BLINK targets the neighbouring position in the direction of field_178784_b
					// rather than the struck block itself.
					if(this.type == ESpellType.BLINK) hit = ((BlockPos)hit).func_177972_a(result.field_178784_b);
				}

				boolean val = Spell.castSpell(this.type, this.strength, this.caster, hit);
				boolean pierce = this.piercing;

				// BLINK never pierces, so it is always removed after casting when field_72995_K is
				// false.
				if(this.type == ESpellType.BLINK) pierce = false;

				// A piercing projectile survives only when castSpell returned true; when
				// field_72995_K is set (the same flag that gates the particle drawing), nothing is
				// removed here.
				if(pierce && val || this.field_70170_p.field_72995_K) return;

				this.field_70170_p.func_72960_a(this, (byte)3);
				this.func_70106_y();
			}
			else if(!(this.field_70159_w + this.field_70181_x + this.field_70179_y == 0)){
				if(result.field_72308_g == null || !result.field_72308_g.equals(this.caster)) {
				this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
				}
			}
		}
		catch(Exception e) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		// Limit is 500 when ranged and 400 otherwise.
		if(this.field_70173_aa >= (this.ranged? 500 : 400) || this.type == null) this.func_70106_y();

		if(this.field_70170_p.field_72995_K && this.type != null) {
			double r = 0;
			double g = 0;
			double b = 0;

			// colour is a packed RGB int; each channel is scaled to 0..1, so 0xFF8000 gives r=1.0,
			// g≈0.502, b=0.
			Color c = new Color(this.type.colour);
			r = (double)c.getRed()/255D;
			g = (double)c.getGreen()/255D;
			b = (double)c.getBlue()/255D;

			// Two particles per call, with the spell colour passed in the three velocity
			// arguments.
			for(int i=0; i < 2; i++)
				this.field_70170_p.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpell.id)], this.field_70165_t, this.field_70163_u, this.field_70161_v, r, g, b, new int[0]);
		}

		//Gravity Well Travel
		try {
			if(this.type == ESpellType.GRAVITY_WELL) {
				// Strength 3 passes 6 to func_186662_g on the base box.
				float liftScale = this.strength*2;

				List<EntityLivingBase> ents = this.field_70170_p.func_72872_a(EntityLivingBase.class, gravityBox.func_186662_g(liftScale).func_191194_a(this.func_174791_d()));

				for(EntityLivingBase t : ents) {
					Vec3d vec = t.func_174791_d();

					// Unit vector from the difference between the entity's and the projectile's
					// positions, scaled below to set the push strength.
					vec = vec.func_72444_a(this.func_174791_d()).func_72432_b();

					// A zero-damage hit credited to the caster.
					t.func_70097_a(DamageSource.func_76365_a(this.caster), 0);

					if(t instanceof EntityPlayer) {
						// A player is skipped when the server's func_71219_W is false or its
						// func_70093_af is true; otherwise it gets a quarter-strength push plus a
						// velocity packet, while other entities get half strength.
						if(!t.func_130014_f_().func_73046_m().func_71219_W() || t.func_70093_af()) continue;

						t.func_70024_g((vec.field_72450_a*.25D), (vec.field_72448_b*.25D), (vec.field_72449_c*.25D));
						((EntityPlayerMP)t).field_71135_a.func_147359_a(new SPacketEntityVelocity(t));
					}
					else
						t.func_70024_g((vec.field_72450_a*.5D), (vec.field_72448_b*.5D), (vec.field_72449_c*.5D));
				}

				// An extra 3 on each call, so a gravity well reaches its 400 or 500 limit much
				// sooner than other spells.
				this.field_70173_aa += 3;
			}
		}
		catch(Exception e) {}

		super.func_70071_h_();
	}



	/**
	 * The spell type is stored by its ordinal, so reordering ESpellType changes what saved
	 * projectiles load as.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		compound = super.func_189511_e(compound);

		compound.func_74768_a("sl:spell", this.type.ordinal());
		compound.func_74768_a("sl:strength", this.strength);

		compound.func_74757_a("sl:lob", this.lobbed);
		compound.func_74757_a("sl:pierce", this.piercing);
		compound.func_74757_a("sl:range", this.ranged);

		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		super.func_70020_e(compound);

		this.type = ESpellType.values()[compound.func_74762_e("sl:spell")];
		this.strength = compound.func_74762_e("sl:strength");

		this.lobbed = compound.func_74767_n("sl:lob");
		this.piercing = compound.func_74767_n("sl:pierce");
		this.ranged = compound.func_74767_n("sl:range");

		if(this.field_70192_c != null) {
			this.caster = (EntityPlayer)this.field_70192_c;
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {

	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The NBT is sent as its text form, one two-byte char at a time, with no length prefix.
		String s = this.func_189511_e(new NBTTagCompound()).toString();

		for(char c : s.toCharArray()) buffer.writeChar(c);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		StringBuilder builder = new StringBuilder();

		// Chars are read until the buffer runs out and readChar throws; the text is then parsed
		// back to NBT and loaded, and a parse failure leaves the defaults in place.
		try {
			while(true) {
				builder.append(additionalData.readChar());
			}
		}catch(Exception e) {
			try {
				this.func_70020_e(JsonToNBT.func_180713_a(builder.toString()));
			}catch(Exception e1) {}
		}
	}
}
