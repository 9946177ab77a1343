// Stand-in for Minecraft's KeyBinding so that the mod runs without Minecraft.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A named key; the host presses and releases it with {@link #setPressed}. */
public class KeyBinding {
    /** Every binding created, in creation order. */
    public static final List<KeyBinding> ALL = new ArrayList<>();

    private final String description;
    private boolean pressed;

    // the host presses bindings directly, so the key code and category are not kept
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        ALL.add(this);
    }

    /** isKeyDown */
    public boolean func_151470_d() { return pressed; }

    /** Host hook: press or release this binding. */
    public void setPressed(boolean down) { pressed = down; }

    /** getKeyDescription */
    public String func_151464_g() { return description; }
}
