// Stand-in for Minecraft's WorldServer so that the mod runs without Minecraft.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;

/** The server side world of one dimension. */
public class WorldServer extends World implements IThreadListener {
	private final MinecraftServer server;

	/** A server world for a dimension: its provider comes from the dimension's registered type. */
	public WorldServer(MinecraftServer server, int dimensionId) {
		super(providerFor(dimensionId), false);
		this.server = server;
	}

	/** A new provider of the dimension's type (a plain one for the nether and the end, which have no type here), with its id set; the client's worlds take one too. */
	public static WorldProvider providerFor(int dimensionId) {
		DimensionType type = DimensionType.func_186069_a(dimensionId);
		WorldProvider p = type != null ? type.func_186070_d() : new WorldProvider();
		p.setDimension(dimensionId);
		return p;
	}

	/** getMinecraftServer */
	@Override
	public MinecraftServer func_73046_m() { return server; }

	/** getSpawnCoordinate (only The End has one) */
	@Nullable
	public BlockPos func_180504_m() { return field_73011_w.func_177496_h(); }

	/** addScheduledTask: handed to the server */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
		return server.func_152344_a(runnableToSchedule);
	}
}
