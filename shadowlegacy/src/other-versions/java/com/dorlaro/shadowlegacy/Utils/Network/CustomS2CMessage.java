/*
 * Carries one "~"-separated string from server to client and, in queued work, updates the mana and
 * passive copies in ClientInit or the HUD according to its first token. Tokens starting with "0",
 * "1" or "2" deserialize text parsed by JsonToNBT into the client data. "moc", "coc" and "oc" pass
 * overdraft amounts to ClientProxy.hud, and "sb" is ignored. Any other token is read as block
 * coordinates, and a "-" prefixed type is then handed to the ModTileEntity found there.
 */
package com.dorlaro.shadowlegacy.Utils.Network;

import com.dorlaro.shadowlegacy.Blocks.ModTileEntity;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Passives.IHasLinkedData;
import com.dorlaro.shadowlegacy.Utils.ClientInit;
import com.dorlaro.shadowlegacy.Utils.Proxy.ClientProxy;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class CustomS2CMessage {
    /**
     * Payload: type token first, then its arguments, joined with "~".
     */
    private String text;

    public CustomS2CMessage()
    {

    }

    public CustomS2CMessage(String text)
    {
        this.text = text;
    }

    /**
     * Reads back the text written by encode, with 32767 as the read limit.
     */
    protected static CustomS2CMessage decode(final PacketBuffer buffer) {
        return new CustomS2CMessage(buffer.func_150789_c(32767));
    }

    protected static void encode(final CustomS2CMessage packet, final PacketBuffer buffer) {
        buffer.func_180714_a(packet.text);
    }

    public static class Handler
    {
        /**
         * Queues the dispatch so that client data, the HUD and the world are changed on the main
         * thread.
         */
        public static void handle(final CustomS2CMessage message, final Supplier<NetworkEvent.Context> ctx)
        {

            // [0] Indicates [Packet Type]
            // [1..] Data, seperated by ~
            ctx.get().enqueueWork(() -> {
                String parts[] = message.text.split("~");
                ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;

                String pt0 = parts[0];

                // DATA SYNCING --- MANA & PASSIVE
                // Mana Sync
                if(pt0.charAt(0) == '0') {
                    try {
                        // The old mana and corruption are captured before deserializing so the HUD
                        // flags are raised only on an increase; mana going from 5 to 8 sets
                        // manaChanged, and 8 to 5 does not.
                        int mana = ClientInit.manaData.mana;
                        int corruption = ClientInit.manaData.corruption;

                        ClientInit.manaData.deserialize(JsonToNBT.func_180713_a(parts[1]));

                        if(mana < ClientInit.manaData.mana)
                            ClientProxy.hud.manaChanged = true;

                        if(corruption < ClientInit.manaData.corruption)
                            ClientProxy.hud.corruptionChanged = true;

                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // Passive Sync
                else if(pt0.charAt(0) == '1') {
                    try {
                        ClientInit.passiveData.deserialize(JsonToNBT.func_180713_a(parts[1]));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // IndividualPassive LinkedData
                else if(pt0.charAt(0) == '2') {
                    try {
                        // Format is 2~ordinal~state~nbt. The state is stored first, then the
                        // linked data is updated in place, or built through the passive's
                        // IHasLinkedData when none exists yet.
                        int ordinal = Integer.parseInt(parts[1]);
                        EPassive pass = EPassive.values()[ordinal];
                        ClientInit.passiveData.states.put(pass, Integer.parseInt(parts[2]));
                        if(ClientInit.passiveData.linkedData.containsKey(pass))
                            ClientInit.passiveData.linkedData.get(pass).deserialize(JsonToNBT.func_180713_a(parts[3]));
                        else
                            ClientInit.passiveData.linkedData.put(pass, ((IHasLinkedData) pass.getPassive()).data(JsonToNBT.func_180713_a(parts[3])));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // Mana Overdraft
                else if(pt0.equalsIgnoreCase("moc")) {
                    try {
                        // moc carries only a mana amount and coc only a corruption amount, each
                        // passing 0 for the other side; oc carries both.
                        ClientProxy.hud.overDraft(Integer.parseInt(parts[1]), 0);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // Corruption Overdraft
                else if(pt0.equalsIgnoreCase("coc")) {
                    try {
                        ClientProxy.hud.overDraft(0, Integer.parseInt(parts[1]));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both
                else if(pt0.equalsIgnoreCase("oc")) {
                    try {
                        ClientProxy.hud.overDraft(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // "sb" messages are ignored
                else if(pt0.equalsIgnoreCase("sb")) {

                }
                else {
                    // Fallback format is type~x~y~z~args. The coordinates are parsed for every
                    // unmatched type and the arguments start at index 4, so "-a~1~64~2~b" sends
                    // ("-a", ["b"]).
                    BlockPos p = new BlockPos(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));

                    // TILE ENTITY NETWORKING
                    if(pt0.charAt(0) == '-' && player.func_130014_f_().func_175625_s(p) instanceof ModTileEntity) {
                        ModTileEntity te = (ModTileEntity) player.func_130014_f_().func_175625_s(p);
                        te.handleNetworkMessage(pt0, Arrays.copyOfRange(parts, 4, parts.length));
                    }
                }
            });
            // The packet is marked handled at once, before the queued work runs.
            ctx.get().setPacketHandled(true);
    }
  }
}
