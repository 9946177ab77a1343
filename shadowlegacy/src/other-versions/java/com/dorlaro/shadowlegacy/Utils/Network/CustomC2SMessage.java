/*
 * Carries one "~"-separated string from client to server and acts on its first token inside work
 * queued onto the server thread. Tokens starting with "-" go to the ModTileEntity held by the
 * sender's TEContainer. "pb" switches a passive on or off against the player's mana, while "p_dj"
 * and "p_d" push the player for a double jump or a dash. The passive and mana branches look up
 * PassiveSavedData and ManaSavedData by the sender's func_110124_au() string, change the entries,
 * call func_76185_a and send the result back to the client. A first token that matches no branch
 * does nothing.
 */
package com.dorlaro.shadowlegacy.Utils.Network;

import com.dorlaro.shadowlegacy.Blocks.ModTileEntity;
import com.dorlaro.shadowlegacy.Passives.Abilities.Dash.DashData;
import com.dorlaro.shadowlegacy.Passives.Abilities.DoubleJump.DoubleJumpData;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaSavedData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.shadowlegacy.Utils.GUI.Containers.TEContainer;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

public class CustomC2SMessage {
    /**
     * Payload: the first "~"-separated token names the message type, and the rest are its
     * arguments.
     */
    private String text;

    public CustomC2SMessage()
    {

    }

    public CustomC2SMessage(String text)
    {
        this.text = text;
    }

    /**
     * Reads back the text written by encode, passing 32767 as the read call's limit.
     */
    protected static CustomC2SMessage decode(final PacketBuffer buffer) {
        return new CustomC2SMessage(buffer.func_150789_c(32767));
    }

    protected static void encode(final CustomC2SMessage packet, final PacketBuffer buffer) {
        buffer.func_180714_a(packet.text);
    }

