// Stand-in for Minecraft's PotionEffect so that the mod runs without Minecraft.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect implements Comparable<PotionEffect>
{
	private final Potion potion;
	private int duration;
	private int amplifier;
	private boolean isAmbient;
	private boolean showParticles;

	public PotionEffect(Potion potion)
	{
		this(potion, 0, 0);
	}

	public PotionEffect(Potion potion, int duration)
	{
		this(potion, duration, 0);
	}

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this(potion, duration, amplifier, false, true);
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles)
	{
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.isAmbient = ambient;
		this.showParticles = showParticles;
	}

	public PotionEffect(PotionEffect other)
	{
		this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles);
	}

	/** combine: merges a newly added effect of the same potion into this one */
	public void func_76452_a(PotionEffect other)
	{
		// When a higher amplifier or a longer duration is taken, this stub leaves isAmbient as it
		// was. The game also copies the other effect's ambient flag in that case, and it returns
		// whether anything changed.
		if (other.amplifier > this.amplifier)
		{
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
		else if (other.amplifier == this.amplifier && this.duration < other.duration)
		{
			this.duration = other.duration;
		}
		else if (!other.isAmbient && this.isAmbient)
		{
			this.isAmbient = other.isAmbient;
		}
		this.showParticles = other.showParticles;
	}

	/** getPotion */
	public Potion func_188419_a() { return potion; }

	/** getDuration */
	public int func_76459_b() { return duration; }

	/** getAmplifier */
	public int func_76458_c() { return amplifier; }

	/** getIsAmbient */
	public boolean func_82720_e() { return isAmbient; }

	/** doesShowParticles */
	public boolean func_188418_e() { return showParticles; }

	/** onUpdate: acts when ready, counts down; false once the effect has run out */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (duration > 0)
		{
			if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
			--duration;
		}
		return duration > 0;
	}

	/** getEffectName */
	public String func_76453_d() { return potion.func_76393_a(); }

	/** writeCustomPotionEffectToNBT */
	public NBTTagCompound func_82719_a(NBTTagCompound nbt)
	{
		nbt.func_74774_a("Id", (byte) Potion.func_188409_a(potion));
		nbt.func_74774_a("Amplifier", (byte) amplifier);
		nbt.func_74768_a("Duration", duration);
		nbt.func_74757_a("Ambient", isAmbient);
		nbt.func_74757_a("ShowParticles", showParticles);
		return nbt;
	}

	/** readCustomPotionEffectFromNBT */
	public static PotionEffect func_82722_b(NBTTagCompound nbt)
	{
		Potion p = Potion.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
		if (p == null) return null;
		boolean particles = !nbt.func_74764_b("ShowParticles") || nbt.func_74767_n("ShowParticles");
		return new PotionEffect(p, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"), nbt.func_74767_n("Ambient"), particles);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof PotionEffect)) return false;
		PotionEffect e = (PotionEffect) o;
		return duration == e.duration && amplifier == e.amplifier && isAmbient == e.isAmbient && potion == e.potion;
	}

	@Override
	public int hashCode()
	{
		return ((potion.hashCode() * 31 + duration) * 31 + amplifier) * 31 + (isAmbient ? 1 : 0);
	}

	@Override
	public int compareTo(PotionEffect o)
	{
		// This orders by potion id alone. The game orders by the ambient flag, then duration, then
		// the potion's colour.
		return Integer.compare(Potion.func_188409_a(potion), Potion.func_188409_a(o.potion));
	}

	@Override
	public String toString()
	{
		// This always writes " x 1", even at amplifier 0. The game leaves that part out.
		return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
