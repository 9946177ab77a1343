/*
 * Carries a player's mana figures from server to client as one text string and applies them to the
 * client's saved mana data. The message serialises only its text field as a UTF-8 string. The
 * client handler splits that string on "~" into five integers. It copies them into the IMana entry
 * keyed by the id from the client handler's profile, and creates that entry first if none exists.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Mana;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ManaMessage implements IMessage {
    /**
     * Expected as mana~maxMana~corruption~maxCorruption~regen. The no-argument constructor lets
     * the network layer build an instance before fromBytes fills this field.
     */
    public String text = "";

    public ManaMessage() {
    }

    public ManaMessage(String text) {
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


    public static class NetworkHandler implements IMessageHandler<ManaMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(ManaMessage message, MessageContext ctx) {
            // All handling runs inside the lambda given to func_152344_a. Any exception there,
            // such as a non-numeric field, is printed and otherwise dropped.
            Minecraft.func_71410_x().func_152344_a(() -> {
            try {
                SavedDataMana savedData = SavedDataMana.get(Minecraft.func_71410_x().field_71441_e);
                String id = ctx.getClientHandler().func_175105_e().getId().toString();
                IMana mana = savedData.getManaInstance(id);
                // A missing entry is stored and then fetched again, so the update below always has
                // a target.
                if (mana == null) {
                    savedData.mana.put(id, new ManaClass());
                    mana = savedData.getManaInstance(id);
                }
                // Example: "50~100~3~20~2" gives mana 50, max 100, corruption 3, max corruption 20
                // and regen 2. Text without "~" changes no values, but func_76185_a below still
                // runs.
                if (message.text.contains("~")) {
                    String[] s = message.text.split("~");

                    // All five fields are parsed before any setter runs. A bad or missing field
                    // therefore throws here and leaves the stored values untouched, and fields
                    // past the fifth are ignored.
                    int m = Integer.valueOf(s[0]);
                    int mM = Integer.valueOf(s[1]);
                    int c = Integer.valueOf(s[2]);
                    int cM = Integer.valueOf(s[3]);
                    int r = Integer.valueOf(s[4]);

                    mana.setMaxMana(mM);
                    mana.setMana(m);
                    mana.setMaxCorruption(cM);
                    mana.setCorruption(c);
                    mana.setRegen(r);
                }
                savedData.func_76185_a();
            } catch (Exception e) {
                e.printStackTrace();
            }
            });

            // Returning null sends no reply message.
            return null;
        }
    }
}
