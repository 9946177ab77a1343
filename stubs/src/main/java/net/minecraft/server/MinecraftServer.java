// Stand-in for Minecraft's MinecraftServer so that the mod runs without Minecraft.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.TreeMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;

/** The integrated server: worlds by dimension, the player list and the advancements; one thread. */
public class MinecraftServer implements IThreadListener
{
	/** The server worlds by dimension id (the host adds them). */
	public final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
	private final PlayerList playerList;
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final Queue<Runnable> scheduledTasks = new ArrayDeque<Runnable>();
	private boolean pvp = true;
	private int tickCounter;
	private boolean running;

	public MinecraftServer()
	{
		this.playerList = new PlayerList(this);
	}

	/** getWorld */
	@Nullable
	public WorldServer func_71218_a(int dimension) { return worlds.get(dimension); }

	/** getPlayerList */
	public PlayerList func_184103_al() { return playerList; }

	/** getAdvancementManager */
	public AdvancementManager func_191949_aK() { return advancementManager; }

	/** isPVPEnabled */
	public boolean func_71219_W() { return pvp; }

	/** getTickCounter */
	public int func_71259_af() { return tickCounter; }

	/** addScheduledTask: runs the task now, or after the current one when called from inside a task */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		scheduledTasks.add(task);
		if (!running)
		{
			running = true;
			try
			{
				Runnable r;
				while ((r = scheduledTasks.poll()) != null) r.run();
			}
			finally
			{
				running = false;
			}
		}
		return Futures.<Object>immediateFuture(null);
	}

	/** tick: counts the tick (the host ticks the worlds) */
	public void func_71217_p()
	{
		++tickCounter;
	}
}
