/*
 * Sends a key press or release from the client to the server, where the handler records it per
 * player and fires the matching key event. On the server thread the text is split on underscores;
 * a first token of a selects the alternate key and its map, and any other first token selects the
 * quest key, its map and an OPEN_JOURNAL quest trigger, fired whether the key is pressed or
 * released. The third token sets the state: 1 means pressed, any other number released.
 */
package com.dorlaro.shadowlegacy.Utils.Networking.Controls;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ControlMessage implements IMessage {

	public String text = "";
	
	public ControlMessage(){
		
	}
	
	public ControlMessage(String text){
		this.text = text;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(io.netty.buffer.ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf,text);
	}
	
	public static class NetworkHandler implements IMessageHandler<ControlMessage, IMessage>{
		@Override
		public IMessage onMessage(ControlMessage message, MessageContext ctx) {
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() -> {
			if(message.text.contains("_")) {
				String[] parts = message.text.split("_");
				EntityPlayerMP mp = ctx.getServerHandler().field_147369_b;
				HashMap<String, Boolean> map;
				EShadowKey key = EShadowKey.ALTERNATE;
				if(parts[0].equalsIgnoreCase("a")) {
					map = MainClass.alternateButton;
				}else {
					map = MainClass.questButton;
					key = EShadowKey.QUEST;
					ModHelper.triggerQuest(mp, EQuestTrigger.OPEN_JOURNAL);
				}
				boolean runEvent = Integer.valueOf(parts[2]) == 1;
				// The state goes into the shared static map under the string form of the player's
				// profile id, replacing any earlier entry for that player.
				map.put(mp.func_146103_bH().getId().toString(), Integer.valueOf(parts[2]) == 1 ? true : false);
				ModHelper.runKeyEvent(mp, key, runEvent);
			}
			});
			return null;
		}
	}
}
