// Stand-in for Minecraft's EntityAITasks so that the mod runs without Minecraft.
package net.minecraft.entity.ai;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityAITasks
{
	/** The tasks with their priorities. */
	public final Map<EntityAIBase, Integer> taskEntries = new LinkedHashMap<EntityAIBase, Integer>();

	/** addTask */
	public void func_75776_a(int priority, EntityAIBase task)
	{
		taskEntries.put(task, priority);
	}
}
