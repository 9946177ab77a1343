/*
 * Carries a player's quest data from server to client as NBT text and loads it into the client's
 * saved quest data. The handler parses the text with JsonToNBT.func_180713_a and passes the
 * compound to the IQuest entry's readNBT. When no entry is found, it first creates a QuestClass
 * under the client handler's profile id.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Quest;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.IQuest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestClass;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.JsonToNBT;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class QuestMessage implements IMessage {
    /**
     * Holds the NBT compound in text form, written and read as one UTF-8 string. The no-argument
     * constructor lets the network layer build an instance before fromBytes fills this field.
     */
    public String text = "";

    public QuestMessage() {
    }

    public QuestMessage(String text) {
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


    public static class NetworkHandler implements IMessageHandler<QuestMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(QuestMessage message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
            try {
                String id = ctx.getClientHandler().func_175105_e().getId().toString();
                SavedDataQuest savedData = SavedDataQuest.get(Minecraft.func_71410_x().field_71441_e);
                IQuest quest = savedData.getQuestInstance(Minecraft.func_71410_x().field_71439_g);
                // A fresh QuestClass is stored by id and fetched again by that id, so readNBT has
                // a target.
                if (quest == null) {
                    savedData.quest.put(id, new QuestClass());
                    quest = savedData.getQuestInstance(id);
                }
                // Text that fails to parse throws before readNBT runs and is printed by the catch,
                // leaving the quest unchanged.
                quest.readNBT(JsonToNBT.func_180713_a(message.text));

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
