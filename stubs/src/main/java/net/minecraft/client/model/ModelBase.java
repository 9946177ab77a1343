// Stand-in for Minecraft's ModelBase so that the mod runs without Minecraft.
package net.minecraft.client.model;

/** An entity model; has no geometry in the stand-in. */
public abstract class ModelBase {
}
