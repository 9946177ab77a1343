// Stand-in for Minecraft's EntityPlayerMP so that the mod runs without Minecraft.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/** The server's player. */
public class EntityPlayerMP extends EntityPlayer
{
	/** connection */
	public NetHandlerPlayServer field_71135_a;
	/** mcServer */
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		this.advancements = new PlayerAdvancements(server, this);
	}

	@Override
	public MinecraftServer func_184102_h() { return field_71133_b; }

	/** getAdvancements */
	public PlayerAdvancements func_192039_O() { return advancements; }

	/** closeContainer: closes the open container and goes back to the player's own */
	public void func_71128_l()
	{
		this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}
}
