// Stand-in for Minecraft's CommandException so that the mod runs without Minecraft.
package net.minecraft.command;

public class CommandException extends Exception
{
	public CommandException(String message, Object... objects)
	{
		super(message, null, true, true);
	}
}
