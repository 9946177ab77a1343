/*
 * Client screen for the book container, driven by the public page and mode fields. drawBack binds
 * either the plain texture or the star texture. On the abilities overview (page -1) it also paints
 * three mouse-shifted star layers through drawStars and drawPartialRect. drawFront prints the
 * localized passive description once a page is set. init adds one menu button per mode after MAIN
 * and one button per EPassive. drawTextPages lays lines out in two columns, and displayTextPage
 * steps through pageText 36 lines at a time.
 */
package com.dorlaro.shadowlegacy.Items.Book;

import com.dorlaro.shadowlegacy.Items.ModItems;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book.BookBackButton;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book.BookMenuButton;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book.BookTitleBar;
import com.dorlaro.shadowlegacy.Utils.GUI.Elements.Book.PassiveButton;
import com.dorlaro.shadowlegacy.Utils.GUI.Screens.StandardScreen;
import com.dorlaro.shadowlegacy.Utils.Helpers.ModHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.opengl.GL11;

public class BookScreen extends StandardScreen<BookContainer>
{
  /**
   * -1 marks the overview of the current mode; any other value is used as the number in the
   * passive description key.
   */
  public int page = -1;
  public EBookMode mode = EBookMode.MAIN;

  private static ResourceLocation background = new ResourceLocation("shadowlegacy", "textures/gui/book.png");
  private static ResourceLocation backgroundStars = new ResourceLocation("shadowlegacy", "textures/gui/book_res_back.png");

  private List<BookMenuButton> buttons;
  private List<PassiveButton> passiveButtons;

  private static final int mainTxtColor = new Color(120, 60, 120).getRGB();
  /**
   * Upper limit on lines drawn per drawTextPages call, and the step displayTextPage multiplies
   * lookupPageIndex by.
   */
  private final int linesPPage = 36;

  public String titleText;
  public String pageText;
  public ItemStack iconStack;
  private int lookupPageIndex;

  public int lookupPage;
  public int maxLookupPage;

  public BookScreen(BookContainer container, PlayerInventory inv, ITextComponent title)
  {
    super(container, 256, 256);
    this.buttons = new ArrayList<>(EBookMode.values().length);
    this.passiveButtons = new ArrayList<>(EBookMode.values().length);

    this.titleText = "";
    this.pageText = "";
    this.lookupPageIndex = 0;

    this.lookupPage = 0;
    this.maxLookupPage = 0;
  }

  @Override
  public void init()
  {
    super.init();
    this.iconStack = ItemStack.field_190927_a;
    // Icons for the RESEARCH, ABILITIES and LOOKUP buttons in that order; the array needs one
    // entry per mode after MAIN, since the loop below indexes it with i.
    ItemStack[] stacks = new ItemStack[]{new ItemStack(ModItems.ARCANA_MYSTERIUM), new ItemStack(ModItems.PLATE_TELEPORT), new ItemStack(ModItems.CRYSTAL_PURE)};

    // Starting at values()[1] leaves MAIN without a button; buttons sit 28 pixels apart from x 11,
    // giving 11, 39 and 67 at y 3.
    for(int i = 0; i < EBookMode.values().length - 1; i++)
      this.buttons.add(new BookMenuButton(this, 11 + i * 28, 3, EBookMode.values()[i + 1], stacks[i]));

    for(EPassive passive : EPassive.values())
      this.passiveButtons.add(new PassiveButton(this, passive));

    new BookBackButton(this, this.field_146999_f - 37, this.field_147000_g - 29);
    new BookTitleBar(this, 11, 3);
  }

