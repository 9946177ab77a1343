// Stand-in for Minecraft's IThreadListener so that the mod runs without Minecraft.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener
{
	/** addScheduledTask: runs the task on the main thread (in the stand-in: at once). */
	ListenableFuture<Object> func_152344_a(Runnable task);
}
