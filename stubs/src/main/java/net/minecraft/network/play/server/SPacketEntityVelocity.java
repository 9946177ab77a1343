// Stand-in for Minecraft's SPacketEntityVelocity so that the mod runs without Minecraft.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

/** Tells the client an entity's motion (in 1/8000 blocks per tick, clamped to 3.9). */
public class SPacketEntityVelocity implements Packet<INetHandler>
{
	private final int entityID;
	private final int motionX, motionY, motionZ;

	public SPacketEntityVelocity(Entity entity)
	{
		this(entity.func_145782_y(), entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
	}

	public SPacketEntityVelocity(int entityID, double x, double y, double z)
	{
		this.entityID = entityID;
		this.motionX = (int) (clamp(x) * 8000.0D);
		this.motionY = (int) (clamp(y) * 8000.0D);
		this.motionZ = (int) (clamp(z) * 8000.0D);
	}

	private static double clamp(double d) { return Math.max(-3.9D, Math.min(3.9D, d)); }

	/** getEntityID */
	public int func_149412_c() { return entityID; }

	/** getMotionX */
	public int func_149411_d() { return motionX; }

	/** getMotionY */
	public int func_149410_e() { return motionY; }

	/** getMotionZ */
	public int func_149409_f() { return motionZ; }
}
