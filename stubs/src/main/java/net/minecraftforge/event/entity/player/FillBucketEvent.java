// Stand-in for Forge's FillBucketEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Fired when a player uses a bucket on a target; cancel to stop it. */
@Cancelable
public class FillBucketEvent extends PlayerEvent {
	private final World world;

	// Forge's arguments; of them the mod only asks for the world
	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, @Nullable RayTraceResult target) {
		super(player);
		// Forge also keeps the stack and target.
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
