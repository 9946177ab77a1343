// Stand-in for Minecraft's GameSettings so that the mod runs without Minecraft.
package net.minecraft.client.settings;

/** Client options the mod reads; public fields, as in the game. */
public class GameSettings {
    /** thirdPersonView: 0 first person, 1 behind, 2 in front */
    public int field_74320_O = 0;
    /** fovSetting */
    public float field_74334_X = 70.0F;
}
