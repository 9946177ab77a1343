// Stand-in for Forge's IEntityAdditionalSpawnData so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

/** An entity that sends extra data to the client when it is spawned there. */
public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
