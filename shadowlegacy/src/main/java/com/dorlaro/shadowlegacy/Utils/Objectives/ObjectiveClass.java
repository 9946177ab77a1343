/*
 * Holds a player's objective values in a list and pushes them to that player's client as NBT text
 * through ObjectiveMessageS.sendToPlayer.
 */
package com.dorlaro.shadowlegacy.Utils.Objectives;

import com.dorlaro.shadowlegacy.Utils.Networking.Objectives.ObjectiveMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Objectives.ObjectiveMessageS;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ObjectiveClass implements IObjective {
    public List<Integer> objectives = new ArrayList<>();

    /**
     * Starts with one 0 per EObjective constant, matching the length readNBT produces.
     */
    public ObjectiveClass() {
        for (EObjective o: EObjective.values()) {
            objectives.add(0);
        }
    }

    @Override
    public List<Integer> getObjectives() {
        return objectives;
    }

    @Override
    public void setObjectives(List<Integer> value) {
        // Keeps the given list itself, so later changes the caller makes to it show up here.
        this.objectives = value;
    }

    @Override
    public void updateClient(MinecraftServer server, String uuid) {
        // UUID.fromString throws on text that is not in UUID form. The player is then looked up
        // through the server's func_184103_al().
        EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
        ObjectiveMessageS.sendToPlayer(new ObjectiveMessage(writeNBT().toString()), player);
    }

}
