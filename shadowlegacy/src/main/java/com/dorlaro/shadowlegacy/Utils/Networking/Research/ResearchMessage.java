/*
 * Updates one research entry, or restores defaults, in the client's saved research data from a
 * text message. Text of the form "researchIndex~stateIndex" picks an EResearch constant and an
 * EResearchState constant by their positions in values(). Text without "~" applies
 * MainClass.defaultResearch instead. The entry is keyed by the client handler's profile id and
 * created as a ResearchClass when absent, and func_76185_a runs after either branch.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Research;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.dorlaro.shadowlegacy.Utils.Research.IResearch;
import com.dorlaro.shadowlegacy.Utils.Research.ResearchClass;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ResearchMessage implements IMessage {
    /**
     * Empty by default, so a message built without arguments takes the default-research branch
     * when handled.
     */
    public String text = "";

    public ResearchMessage() {
    }

    public ResearchMessage(String text) {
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


    public static class NetworkHandler implements IMessageHandler<ResearchMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(ResearchMessage message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
            try {
                String id = ctx.getClientHandler().func_175105_e().getId().toString();
                SavedDataResearch savedData = SavedDataResearch.get(Minecraft.func_71410_x().field_71441_e);
                IResearch res = savedData.research.get(id);
                // A missing id gets a new ResearchClass, which is fetched back so the update below
                // always has a target.
                if (res == null) {
                    savedData.research.put(id, new ResearchClass());
                    res = savedData.research.get(id);
                }
                if (message.text.contains("~")) {
                    String[] s = message.text.split("~");

                    // Example: "2~0" sets EResearch.values()[2] to EResearchState.values()[0].
                    // Both indices are parsed and looked up before setResearch is called. A bad
                    // number, a missing second part or an out-of-range index therefore throws, is
                    // printed by the catch and changes nothing.
                    int researchId = Integer.valueOf(s[0]);
                    int stateId = Integer.valueOf(s[1]);
                    res.setResearch(EResearch.values()[researchId], EResearchState.values()[stateId]);
                } else res.setResearch(MainClass.defaultResearch);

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
