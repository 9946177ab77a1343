/*
 * Draws client-side spell effects, hands HUD rendering to ClientProxy.hud and turns key presses
 * into NetworkHelper messages for the server. On each world render it walks every player in the
 * client world whose func_184607_cu stack is a CastingTool holding a spell with a CHANNELING or
 * BEAM focus. It passes each of them to ChannelingRenderer together with a phase counter that all
 * of them share.
 */
package com.dorlaro.shadowlegacy.Utils.Events;

import com.dorlaro.shadowlegacy.Items.CastingTool;
import com.dorlaro.shadowlegacy.Spells.EFocus;
import com.dorlaro.shadowlegacy.Spells.SpellContainer;
import com.dorlaro.shadowlegacy.Utils.Client.ChannelingRenderer;
import com.dorlaro.shadowlegacy.Utils.Helpers.NetworkHelper;
import com.dorlaro.shadowlegacy.Utils.Proxy.ClientProxy;

import java.util.List;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlegacy", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Animation phase shared by every drawn effect; it advances once per render call and stays
     * within [-90, 90).
     */
    private static float cnt = -90;

    @SubscribeEvent
    public static void renderSpellEffects(RenderWorldLastEvent event) {
        final Minecraft mc = Minecraft.func_71410_x();
        final List<AbstractClientPlayerEntity> players = Minecraft.func_71410_x().field_71441_e.func_217369_A();
        for (final PlayerEntity ply : players) {
            final ItemStack stack = ply.func_184607_cu();
            if (stack.func_190926_b()) {
                continue;
            }
            final Item i = stack.func_77973_b();
            if (!(i instanceof CastingTool)) {
                continue;
            }
            final SpellContainer s = CastingTool.getSpell(stack);
            if (s == null || (s.focus != EFocus.CHANNELING && s.focus != EFocus.BEAM)) {
                continue;
            }
            boolean firstPerson = false;
            // firstPerson is true only for the local player (mc.field_71439_g) while field_74320_O
            // is 0; every other player is drawn with it false.
            if (ply.equals(mc.field_71439_g) && mc.field_71474_y.field_74320_O == 0) {
                firstPerson = true;
            }
            // The length passed is half of getRange, whose argument is true for tools that are not
            // wands; the last argument chooses beam drawing over channeling.
            ChannelingRenderer.render(event, ply, s.getRange(!((CastingTool) i).isWand()) / 2.0, event.getPartialTicks(), new Vec3d(0.0, 0.0, 0.0), s.spell.color, firstPerson, ClientEvents.cnt, s.focus == EFocus.BEAM);
        }
        // At 0.075 per call the phase climbs from -90 to 90 in about 2400 calls, then subtracting
        // 180 wraps it back to about -90.
        ClientEvents.cnt += 0.075;
        if (ClientEvents.cnt >= 90) {
            ClientEvents.cnt -= 180;
        }
    }

    @SubscribeEvent
    public static void renderHud(final RenderGameOverlayEvent.Post event) {
        ClientProxy.hud.render(event);
    }

    @SubscribeEvent
    public static void keyPress(final InputEvent.KeyInputEvent event) {
        // Input is ignored until a client world exists, so no message is sent before then; only
        // actions equal to 1 go further.
        if (Minecraft.func_71410_x().field_71441_e == null) return;
        if (event.getAction() == 1) {
            final int key = event.getKey();
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            if (key == settings.field_74314_A.getKey().func_197937_c()) {
                NetworkHelper.dataToServer("p_dj");
            } else if (key == settings.field_151444_V.getKey().func_197937_c()) {
                // Backward sets dir and defaultdir to 2, left then sets 3, right sets 1, and left
                // with right falls back to defaultdir: left alone or with backward gives 3, left
                // and right give 0, and all three together give 2.
                int defaultdir = 0;
                int dir = 0;
                if (settings.field_74368_y.func_151470_d()) { // Backward key
                    dir = 2;
                    defaultdir = 2;
                }
                boolean alreadyDown = false;
                if (settings.field_74370_x.func_151470_d()) { // Left key
                    dir = 3;
                    alreadyDown = true;
                }
                if (settings.field_74366_z.func_151470_d()) { // Right key
                    dir = 1;
                    if (alreadyDown) // Left and Right pressed together?
                        dir = defaultdir;
                }
                NetworkHelper.dataToServer("p_d", dir);
            }
        }
    }
}
