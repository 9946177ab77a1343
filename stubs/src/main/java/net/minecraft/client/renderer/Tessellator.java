// Stand-in for Minecraft's Tessellator so that the mod runs without Minecraft.
package net.minecraft.client.renderer;

/** Holds one {@link BufferBuilder}; draw only finishes it. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    /** getInstance */
    public static Tessellator func_178181_a() { return INSTANCE; }
    /** getBuffer */
    public BufferBuilder func_178180_c() { return buffer; }
    /** draw */
    public void func_78381_a() { buffer.func_178977_d(); }
}
