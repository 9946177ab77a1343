/*
 * Carries a player's objective progress from server to client as NBT text and loads it into the
 * client's saved objective data. ObjectiveClass.updateClient builds the text from writeNBT(). The
 * handler parses it back with JsonToNBT.func_180713_a and hands the compound to readNBT, which
 * rebuilds the whole objective list.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Objectives;

import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.Objectives.IObjective;
import com.dorlaro.shadowlegacy.Utils.Objectives.ObjectiveClass;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.JsonToNBT;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ObjectiveMessage implements IMessage {
    /**
     * Holds the NBT compound in text form, such as {obj0:3,obj1:0}, sent as a single UTF-8 string.
     */
    public String text = "";

    public ObjectiveMessage() {
    }

    public ObjectiveMessage(String text) {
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


    public static class NetworkHandler implements IMessageHandler<ObjectiveMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(ObjectiveMessage message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
            try {
                String id = ctx.getClientHandler().func_175105_e().getId().toString();
                SavedDataObjectives savedData = SavedDataObjectives.get(Minecraft.func_71410_x().field_71441_e);
                IObjective objective = savedData.getObjectiveInstance(Minecraft.func_71410_x().field_71439_g);
                // If no entry is found, a fresh ObjectiveClass is stored under the id from the
                // client handler's profile and then looked up again by that id.
                if (objective == null) {
                    savedData.objectives.put(id, new ObjectiveClass());
                    objective = savedData.getObjectiveInstance(id);
                }
                // Replaces every objective value, and keys missing from the text read as 0. Text
                // that fails to parse throws before anything changes and lands in the catch below.
                objective.readNBT(JsonToNBT.func_180713_a(message.text));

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
