/*
 * Applies server-side rules on the Forge bus, using the mana and passive stores fetched for each
 * ServerWorld. Player ticks drive the tick methods of both stores. Login pushes both stores to the
 * joining client and activates DOUBLE_DASH. The fall and attack handlers look up a player's
 * PassiveData by the string form of func_110124_au() and change fall damage or affect the attacked
 * entity when a passive's state is 2.
 */
package com.dorlaro.shadowlegacy.Utils.Events;

import com.dorlaro.shadowlegacy.Passives.Abilities.FallingReduce;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaSavedData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlegacy", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        // Both stores are fetched by casting the player's world to ServerWorld, so this only holds
        // on the server side of the event.
        if (event.side.isServer()){
            ManaSavedData.get((ServerWorld) event.player.field_70170_p).tick(event);
            PassiveSavedData.get((ServerWorld) event.player.field_70170_p).tick(event);
        }
    }

    @SubscribeEvent
    public static void playerJoinServer(PlayerEvent.PlayerLoggedInEvent event){
        if (!event.getPlayer().field_70170_p.field_72995_K){
            ManaSavedData mStore = ManaSavedData.get((ServerWorld) event.getPlayer().func_130014_f_());
            mStore.data.syncToClient((ServerPlayerEntity) event.getPlayer());
            PassiveSavedData pStore = PassiveSavedData.get((ServerWorld) event.getPlayer().func_130014_f_());
            pStore.data.syncToClient((ServerPlayerEntity) event.getPlayer());
            // DOUBLE_DASH is activated on every login, after both stores have been synced to the
            // client.
            pStore.activate(event.getPlayer(), EPassive.DOUBLE_DASH);
        }
    }

    @SubscribeEvent
    public static void fallEvent(LivingFallEvent event) {
        World world = event.getEntity().field_70170_p;
        if (world == null || world.field_72995_K) return;
        if (event.getEntity() instanceof PlayerEntity) {
            PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld) world);
            PassiveData data = passiveSavedData.data.get(event.getEntity().func_110124_au().toString());
            // For example, with a divisor of 4 a multiplier of 1.0 becomes 0.25, so the fall deals
            // a quarter of its damage.
            if (data.getState(EPassive.REDUCE_FALL) == 2)
                event.setDamageMultiplier(event.getDamageMultiplier() / FallingReduce.divisor);
        }
    }

    @SubscribeEvent
    public static void attackEvent(LivingAttackEvent event) {
        World world = event.getEntity().field_70170_p;
        if (world == null || world.field_72995_K) return;
        // The attacker comes from the damage source; the event's own entity is the one being
        // attacked.
        Entity e = event.getSource().func_76346_g();
        if (e instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e;
            PassiveSavedData data = PassiveSavedData.get((ServerWorld) world);
            PassiveData pData = data.data.get(player.func_110124_au().toString());
            // A player with no PassiveData entry is skipped; only state 2 of FLAME_FIST triggers
            // func_70015_d(5) on the attacked entity.
            if (pData != null && pData.getState(EPassive.FLAME_FIST) == 2)
                event.getEntityLiving().func_70015_d(5);
        }
    }

}
