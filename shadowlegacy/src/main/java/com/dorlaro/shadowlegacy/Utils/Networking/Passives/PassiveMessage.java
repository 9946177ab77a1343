/*
 * Updates one passive ability, or resets all of them, in the client's saved passive data from a
 * text message. The text is either "passiveIndex~state", naming an EPassives constant by its
 * position in values(), or any text without "~", which resets the entry. Entries are keyed by the
 * id from the client handler's profile and are created on demand.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Passives;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.IPassives;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.PassivesClass;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PassiveMessage implements IMessage {
    /**
     * The default empty text has no "~", so a message built without arguments resets the player's
     * passives when it is handled.
     */
    public String text = "";

    public PassiveMessage() {
    }

    public PassiveMessage(String text) {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }


    public static class NetworkHandler implements IMessageHandler<PassiveMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(PassiveMessage message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
            try {
                String id = ctx.getClientHandler().func_175105_e().getId().toString();
                SavedDataPassives savedData = SavedDataPassives.get(Minecraft.func_71410_x().field_71441_e);
                // Reads the map directly, and a missing id gets a new PassivesClass so the update
                // always has a target.
                IPassives passives = savedData.passive.get(id);
                if (passives == null) {
                    savedData.passive.put(id, new PassivesClass());
                    passives = savedData.passive.get(id);
                }
                if (message.text.contains("~")) {
                    String[] s = message.text.split("~");

                    // Example: "3~1" sets EPassives.values()[3] to state 1. A non-numeric part, a
                    // missing second part (as in "3~") or an index outside values() throws and is
                    // printed by the catch, and nothing is set.
                    int passiveId = Integer.valueOf(s[0]);
                    int state = Integer.valueOf(s[1]);
                    passives.setPassive(EPassives.values()[passiveId], state);
                } else passives.reset();

                savedData.func_76185_a();

            } catch (Exception e) {
                e.printStackTrace();
            }
            });

            // Returning null means no reply message is sent.
            return null;
        }
    }
}