    public static class Handler
    {
        /**
         * The work is queued with enqueueWork so that world and saved data are changed on the main
         * thread rather than the network thread.
         */
        public static void handle(final CustomC2SMessage message, final Supplier<NetworkEvent.Context> ctx)
        {

            // [0] Indicates Packet Type
            // [1..] Data, seperated by "~"
            ctx.get().enqueueWork(() -> {
                // split drops trailing empty strings, so "pb~" yields only ["pb"], and parseIndex
                // then returns -1 for index 1.
                String parts[] = message.text.split("~");
                ServerPlayerEntity sender = ctx.get().getSender();

                // parts is empty only when the text is made up entirely of separators; for example
                // "~~" splits to zero parts.
                if(sender == null || parts.length == 0) return;

                String pt0 = parts[0];

                // A leading "~" gives an empty first token, e.g. "~5" splits to ["", "5"], and
                // this check stops charAt(0) from running on it.
                if(pt0.isEmpty()) return;

                // TILE ENTITY NETWORKING
                if(pt0.charAt(0) == '-') {
                    // Acts only when field_71070_bA holds a TEContainer. The type token, prefix
                    // included, is passed on with the remaining parts, so "-x~1~2" becomes ("-x",
                    // ["1","2"]).
                    if(!(sender.field_71070_bA instanceof TEContainer)) return;
                    ModTileEntity te = ((TEContainer)sender.field_71070_bA).te;
                    if(te == null) return;
                    te.handleNetworkMessageServer(pt0, Arrays.copyOfRange(parts, 1, parts.length));
                }
                else if(pt0.equalsIgnoreCase("pb")) {
                    // Both stores come from the sender's world and use the same player key, and a
                    // player missing from either store is ignored.
                    PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld) sender.field_70170_p);
                    PassiveData passiveData = passiveSavedData.data.get(sender.func_110124_au().toString());
                    ManaSavedData manaSavedData = ManaSavedData.get((ServerWorld) sender.field_70170_p);
                    ManaData manaData = manaSavedData.data.get(sender.func_110124_au().toString());

                    if(passiveData == null || manaData == null) return;

                    // parts[1] is an EPassive ordinal, and both -1 from parseIndex and numbers
                    // past the enum's end are rejected here.
                    int ordinal = parseIndex(parts, 1);
                    if(ordinal < 0 || ordinal >= EPassive.values().length) return;

                    EPassive passive = EPassive.values()[ordinal];

                    // A state of 1 leads to activation and 2 to deactivation; any other state
                    // falls through both branches.
                    int val = passiveData.getState(passive);

                    int mana = manaData.maxMana;

                    // Enabling is refused by forcing val to 0 when maxMana is below manaCost or
                    // canEnable rejects the current passives; for example maxMana 10 with manaCost
                    // 15 gives val 0.
                    if(val == 1) {
                        if(mana < passive.manaCost) val = 0;
                        if(!passive.getPassive().canEnable(passiveData))
                            val = 0;
                    }

                    if(val == 1) {
                        // The cost is taken off maxMana, and current mana is reduced by the same
                        // amount but clamped at zero, so mana 4 with cost 10 becomes 0.
                        manaData.maxMana -= passive.manaCost;
                        manaData.mana = Math.max(0, manaData.mana - passive.manaCost);

                        passiveSavedData.activate(sender, passive);

                        // Both stores are marked and then synced, so the client gets the new mana
                        // and passive states together.
                        manaSavedData.func_76185_a();
                        passiveSavedData.func_76185_a();

                        manaSavedData.data.syncToClient(sender);
                        passiveSavedData.data.syncToClient(sender);

                    }
                    else if(val == 2) {
                        // Deactivating refunds manaCost to maxMana. Each passive in allows() that
                        // is in state 2 is also deactivated and refunded, so it does not stay on
                        // after this one.
                        passiveSavedData.deActivate(sender, passive);
                        manaData.maxMana += passive.manaCost;
                        if(passive.getPassive().allows() != null) for(EPassive pass : passive.getPassive().allows()) {
                            if(passiveData.getState(pass) == 2) {
                                passiveSavedData.deActivate(sender, pass);
                                manaData.maxMana += pass.manaCost;
                            }
                        }
                        manaSavedData.func_76185_a();
                        passiveSavedData.func_76185_a();

                        manaSavedData.data.syncToClient(sender);
                        passiveSavedData.data.syncToClient(sender);

                    }
                }
                else if(pt0.equalsIgnoreCase("p_dj")) {

                    PassiveSavedData data = PassiveSavedData.get((ServerWorld) sender.func_130014_f_());
                    PassiveData passives = data.data.get(sender.func_110124_au().toString());

                    if(passives == null) return;

                    DoubleJumpData djd = (DoubleJumpData) passives.linkedData.get(EPassive.DOUBLE_JUMP);

                    // hasJumped gates the boost: once it is set below, further p_dj messages do
                    // nothing here until something else clears it.
                    if(passives.getState(EPassive.DOUBLE_JUMP) == 2 && djd != null && !djd.hasJumped && sender.func_226278_cu_() != sender.func_180425_c().func_177956_o() && !sender.field_71075_bZ.field_75100_b
                    ) {
                        // Adds 0.7 upward and sends an SEntityVelocityPacket, so the client's
                        // motion follows the server's change.
                        sender.func_70024_g(0.0, .7f, 0.0);
                        sender.field_71135_a.func_147359_a(new SEntityVelocityPacket(sender));
                        djd.hasJumped = true;
                        data.func_76185_a();
                        // Only DOUBLE_JUMP is marked for sync, since that is the only passive data
                        // changed here.
                        data.markDataForSync(sender, EPassive.DOUBLE_JUMP);
                    }
                }
                else if(pt0.equalsIgnoreCase("p_d")) {

                    PassiveSavedData data = PassiveSavedData.get((ServerWorld) sender.func_130014_f_());
                    PassiveData passives = data.data.get(sender.func_110124_au().toString());

                    if(passives == null) return;

                    DashData dd = (DashData) passives.linkedData.get(EPassive.DASH);

                    // dash counts the dashes used and dashCount is the cap; with dash 2 and
                    // dashCount 2, the message is ignored.
                    if(passives.getState(EPassive.DASH) == 2 && dd != null && dd.dash < dd.dashCount)
                    {
                        // parts[1] picks the direction. 0 keeps the look vector, and 1, 2 and 3
                        // rotate it by 270, 180 and 90 degrees; other non-negative values hit
                        // default and keep it.
                        int val = parseIndex(parts, 1);
                        if(val < 0) return;

                        // Any nonzero direction passes this check, but direction 0 needs the first
                        // or third condition to hold.
                        if(sender.func_226278_cu_() != sender.func_180425_c().func_177956_o() || val != 0 || sender.func_70051_ag())
                        {
                            if(!sender.field_71075_bZ.field_75100_b) {
                                Vec3d dir = sender.func_70040_Z();

                                switch(val) {
                                    case 1:
                                        dir = dir.func_178785_b((float) ModHelper.toRadian(270));
                                        break;
                                    case 2:
                                        dir = dir.func_178785_b((float) ModHelper.toRadian(180));
                                        break;
                                    case 3:
                                        dir = dir.func_178785_b((float) ModHelper.toRadian(90));
                                        break;
                                    default:
                                        break;
                                }

                                // Only dir's first and third components are used, scaled by 0.85,
                                // with a fixed 0.085 upward push; dir (1, 0.5, 0) adds (0.85,
                                // 0.085, 0).
                                sender.func_70024_g(dir.field_72450_a * .85d, .085d, dir.field_72449_c * .85d);
                                sender.field_71135_a.func_147359_a(new SEntityVelocityPacket(sender));
                                // Raising dash after the push is what lets the cap check above
                                // stop further dashes.
                                dd.dash++;
                                data.func_76185_a();
                                data.markDataForSync(sender, EPassive.DASH);
                            }
                        }
                    }
                }
            });
            // This runs outside the queued work, so the packet counts as handled even when the
            // work later returns early.
            ctx.get().setPacketHandled(true);
        }

        /**
         * Returns parts[i] as an int, or -1 if i is past the end or the text is not a number. A
         * client-sent "-3" also comes back negative, so callers treat every negative result as
         * invalid.
         */
        private static int parseIndex(String[] parts, int i)
        {
            if(i >= parts.length) return -1;
            try {
                return Integer.parseInt(parts[i]);
            }
            catch(NumberFormatException e) {
                return -1;
            }
        }
    }
}
