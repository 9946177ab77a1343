// Stand-in for Minecraft's Minecraft so that the mod runs without Minecraft.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;

/**
 * The client singleton. The host fills {@link #field_71439_g} (player) and {@link #field_71441_e} (world);
 * everything else is created here. Screens are opened with {@link #func_147108_a}.
 */
public class Minecraft implements IThreadListener {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public EntityPlayerSP field_71439_g;
    /** world */
    public WorldClient field_71441_e;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** displayWidth / displayHeight in pixels */
    public int field_71443_c = 854, field_71440_d = 480;
    /** fontRenderer */
    public FontRenderer field_71466_p = new FontRenderer();
    /** gameSettings */
    public GameSettings field_71474_y = new GameSettings();
    /** renderEngine */
    public TextureManager field_71446_o = new TextureManager();
    /** effectRenderer */
    public ParticleManager field_71452_i = new ParticleManager();
    /** ingameGUI */
    public GuiIngame field_71456_v = new GuiIngame(this);
    /** entityRenderer */
    public EntityRenderer field_71460_t = new EntityRenderer();

    private final TextureMap textureMapBlocks = new TextureMap();
    private final RenderManager renderManager = new RenderManager();
    private final RenderItem renderItem = new RenderItem();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    /** getMinecraft */
    public static Minecraft func_71410_x() { return INSTANCE; }

    /** displayGuiScreen: closes the current screen, opens the new one (null closes). */
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        if (old != null) old.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution sr = new ScaledResolution(this);
            screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
        }
    }

    /** getTextureMapBlocks */
    public TextureMap func_147117_R() { return textureMapBlocks; }
    /** getRenderManager */
    public RenderManager func_175598_ae() { return renderManager; }
    /** getRenderItem */
    public RenderItem func_175599_af() { return renderItem; }
    /** getBlockColors */
    public BlockColors func_184125_al() { return blockColors; }
    /** Forge: getItemColors */
    public ItemColors getItemColors() { return itemColors; }

    /** addScheduledTask: the stand-in runs on one thread, so the task runs now. */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        try {
            task.run();
            return Futures.immediateFuture(null);
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
