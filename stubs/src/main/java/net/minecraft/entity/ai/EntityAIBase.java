// Stand-in for Minecraft's EntityAIBase so that the mod runs without Minecraft.
package net.minecraft.entity.ai;

/**
 * This class is empty, unlike the game's, which declares shouldExecute and other task hooks.
 */
public abstract class EntityAIBase
{
}
