// Stand-in for Forge's FillBucketEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Fired when a player uses a bucket on a target; cancel to stop it, or ALLOW with a filled bucket to take over. */
@Cancelable
@HasResult
public class FillBucketEvent extends PlayerEvent {
	private final ItemStack current;
	private final World world;
	@Nullable
	private final RayTraceResult target;
	private ItemStack result;

	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, @Nullable RayTraceResult target) {
		super(player);
		this.current = current;
		this.world = world;
		this.target = target;
	}

	public ItemStack getEmptyBucket() {
		return current;
	}

	public World getWorld() {
		return world;
	}

	@Nullable
	public RayTraceResult getTarget() {
		return target;
	}

	public ItemStack getFilledBucket() {
		return result;
	}

	public void setFilledBucket(ItemStack bucket) {
		result = bucket;
	}
}
