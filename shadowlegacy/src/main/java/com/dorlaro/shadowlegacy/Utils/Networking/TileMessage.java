/*
 * Carries tile-entity updates from server to client as text shaped "prefix_x_y_z_value". The
 * handler looks up the tile at that BlockPos in the client world, casts it to the transmuter or
 * ritual type the prefix implies and calls one setter with the value. Unknown prefixes and text
 * without an underscore change nothing.
 */
package com.dorlaro.shadowlegacy.Utils.Networking;

import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterTE;
import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitualState;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualTE;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileMessage implements IMessage {

	public String text = "";

	public TileMessage() {
	}

	public TileMessage(String textIn) {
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

	public static class NetworkHandler implements IMessageHandler<TileMessage, IMessage> {
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(TileMessage message, MessageContext ctx) {
			// Scheduling through the client instance keeps reads and writes of the world on the
			// client's main thread instead of the network thread.
			Minecraft.func_71410_x().func_152344_a(() -> {
			// Any failure, such as a missing part, a bad number, no tile at the position or a tile
			// of another type, lands in the empty catch, so the update is silently dropped.
			try {
				if (message.text.contains("_")) {
					String[] parts = message.text.split("_");
					// Example: "tc_10_64_-3_5" sets colour 5 on the transmuter at (10, 64, -3);
					// the minus sign survives because only underscores split.
					int x = Integer.valueOf(parts[1]);
					int y = Integer.valueOf(parts[2]);
					int z = Integer.valueOf(parts[3]);
					TileEntity tile = Minecraft.func_71410_x().field_71439_g.func_130014_f_()
							.func_175625_s(new BlockPos(x, y, z));
					if (parts[0].equalsIgnoreCase("tc")) {
						TransmuterTE te = ((TransmuterTE) tile);
						te.setColour(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("to")) {
						TransmuterTE te = ((TransmuterTE) tile);
						te.setOutput(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("tm")) {
						TransmuterTE te = ((TransmuterTE) tile);
						te.setMaxOut(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("tp")) {
						TransmuterTE te = ((TransmuterTE) tile);
						te.setHasTemplate(Integer.valueOf(parts[4]) == 1);
					} else if (parts[0].equalsIgnoreCase("ts")) {
						TransmuterTE te = ((TransmuterTE) tile);
						te.setShifting(Integer.valueOf(parts[4]) == 1);
					} else if (parts[0].equalsIgnoreCase("ra")) {
						RitualTE te = ((RitualTE) tile);
						te.setRotAng(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("rr")) {
						RitualTE te = ((RitualTE) tile);
						int v = Integer.valueOf(parts[4]);
						// -1 clears the ritual; any other value is read as an ERitual ordinal, so
						// both sides must share the enum's order.
						if (v == -1) {
							te.setRitualProper(null);
						} else {
							te.setRitualProper(ERitual.values()[v]);
						}
					} else if (parts[0].equalsIgnoreCase("rs")) {
						RitualTE te = ((RitualTE) tile);
						// Also an ordinal, here into ERitualState.
						te.setState(ERitualState.values()[Integer.valueOf(parts[4])]);
					} else if (parts[0].equalsIgnoreCase("rh")) {
						RitualTE te = ((RitualTE) tile);
						te.setHeightAdj(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("rx")) {
						RitualTE te = ((RitualTE) tile);
						te.setxAng(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("rz")) {
						RitualTE te = ((RitualTE) tile);
						te.setzAng(Integer.valueOf(parts[4]));
					} else if (parts[0].equalsIgnoreCase("rl")) {
						RitualTE te = ((RitualTE) tile);
						// The only value parsed as a double, so a decimal such as "2.5" is
						// accepted here.
						te.setLaserHeight(Double.valueOf(parts[4]));
					}
				}
			} catch (Exception e) {
			}
			});
			// No reply goes back to the server.
			return null;
		}
	}

}
