// Stand-in for Forge's ByteBufUtils so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/** Writes the string as a var-int byte length followed by its UTF-8 bytes. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int length = readVarInt(from);
		byte[] bytes = new byte[length];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Writes a tag (or null) as a presence flag and the tag's text form. */
	public static void writeTag(ByteBuf to, @Nullable NBTTagCompound tag) {
		to.writeBoolean(tag != null);
		if (tag != null) writeUTF8String(to, tag.toString());
	}

	@Nullable
	public static NBTTagCompound readTag(ByteBuf from) {
		if (!from.readBoolean()) return null;
		try {
			return JsonToNBT.func_180713_a(readUTF8String(from));
		} catch (NBTException e) {
			throw new IllegalStateException("Bad tag in message", e);
		}
	}

	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		writeTag(to, stack.func_190926_b() ? null : stack.func_77955_b(new NBTTagCompound()));
	}

	public static ItemStack readItemStack(ByteBuf from) {
		NBTTagCompound tag = readTag(from);
		return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
	}

	private static void writeVarInt(ByteBuf to, int value) {
		while ((value & ~0x7F) != 0) {
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	private static int readVarInt(ByteBuf from) {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift > 28) throw new IllegalStateException("Var-int too long");
			byte b = from.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}
}
