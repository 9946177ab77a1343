/*
 * Client-side Forge event handlers that sync two custom keys with the server, trim item tooltips,
 * draw HUD elements, register colour handlers, preview spell beams and target hitboxes, and turn
 * sneak-scrolling into server messages. Each method is an independent subscriber with no call
 * order between them. They share state kept elsewhere: the MainClass key maps and HUD list, the
 * ShadowLegacy registration lists, and ModHelper's key tracking.
 */
package com.dorlaro.shadowlegacy.Utils.ForgeEvents;

import com.dorlaro.shadowlegacy.Blocks.Coloured.ColouredBlockColorizer;
import com.dorlaro.shadowlegacy.Blocks.Coloured.IColouredBlock;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ShadowSlab;
import com.dorlaro.shadowlegacy.Blocks.Coloured.StairBlock;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;
import com.dorlaro.shadowlegacy.Items.ItemColorizer;
import com.dorlaro.shadowlegacy.Items.Spells.ChannelingRenderer;
import com.dorlaro.shadowlegacy.Items.Spells.ETargettingType;
import com.dorlaro.shadowlegacy.Items.Spells.HitboxRender;
import com.dorlaro.shadowlegacy.Items.Spells.RunestoneItem;
import com.dorlaro.shadowlegacy.Items.Spells.Spell;
import com.dorlaro.shadowlegacy.Items.Spells.StaffItem;
import com.dorlaro.shadowlegacy.Items.Tools.ArcaneBow;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.HUD.HUDElement;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Networking.Controls.ControlMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Controls.ControlMessageS;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientEvents 
{
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void eventKeyPress(InputUpdateEvent event)
	{
		EntityPlayer p = event.getEntityPlayer();
		boolean alternatePressed = ClientProxy.alternateKey.func_151470_d();
		// Work happens only when the polled state differs from what ModHelper.isKeyDown reports,
		// so an unchanged key sends nothing on each input update.
		if (alternatePressed != ModHelper.isKeyDown(p, EShadowKey.ALTERNATE))
		{
			// The local map is updated before the server is told, keyed by the player's id string.
			MainClass.alternateButton.put(p.func_146103_bH().getId().toString(), alternatePressed);
			// The message reads "a_<id>_1" on press and "a_<id>_0" on release; the server side has
			// to split it on underscores in that order.
			ControlMessageS.sendToServer(new ControlMessage("a" + "_" + p.func_146103_bH().getId().toString() + "_" + (alternatePressed ? 1 : 0)));
			ModHelper.runKeyEvent(p, EShadowKey.ALTERNATE, alternatePressed);
		}
		boolean questPressed = ClientProxy.questKey.func_151470_d();
		if (questPressed != ModHelper.isKeyDown(p, EShadowKey.QUEST))
		{
			MainClass.questButton.put(p.func_146103_bH().getId().toString(), questPressed);
			// Same scheme as the alternate key, with the prefix "q".
			ControlMessageS.sendToServer(new ControlMessage("q" + "_" + p.func_146103_bH().getId().toString() + "_" + (questPressed ? 1 : 0)));
			ModHelper.runKeyEvent(p, EShadowKey.QUEST, questPressed);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void eventToolTip(ItemTooltipEvent event)
	{
		// Only stacks of BasicItem items are trimmed; other items keep their full tooltip.
		if(!event.getItemStack().func_190926_b() && event.getItemStack().func_77973_b() instanceof BasicItem)
		{
			// Drop the first tooltip line that shows the level-0 entry
			for(String s : event.getToolTip())
			{
				if(s.contains("level.0"))
				{
					event.getToolTip().remove(s);
					// Returning right after the removal limits it to one line and keeps the
					// for-each from continuing over the list it just changed.
					return;
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onHudRender(RenderGameOverlayEvent.Pre event) 
	{
		// Several elements may share one overlay type, and each matching element is checked and
		// drawn in list order.
		for (HUDElement element : MainClass.hudElements) {
			if (element.type == event.getType()) {

				if (element.shouldRender(Minecraft.func_71410_x())) {
					element.render(Minecraft.func_71410_x(), event.getResolution(), event.getPartialTicks());
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void itemColorHandlers(ColorHandlerEvent.Item event)
	{
		ItemColors colors = event.getItemColors();
		// itemToReg also holds the item blocks that Registries.BlockRegister appended, so any of
		// those implementing IShadowColouredItem get a colorizer too.
		for(Item i : ShadowLegacy.instance.itemToReg)
		{
			if(i instanceof IShadowColouredItem)
			{
				colors.func_186730_a(new ItemColorizer(), i);
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void blockColorHandlers(ColorHandlerEvent.Block event)
	{
		BlockColors colors = event.getBlockColors();
		
		// Enum blocks are coloured only if they implement IColouredBlock, while every stair and
		// slab below is coloured without a check.
		for(EBlocks b : EBlocks.values())
		{
			 Block block = b.getBlock();
			if(block instanceof IColouredBlock)
			{
				colors.func_186722_a(new ColouredBlockColorizer(), block);
			}
		}
		
		for(StairBlock b : ShadowLegacy.instance.stairs)
		{
			colors.func_186722_a(new ColouredBlockColorizer(), b);
		}
		
		for(ShadowSlab b : ShadowLegacy.instance.slabs)
		{
			colors.func_186722_a(new ColouredBlockColorizer(), b);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderLaser(RenderPlayerEvent.Post event)
	{
		if(event.getEntityPlayer().func_184587_cr())
		{
			// The stack comes from the hand that func_184600_cs reports, so only one hand is
			// inspected per rendered player.
			ItemStack stk = event.getEntityPlayer().func_184586_b(event.getEntityPlayer().func_184600_cs());
			if(!stk.func_190926_b())
			{
				if(stk.func_77973_b() instanceof StaffItem)
				{
					// Staff stacks whose func_77960_j value is below 9 build no Spell and draw
					// nothing.
					if(stk.func_77960_j() >= 9)
					{
						Spell s = new Spell(((StaffItem)stk.func_77973_b()).getFocus(stk));
						if(s.targetType == ETargettingType.CHANNELING)
						{
							// The beam length is half the spell range, e.g. a range of 20 gives a
							// beam of 10.
							ChannelingRenderer.render(event.getEntityPlayer(), 
									s.getRange(true)/2d, 
									event.getPartialRenderTick(), 
									new Vec3d(0,0,0), 
									new Color(s.spell.colour));
						}
					}
				}else if(stk.func_77973_b() instanceof RunestoneItem)
				{
					// getCurrentSpell can return null, which the check below treats as nothing to
					// draw.
					Spell s = RunestoneItem.getCurrentSpell(stk);
					if(s != null && s.targetType == ETargettingType.CHANNELING)
					{
						ChannelingRenderer.render(event.getEntityPlayer(), 
								s.getRange(true)/2d, 
								event.getPartialRenderTick(), 
								new Vec3d(0,0,0), 
								new Color(s.spell.colour));
					}
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderLaserFirst(RenderWorldLastEvent event)
	{
		// Both hands are checked, so two SELECTED-type items can each draw a hitbox in the same
		// frame.
		for(EnumHand hand : EnumHand.values())
		{
			ItemStack stk = Minecraft.func_71410_x().field_71439_g.func_184586_b(hand);
			if(!stk.func_190926_b())
			{
				if(stk.func_77973_b() instanceof StaffItem)
				{
					if(stk.func_77960_j() >= 9)
					{
						Spell s = new Spell(((StaffItem)stk.func_77973_b()).getFocus(stk));
						
						if(s.targetType == ETargettingType.SELECTED)
						{
							// Staffs pass their own isStaff() flag into getRange, whereas
							// runestones below always pass true.
							RayTraceResult position = ModHelper.rayTrace(Minecraft.func_71410_x().field_71439_g, s.getRange(((StaffItem)stk.func_77973_b()).isStaff()), 0);
							// The hitbox is a 1 by 1 box at the traced block's coordinates, and
							// the last argument comes from querying the world at that block.
							HitboxRender.render(Minecraft.func_71410_x().field_71439_g, event.getContext(), 
									position.func_178782_a().func_177958_n(), 
									position.func_178782_a().func_177956_o(), 
									position.func_178782_a().func_177952_p(), 
									1, 1, event.getPartialTicks(), 
									Minecraft.func_71410_x().field_71441_e.func_175623_d(position.func_178782_a()));
						}
					}
				}else if(stk.func_77973_b() instanceof RunestoneItem)
				{
					Spell s = RunestoneItem.getCurrentSpell(stk);
					if(s != null && s.targetType == ETargettingType.SELECTED)
					{
						RayTraceResult position = ModHelper.rayTrace(Minecraft.func_71410_x().field_71439_g, s.getRange(true), 0);
						HitboxRender.render(Minecraft.func_71410_x().field_71439_g, event.getContext(), 
								position.func_178782_a().func_177958_n(), 
								position.func_178782_a().func_177956_o(), 
								position.func_178782_a().func_177952_p(), 
								1, 1, event.getPartialTicks(), 
								Minecraft.func_71410_x().field_71441_e.func_175623_d(position.func_178782_a()));
					}
				}
			}
		}
		// First-person view only
		if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
		{		
			// Unlike the hand loop above, this branch looks only at the single stack returned by
			// func_184607_cu.
			ItemStack stk = Minecraft.func_71410_x().field_71439_g.func_184607_cu();
			if(!stk.func_190926_b())
			{
				if(stk.func_77973_b() instanceof StaffItem)
				{
					if(stk.func_77960_j() >= 9)
					{
						Spell s = new Spell(((StaffItem)stk.func_77973_b()).getFocus(stk));
						if(s.targetType == ETargettingType.CHANNELING)
						{
							ChannelingRenderer.renderFirst(Minecraft.func_71410_x().field_71439_g, 
									s.getRange(true)/2d, 
									event.getPartialTicks(), 
									new Color(s.spell.colour),
									0, 0);
						}
					}
				}else if(stk.func_77973_b() instanceof RunestoneItem)
				{
					Spell s = RunestoneItem.getCurrentSpell(stk);
					if(s != null && s.targetType == ETargettingType.CHANNELING)
					{
						// The runestone beam is drawn with a small offset (0.06, -0.1), while the
						// staff beam uses (0, 0).
						ChannelingRenderer.renderFirst(Minecraft.func_71410_x().field_71439_g, 
								s.getRange(true)/2d, 
								event.getPartialTicks(), 
								new Color(s.spell.colour),
								0.06D, -0.1D);
					}
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void mouseScroll(MouseEvent event)
	{
		int num = event.getDwheel();
		// A zero wheel delta means no scroll, so nothing is sent and the event is left alone.
		if(num != 0)
		{
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if(player.func_70093_af())
			{
				for(EnumHand hand : EnumHand.values())
				{
					ItemStack stack = player.func_184586_b(hand);
					// This is a reference comparison against the shared constant, not a content
					// check.
					if(stack != ItemStack.field_190927_a)
					{
						if(stack.func_77973_b() instanceof StaffItem)
						{
							if(stack.func_77960_j() >= 9)
							{
								// The message carries the stack's slot as text, e.g. "sf" with "3"
								// for slot 3, and cancelling stops the default scroll handling.
								ModHelper.sendBookMessageFromGUI("sf", "" + ModHelper.getSlotFor(player, stack));
								event.setCanceled(true);
							}
						}else if(stack.func_77973_b() instanceof ArcaneBow)
						{
							// Arcane bows take part only when their focus tag has a "spell" key.
							if(((ArcaneBow)stack.func_77973_b()).getFocus(stack).func_74764_b("spell"))
							{
								ModHelper.sendBookMessageFromGUI("sf", "" + ModHelper.getSlotFor(player, stack));
								event.setCanceled(true);
							}
						}else if(stack.func_77973_b() instanceof RunestoneItem)
						{
							if(ModHelper.isKeyDown(player, EShadowKey.ALTERNATE))
							{
								ModHelper.sendBookMessageFromGUI("rf", "" + ModHelper.getSlotFor(player, stack));
							}else
							{
								// The delta is reduced to a direction flag, e.g. 120 becomes 1 and
								// -120 becomes 0, so slot 3 scrolled down sends "3_0".
								num = num > 0 ? 1 : 0;
								ModHelper.sendBookMessageFromGUI("rw", "" + ModHelper.getSlotFor(player, stack) + "_" + num);
							}
							// Runestones cancel the scroll in both branches, whether or not the
							// alternate key is held.
							event.setCanceled(true);
						}
					}
				}
			}
		}
	}
}
