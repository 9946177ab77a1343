// Stand-in for Minecraft's GuiScreen so that the mod runs without Minecraft.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A screen. Opened by {@link Minecraft#func_147108_a}; the host feeds input through {@link #func_146274_d}
 * (after setting {@link Mouse}'s fields) and {@link #func_146282_l} (after setting {@link Keyboard}'s event fields).
 */
public class GuiScreen extends Gui {
    /** mc */
    public Minecraft field_146297_k;
    /** width, height */
    public int field_146294_l, field_146295_m;
    /** buttonList */
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    /** fontRenderer */
    protected FontRenderer field_146289_q;
    /** selectedButton */
    protected GuiButton field_146290_a;

    /** setWorldAndResolution: sets size and calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {}

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton b : field_146292_n) b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    /** mouseClicked: a left click on a button calls actionPerformed. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton b : new ArrayList<>(field_146292_n)) {
            if (b.func_146116_c(field_146297_k, mouseX, mouseY)) {
                field_146290_a = b;
                func_146284_a(b);
            }
        }
    }

    /** mouseReleased */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (field_146290_a != null && state == 0) {
            field_146290_a.func_146118_a(mouseX, mouseY);
            field_146290_a = null;
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) throws IOException {}

    /** handleMouseInput: turns the current {@link Mouse} event into a click or release in GUI coordinates. */
    public void func_146274_d() throws IOException {
        int dw = Math.max(1, field_146297_k.field_71443_c), dh = Math.max(1, field_146297_k.field_71440_d);
        int x = Mouse.getEventX() * field_146294_l / dw;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / dh - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) func_73864_a(x, y, button);
        else if (button != -1) func_146286_b(x, y, button);
    }

    /** handleKeyboardInput: a key press from {@link Keyboard}'s current event goes to keyTyped. */
    public void func_146282_l() throws IOException {
        if (Keyboard.getEventKeyState()) func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    /** updateScreen */
    public void func_73876_c() {}

    /** onGuiClosed */
    public void func_146281_b() {}

    /** drawDefaultBackground */
    public void func_146276_q_() {}

    /** drawHoveringText(String, x, y) */
    protected void func_146279_a(String text, int x, int y) {
        drawHoveringText(Collections.singletonList(text), x, y, field_146289_q);
    }

    /** Forge: drawHoveringText(lines, x, y, font) */
    protected void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {}

    /** isShiftKeyDown */
    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
