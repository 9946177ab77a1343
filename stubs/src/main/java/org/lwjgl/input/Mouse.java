// Stand-in for LWJGL's Mouse so that the mod runs without Minecraft.
package org.lwjgl.input;

/** Mouse state backed by public static fields that the host sets before handing an event to a screen. */
public final class Mouse {
    /** Cursor position in window pixels (origin bottom-left, as in LWJGL). */
    public static int x, y;
    /** Wheel movement of the current event (positive = away from the user). */
    public static int wheel;
    /** Button of the current event, -1 when the event is a move or wheel event. */
    public static int button = -1;
    /** Whether the current event is a press (true) or a release (false). */
    public static boolean buttonState;
    /** Buttons currently held down (0 left, 1 right, 2 middle). */
    public static final boolean[] down = new boolean[16];

    private Mouse() {}

    public static int getX() { return x; }
    public static int getY() { return y; }
    public static int getEventX() { return x; }
    public static int getEventY() { return y; }
    public static int getEventDWheel() { return wheel; }
    public static int getEventButton() { return button; }
    public static boolean getEventButtonState() { return buttonState; }
}
