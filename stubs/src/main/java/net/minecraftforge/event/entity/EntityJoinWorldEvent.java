// Stand-in for Forge's EntityJoinWorldEvent so that the mod runs without Minecraft.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Fired when an entity is added to a world; cancel to keep it out. */
@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
	private final World world;

	public EntityJoinWorldEvent(Entity entity, World world) {
		super(entity);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