  @Override
  public void drawBack(float partialTicks, int mouseX, int mouseY)
  {
    // Star texture only on a non-MAIN mode's overview page; MAIN and every numbered page use the
    // plain book texture.
    boolean stars = this.page == -1 && this.mode != EBookMode.MAIN;

    this.minecraft.func_110434_K().func_110577_a(stars ? this.backgroundStars : this.background);
    this.blit(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);

    if(this.mode == EBookMode.ABILITIES)
    {
      switch(this.page)
      {
        case -1:
          // Inset one pixel from the screen origin over a 254 by 254 area; 'w' keeps red, green
          // and blue writes on.
          this.drawStars(x + 1, y + 1, 254, 254, mouseX, mouseY, 'w');
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void drawFront(int x, int y)
  {
    super.drawFront(x, y);

    if(this.mode == EBookMode.ABILITIES)
    {
      switch(this.page)
      {
        case -1:
          break;
        default:
        {
          // The offset is 0, so only the first 36 lines of a long description are ever shown here.
          this.drawTextPages(this.font, I18n.func_135052_a(ModHelper.concat("sl.passive.description.", this.page)), 3, 18, mainTxtColor, 0);
        }
      }
    }
  }

  public int drawTextPages(FontRenderer fontRenderer, String s, int offX, int offY, int color, int offset)
  {
    // Text starts 12 pixels inside offX and offY. With offY 18, lines go at y 30, 42, up to 246.
    // After the 19th line useY is 258, and 258 + 12 >= 260, so the next line starts a second
    // column at y 30, 120 pixels to the right.
    int useY = offY + 12;
    int useX = offX + 12;
    List<String> strings = fontRenderer.func_78271_c(s, 110);

    // Draws from index offset onward, capped at 36 lines, so the second column holds at most 17;
    // if offset is at or past the end the bound is zero or negative and nothing is drawn.
    for(int i = 0; i < Math.min(this.linesPPage, strings.size() - offset); i++)
    {
      fontRenderer.func_211126_b(strings.get(i + offset), useX, useY, color);
      // font line height (9) plus spacing
      useY += 9 + 3;

      if((useY + (9 + 3)) >= offY + 242)
      {
        useY = offY + 12;
        useX += 120;
      }
    }

    // Lines remaining from offset, counting those just drawn; above 36 means more pages follow,
    // and it goes negative when offset exceeds the line count.
    return strings.size() - offset;
  }

  public void displayTextPage()
  {
    // Index n begins at line n * 36, matching the per-call cap, so consecutive indices show ranges
    // that neither overlap nor leave gaps.
    this.drawTextPages(this.font, this.pageText, 0, 18, mainTxtColor, this.lookupPageIndex * this.linesPPage);
  }

  public void drawStars(int xC, int yC, int width, int height, int mouseX, int mouseY, char color)
  {
    // Each case enables only the named colour channels, and alpha writes stay off in every case.
    // 'w' falls into default, which does nothing more, and any other char leaves the mask as it
    // was.
    switch(color)
    {
      case 'r':
        GL11.glColorMask(true, false, false, false);
        break;
      case 'g':
        GL11.glColorMask(false, true, false, false);
        break;
      case 'c':
        GL11.glColorMask(false, true, true, false);
        break;
      case 'b':
        GL11.glColorMask(false, false, true, false);
        break;
      case 'y':
        GL11.glColorMask(true, true, false, false);
        break;
      case 'p':
        GL11.glColorMask(true, false, true, false);
        break;
      case 'w':
        GL11.glColorMask(true, true, true, false);
      default:
        break;
    }

    this.minecraft.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_3.png"));
    // The three layers shift with the mouse's distance from the screen origin divided by 16, 12
    // and 6. A mouse 96 pixels right of x gives offsets 6, 8 and 16, so the last layer moves most.
    // Left of x the integer division yields zero or negative offsets.
    this.blit(xC, yC, ((mouseX - x) / 16), ((mouseY - y) / 16), width, height);

    this.minecraft.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_2.png"));
    this.drawPartialRect(xC, yC, ((mouseX - x) / 12), ((mouseY - y) / 12), width, height);

    this.minecraft.field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/book_res_1.png"));
    this.drawPartialRect(xC, yC, ((mouseX - x) / 6), ((mouseY - y) / 6), width, height);

    // Restores all four channels so later drawing is not limited by the mask chosen above.
    GL11.glColorMask(true, true, true, true);
  }

  public void drawPartialRect(int x, int y, int textureX, int textureY, int width, int height)
  {
    Tessellator tessellator = Tessellator.func_178181_a();
    BufferBuilder bufferbuilder = tessellator.func_178180_c();
    // Mode 7 is GL_QUADS; the four vertices run bottom-left, bottom-right, top-right, top-left.
    bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
    // Texture coordinates are pixels times 1/256 with each edge moved 0.25 inward, which skips 64
    // pixels on every side of a 256 texture. With textureX 0 and width 254, u spans 0.25 to about
    // 0.742, so roughly the middle half is stretched over the quad.
    bufferbuilder.func_225582_a_(x + 0, (y + height), this.getZLevel()).func_225583_a_((float) (textureX) * 0.00390625F + 0.25F, (float) (textureY + height) * 0.00390625F - 0.25F).func_181675_d();
    bufferbuilder.func_225582_a_((x + width), (y + height), this.getZLevel()).func_225583_a_((float) (textureX + width) * 0.00390625F - 0.25F, (float) (textureY + height) * 0.00390625F - 0.25F).func_181675_d();
    bufferbuilder.func_225582_a_((x + width), y + 0, this.getZLevel()).func_225583_a_((float) (textureX + width) * 0.00390625F - 0.25F, (float) (textureY) * 0.00390625F + 0.25F).func_181675_d();
    bufferbuilder.func_225582_a_((x + 0), (y + 0), this.getZLevel()).func_225583_a_((float) (textureX) * 0.00390625F + 0.25F, (float) (textureY) * 0.00390625F + 0.25F).func_181675_d();
    tessellator.func_78381_a();
  }

}
