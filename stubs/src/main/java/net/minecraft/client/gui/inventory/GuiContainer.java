// Stand-in for Minecraft's GuiContainer so that the mod runs without Minecraft.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import org.lwjgl.input.Keyboard;

/**
 * A screen showing a {@link Container}. Clicks on a slot go to the container's slotClick
 * (shift = quick move), clicks outside the window drop the held stack (slot -999).
 */
public class GuiContainer extends GuiScreen {
    /** xSize, ySize */
    protected int field_146999_f = 176, field_147000_g = 166;
    /** inventorySlots */
    public Container field_147002_h;
    /** guiLeft, guiTop */
    protected int field_147003_i, field_147009_r;

    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }

    /** The game's windowClick packet: the host repeats a click on the server's open container (nothing while null). */
    public interface ServerClick { void click(int slotId, int mouseButton, ClickType type); }
    public static ServerClick serverClick;

    /** initGui: the player's open container becomes this one; the window is centred. */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** drawScreen: background layer, buttons, foreground layer. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}

    /** drawGuiContainerForegroundLayer */
    protected void func_146979_b(int mouseX, int mouseY) {}

    /** renderHoveredToolTip */
    protected void func_191948_b(int mouseX, int mouseY) {}

    /** isPointInRegion: the rectangle is relative to the window, the point to the screen. */
    protected boolean func_146978_c(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY) {
        pointX -= field_147003_i;
        pointY -= field_147009_r;
        return pointX >= rectX - 1 && pointX < rectX + rectWidth + 1 && pointY >= rectY - 1 && pointY < rectY + rectHeight + 1;
    }

    private Slot slotAt(int mouseX, int mouseY) {
        for (Slot s : field_147002_h.field_75151_b) {
            if (func_146978_c(s.field_75223_e, s.field_75221_f, 16, 16, mouseX, mouseY)) return s;
        }
        return null;
    }

    /** mouseClicked: buttons first, then the slot under the mouse gets a slotClick. */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (field_146297_k.field_71439_g == null) return;
        Slot slot = slotAt(mouseX, mouseY);
        boolean outside = mouseX < field_147003_i || mouseY < field_147009_r
                || mouseX >= field_147003_i + field_146999_f || mouseY >= field_147009_r + field_147000_g;
        int slotId = slot != null ? slot.field_75222_d : (outside ? -999 : -1);
        if (slotId == -1) return;
        ClickType type = slotId != -999 && func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP;
        field_147002_h.func_75144_a(slotId, mouseButton, type, field_146297_k.field_71439_g);
        if (serverClick != null) serverClick.click(slotId, mouseButton, type);
    }

    /** keyTyped: Escape or the inventory key closes the window. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_E) field_146297_k.func_147108_a(null);
    }

    /** onGuiClosed: the container is told and the player goes back to the inventory container. */
    @Override
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) {
            field_147002_h.func_75134_a(field_146297_k.field_71439_g);
            field_146297_k.field_71439_g.field_71070_bA = field_146297_k.field_71439_g.field_71069_bz;
        }
    }
}
