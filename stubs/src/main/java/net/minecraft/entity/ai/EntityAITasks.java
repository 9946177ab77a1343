// Stand-in for Minecraft's EntityAITasks so that the mod runs without Minecraft.
package net.minecraft.entity.ai;

public class EntityAITasks
{
	/** addTask (no AI runs in the stand-in) */
	public void func_75776_a(int priority, EntityAIBase task)
	{
	}
}
