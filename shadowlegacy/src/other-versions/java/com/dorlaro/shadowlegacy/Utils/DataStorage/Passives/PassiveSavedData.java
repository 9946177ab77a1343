/*
 * Per-world store of every player's PassiveData under "shadowlegacy:passive", fetched or created
 * through the world's DimensionSavedDataManager. Each player tick advances that player's ticker,
 * runs the active ticking passives and sends the ones that report a change to the client. activate
 * and deActivate switch a passive between states 2 and 1 and call its hook after the new state is
 * stored.
 */
package com.dorlaro.shadowlegacy.Utils.DataStorage.Passives;

import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.Passive;
import com.dorlaro.shadowlegacy.Passives.TickingPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.ShadowSavedData;

import java.util.LinkedList;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.event.TickEvent;

public class PassiveSavedData extends ShadowSavedData<PassiveCollection> {
    private static final String NAME = "shadowlegacy:passive";

    /**
     * Passives queued during one tick call for syncing; emptied at the end of every call, so
     * nothing carries over to the next player.
     */
    private LinkedList<EPassive> needUpdates;

    public PassiveSavedData(){
        super(NAME);
        this.needUpdates = new LinkedList<>();
    }

    public static PassiveSavedData get(ServerWorld world){
        DimensionSavedDataManager storage = world.func_217481_x();
        return storage.func_215752_a(PassiveSavedData::new, NAME);
    }

    @Override
    public PassiveCollection createCollection(ShadowSavedData store) {
        return new PassiveCollection(store);
    }

    public void tick(TickEvent.PlayerTickEvent event){
        PlayerEntity p = event.player;
        String id = p.func_110124_au().toString();
        PassiveData d = this.data.get(id);

        d.ticker++;
        // second is true once per 20 calls: ticker goes from 19 to 20, the flag is set, and the
        // subtraction below returns it to 0.
        boolean second = (d.ticker == 20);

        for (EPassive e : d.states.keySet()) {
            if (d.states.get(e) == 2) {
                Passive passive = e.getPassive();
                // Only passives in state 2 whose canTick() is true are cast to TickingPassive; a
                // true result queues the passive for a client update.
                if (passive.canTick() && ((TickingPassive)passive).tick(event, p, id, d, this, second)) {
                    this.needUpdates.add(e);
                }
            }
        }

        if(second) d.ticker -= 20;

        // Runs on every call, whether or not any passive changed, before the queued syncs go out.
        this.func_76185_a();
        // Assumes the player is a ServerPlayerEntity whenever something is queued.
        for(EPassive e : this.needUpdates){
            this.markDataForSync( (ServerPlayerEntity) p, e);
        }
        this.needUpdates.clear();
    }

    public void markDataForSync(ServerPlayerEntity player, EPassive passive){
        this.data.syncToClient(player, passive);
    }

    public void activate(PlayerEntity player, EPassive passive) {
        PassiveData passiveData = this.data.get(player.func_110124_au().toString());
        if(passive.getPassive().canEnable(passiveData)) {
            // Already-active passives are skipped so onActivate does not run twice in a row, and
            // the state is stored first so the hook sees the passive as active.
            if(passiveData.getState(passive) != 2) {
                passiveData.setState(passive, 2);
                passive.getPassive().onActivate(this, passiveData, player);
            }
        }
    }

    public void deActivate(PlayerEntity player, EPassive passive) {
        PassiveData passiveData = this.data.get(player.func_110124_au().toString());
        if(passiveData.getState(passive) == 2) {
            passiveData.setState(passive, 1);
            passive.getPassive().onDeactivate(this, passiveData, player);
        }
    }
}
