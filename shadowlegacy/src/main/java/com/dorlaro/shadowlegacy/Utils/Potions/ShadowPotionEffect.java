package com.dorlaro.shadowlegacy.Utils.Potions;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

//Potion effect that, when combined with a regular (non-shadow) effect, raises the incoming amplifier by two.
//Combined effects are always ambient and show no particles.
public class ShadowPotionEffect extends PotionEffect {

	public ShadowPotionEffect(Potion potionIn){
		super(potionIn);
	}
	
	public ShadowPotionEffect(Potion potionIn, int durationIn){
		super(potionIn, durationIn);
	}
	
	public ShadowPotionEffect(Potion potionIn, int durationIn, int amplifierIn){
		super(potionIn, durationIn, amplifierIn);
	}
	
	public ShadowPotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn){
		super(potionIn, durationIn, amplifierIn, ambientIn, showParticlesIn);
	}
	
	public ShadowPotionEffect(PotionEffect other){
		super(other);
	}
	
	@Override
	public void func_76452_a(PotionEffect other){
		// Another shadow effect merges with its own amplifier unchanged; only non-shadow effects
		// are raised.
		if(other instanceof ShadowPotionEffect){
			super.func_76452_a(new PotionEffect(other.func_188419_a(), other.func_76459_b(), other.func_76458_c(), true, false));
		}
		else{
			// For example, a regular effect at amplifier 1 is merged as if it were amplifier 3,
			// keeping its duration.
			super.func_76452_a(new PotionEffect(other.func_188419_a(), other.func_76459_b(), other.func_76458_c() + 2, true, false));
		}
		
	}
	
	//never reported as ambient and never shows particles
	@Override
	public boolean func_82720_e() {
		return false;
	}
	@Override
    public boolean func_188418_e(){
        return false;
    }
	
}
