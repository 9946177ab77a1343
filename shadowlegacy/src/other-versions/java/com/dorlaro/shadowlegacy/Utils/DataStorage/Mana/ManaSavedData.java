/*
 * Per-world store of every player's mana record, which refills the record on each player tick and
 * spends it on request. Each tick adds charge, and every full charge of ModHelper.maxChargeValue
 * becomes one point until the cap is reached. Spending checks the stock first, then either deducts
 * and syncs or deducts nothing and sends the player an overdraft message. Any change flags the
 * store as changed before syncing the client.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Mana;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowSavedData;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.event.TickEvent;

public class ManaSavedData extends ShadowSavedData<ManaCollection> {

    private static final String NAME = "shadowlegacy:mana";

    public ManaSavedData() {
        super(NAME);
    }

    /**
     * Returns the world's instance saved under NAME, building an empty one with the no-arg
     * constructor when none exists.
     */
    public static ManaSavedData get(ServerWorld world) {
        DimensionSavedDataManager storage = world.func_217481_x();
        return storage.func_215752_a(ManaSavedData::new, NAME);
    }

    @Override
    public ManaCollection createCollection(ShadowSavedData store) {
    	return new ManaCollection(store);
    }
    
    public void tick(TickEvent.PlayerTickEvent event) {
    	
    	boolean change = false;
    	
    	PlayerEntity p = event.player;
    	
    	// Look up the player's passive and mana data.
        String id = p.func_110124_au().toString();
    	
    	PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld) p.field_70170_p);
    	PassiveData pData = passiveSavedData.data.get(id);
    	// The collection's get creates a default record for an id it has not seen, so d is never
    	// null.
    	ManaData d = this.data.get(id);
    	
    	int incrementChargeMana = 10;
    	int incrementChargeCorrupt = 10;
    		
    	if(pData.has(EPassive.VOID_SOUL)) {
    		incrementChargeMana = 20;
    	}
    	
    	if(d.mana<d.maxMana) {
    		d.manaCharge += incrementChargeMana;
    		// Leftover charge carries over: 10 below the cap plus 20 ends 10 above it, so mana
    		// gains one and the charge keeps 10.
    		if(d.manaCharge>=ModHelper.maxChargeValue) {
    			d.manaCharge-=ModHelper.maxChargeValue;
    			d.mana++;
    		}
    		change = true;
    	}
    	// With the default cap of zero this branch never runs.
    	if(d.corruption<d.maxCorruption) {
    		d.corruptionCharge += incrementChargeCorrupt;
    		if(d.corruptionCharge>=ModHelper.maxChargeValue) {
    			d.corruptionCharge-=ModHelper.maxChargeValue;
    			d.corruption++;
    		}
    		change = true;
    	}
    	// Primal charge has no point pool; it climbs by 5 per tick and is clamped at the cap.
    	if(d.primalCharge<ModHelper.maxChargeValue) {
    		d.primalCharge = Math.min(d.primalCharge+5, ModHelper.maxChargeValue);
    		change = true;
    	}
    	
    	if(change) {
    		this.func_76185_a();
    		this.data.syncToClient((ServerPlayerEntity)p);
    	}
    }
    
    
    
    
    /**
     * Both amounts must be affordable or nothing is deducted. The message carries the full
     * requested amount, not the shortfall, so asking for 5 with 3 in stock sends moc with 5.
     */
    public boolean drainEnergy(PlayerEntity p, int mana, int corruption) {
    	
    	int overdraftMana = 0;
    	int overdraftCorruption = 0;
    	
    	ManaData d = data.get(p.func_110124_au().toString());
    	
    	if(mana>d.mana) {
    		overdraftMana = mana;
    	}
    	if(corruption>d.corruption) {
    		overdraftCorruption = corruption;
    	}
    	
    	// When both fall short, one combined message replaces the two single ones.
    	if(overdraftMana>0) {
    		if(overdraftCorruption>0) {
    			NetworkHelper.dataToPlayer((ServerPlayerEntity)p, ModHelper.flatten(overdraftMana, overdraftCorruption));
    			return false;
    		}else {
    			NetworkHelper.dataToPlayer((ServerPlayerEntity)p, "moc", overdraftMana);
    			return false;
    		}
    	}else if(overdraftCorruption>0) {
    		NetworkHelper.dataToPlayer((ServerPlayerEntity)p, "coc", overdraftCorruption);
    		return false;
    	}else {
    		d.mana -= mana;
    		d.corruption -= corruption;
    		this.func_76185_a();
    		this.data.syncToClient((ServerPlayerEntity)p);
    		return true;
    	}
    }
    
    public boolean drainMana(PlayerEntity p, int amount) {
    	ManaData d = data.get(p.func_110124_au().toString());
    	
    	// Spending exactly the stock is allowed and leaves zero.
    	if(amount<=d.mana) {
    		d.mana -= amount;
    		this.func_76185_a();
    		this.data.syncToClient((ServerPlayerEntity)p);
    		return true;
    	}else {
    		NetworkHelper.dataToPlayer((ServerPlayerEntity)p, "moc", amount);
    		return false;
    	}
    }
    
    public boolean drainCorruption(PlayerEntity p, int amount) {
    	ManaData d = data.get(p.func_110124_au().toString());
    	
    	if(amount<=d.corruption) {
    		d.corruption -= amount;
    		this.func_76185_a();
    		this.data.syncToClient((ServerPlayerEntity)p);
    		return true;
    	}else {
    		NetworkHelper.dataToPlayer((ServerPlayerEntity)p, "coc", amount);
    		return false;
    	}
    }
    
}
