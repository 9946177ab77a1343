/*
 * Carries a spell effect from the server to clients as one underscore-separated string and, on the
 * client, turns it into particles. fromBytes and toBytes move only the text field. The handler
 * splits the text into a mode, integer block coordinates, a packed colour and, for the disk mode,
 * a player UUID, then spawns the particles for that mode.
 */
package com.dorlaro.shadowlegacy.Utils.Networking;

import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellA;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellVert;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// Carries "handle_x_y_z_data" from the server to the clients
public class PosMessage implements IMessage {

	/**
	 * Defaults to an empty string so a message built with the no-argument constructor still
	 * serialises; the handler skips text with no underscore.
	 */
	public String text = "";

	public PosMessage() {
	}

	public PosMessage(String textIn) {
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

	public static class NetworkHandler implements IMessageHandler<PosMessage, IMessage> {
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(PosMessage message, MessageContext ctx) {
			// Parsing and spawning run inside a task handed to the client instance rather than in
			// the handler itself. Any exception inside, such as too few parts or a non-numeric
			// field, is caught and nothing is drawn.
			Minecraft.func_71410_x().func_152344_a(() -> {
			try {
				if (message.text.contains("_")) {
					String[] parts = message.text.split("_");
					// Example: "ss_10_64_-3_16711680" gives x 10.5, y 64, z -2.5, the centre of
					// block (10, 64, -3) on x and z.
					double x = Integer.valueOf(parts[1]) + 0.5D;
					double y = Integer.valueOf(parts[2]);
					double z = Integer.valueOf(parts[3]) + 0.5D;
					World world = Minecraft.func_71410_x().field_71439_g.func_130014_f_();
					// The colour is a packed RGB int and each channel is scaled to 0..1; 16711680
					// gives r 1.0, g 0.0, b 0.0.
					Color c = new Color(Integer.valueOf(parts[4]));
					double r = c.getRed() / 255D;
					double g = c.getGreen() / 255D;
					double b = c.getBlue() / 255D;
					if (parts[0].equalsIgnoreCase("ss")) {
						// Self spell: a ring of rising particles around the caster
						for (int i = 0; i < 20; i++) {
							// ClientProxy.particleIDs turns the particle id into an index into
							// EnumParticleTypes.values(). r, g and b travel in the three speed
							// arguments, and the loop counter i is the extra int parameter.
							world.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpellVert.id)], x, y + 0.1D, z, r, g, b, i);
						}
					} else if (parts[0].equalsIgnoreCase("sa")) {
						// Area spell: particles thrown out in every direction
						for (int i = 0; i < 20; i++) {
							world.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpellA.id)], x, y + 1.0D, z, r, g, b, i);
						}
					} else if (parts[0].equalsIgnoreCase("sc")) {
						// Disk spell: a disk in front of the caster, along their look
						EntityPlayer caster = world.func_152378_a(UUID.fromString(parts[5]));
						if (caster != null) {
							// Only this mode reads parts[5]. The disk starts at the caster's eye
							// height and follows their look vector, and a caster not found in the
							// client world draws nothing.
							ModHelper.spawnParticleDisk(world, caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v, caster.func_70040_Z(), c.getRGB());
						}
					}
				}
			} catch (Exception e) {
			}
			});
			// No reply message is sent back.
			return null;
		}
	}

}
