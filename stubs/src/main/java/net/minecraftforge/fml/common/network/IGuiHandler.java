// Stand-in for Forge's IGuiHandler so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.network;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Builds a mod GUI: the server-side Container and the client-side screen. */
public interface IGuiHandler {
	@Nullable
	Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);

	@Nullable
	Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
