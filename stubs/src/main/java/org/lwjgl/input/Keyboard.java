// Stand-in for LWJGL's Keyboard so that the mod runs without Minecraft.
package org.lwjgl.input;

/** Keyboard state backed by public static fields that the host sets. */
public final class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_E = 18, KEY_LSHIFT = 42, KEY_Z = 44, KEY_X = 45, KEY_RSHIFT = 54;
    /** Keys currently held down, indexed by LWJGL key code. */
    public static final boolean[] down = new boolean[256];
    /** The current event: key code, typed character, press (true) or release. */
    public static int eventKey;
    public static char eventChar;
    public static boolean eventKeyState;

    private Keyboard() {}

    /**
     * Out-of-range codes give false here; LWJGL throws for them, and also before the keyboard is
     * created.
     */
    public static boolean isKeyDown(int key) { return key >= 0 && key < down.length && down[key]; }
    public static int getEventKey() { return eventKey; }
    public static char getEventCharacter() { return eventChar; }
    public static boolean getEventKeyState() { return eventKeyState; }
}
