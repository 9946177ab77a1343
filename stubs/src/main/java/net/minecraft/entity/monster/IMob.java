// Stand-in for Minecraft's IMob so that the mod runs without Minecraft.
package net.minecraft.entity.monster;

public interface IMob
{
}
