// Stand-in for Minecraft's AdvancementCommand so that the mod runs without Minecraft.
package net.minecraft.command;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class AdvancementCommand
{
	/** findAdvancement: the server's advancement with that id */
	public static Advancement func_192551_a(MinecraftServer server, String id) throws CommandException
	{
		Advancement a = server.func_191949_aK().func_192778_a(new ResourceLocation(id));
		if (a == null) throw new CommandException("commands.advancement.advancementNotFound", id);
		return a;
	}
}
