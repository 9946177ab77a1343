// Stand-in for Minecraft's ModelBiped so that the mod runs without Minecraft.
package net.minecraft.client.model;

/** The humanoid model; has no geometry in the stand-in. */
public class ModelBiped extends ModelBase {
    public ModelBiped(float modelSize) {}
}
