/*
 * Carries a command string from a client GUI to the server, which applies it to the tile entity
 * behind the sender's open container. Text has the form "prefix_any_value": the prefix picks the
 * action, the value is the third part, and the second part is not read here. Transmuter changes
 * are echoed to clients through ModHelper; "sc" replaces the spell on the focus item in slot 0.
 */
package com.dorlaro.shadowlegacy.Utils.Networking;

import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuteContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterTE;
import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.shadowlegacy.Items.Spells.Spell;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingContainer;
import com.dorlaro.shadowlegacy.Items.Spells.SpellFocus;
import com.dorlaro.shadowlegacy.Utils.ModHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TileGUIMessage implements IMessage {

	public String text = "";

	public int x = 0;
	public int y = 0;
	public int z = 0;

	public TileGUIMessage() {
	}

	public TileGUIMessage(String textIn) {
		text = textIn;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, text);
	}

	public static class NetworkHandler implements IMessageHandler<TileGUIMessage, IMessage> {
		@Override
		public IMessage onMessage(TileGUIMessage message, MessageContext ctx) {
			// The world from the server handler is cast to WorldServer and used as an
			// IThreadListener, so the work runs on that thread rather than the network thread.
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() -> {
				if (message.text.contains("_")) {
					String[] parts = message.text.split("_");
					// The container is cast to whatever type the prefix expects; a mismatch, a
					// missing part or a bad number throws and is only printed by the catch.
					Container cont = ctx.getServerHandler().field_147369_b.field_71070_bA;
					try {
						if (parts[0].equalsIgnoreCase("tc")) {
							TransmuterTE te = ((TransmuteContainer) cont).te;
							te.setColour(Integer.valueOf(parts[2]));
							ModHelper.sendTeMessageToClients(te, "tc", te.getColour());
							te.func_70296_d();
						} else if (parts[0].equalsIgnoreCase("to")) {
							TransmuterTE te = ((TransmuteContainer) cont).te;
							te.setOutput(Integer.valueOf(parts[2]));
							ModHelper.sendTeMessageToClients(te, "to", te.getOutput());
							te.func_70296_d();
						} else if (parts[0].equalsIgnoreCase("ts")) {
							TransmuterTE te = ((TransmuteContainer) cont).te;
							// Example: "ts_0_1" turns shifting on; any other number turns it off,
							// and clients receive the raw number.
							int val = Integer.valueOf(parts[2]);
							te.setShifting(val == 1);
							ModHelper.sendTeMessageToClients(te, "ts", val);
							te.func_70296_d();
						} else if (parts[0].equalsIgnoreCase("sc")) {
							// The spell text is parts[2], so it cannot hold an underscore without
							// being cut off at it.
							SpellCrafterTE te = ((SpellCraftingContainer) cont).te;
							ItemStack s = te.getItemHandler().getStackInSlot(0);
							if (!s.func_190926_b()) {
								((SpellFocus) s.func_77973_b()).setSpell(s,
										new Spell(JsonToNBT.func_180713_a(parts[2])));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			return null;
		}
	}

}
