/*
 * Sets up client-only state once: creates the mana and passive data holders, registers color
 * handlers and render layers for mod items and blocks, sets the two creative-tab icons, runs
 * client passive setup, binds container screens and registers the spell projectile renderer. It
 * reads the ModItems and ModBlocks registration lists and the MainClass tabs, so those must be
 * filled before init runs. manaData and passiveData are null until init runs.
 */
package com.dorlaro.shadowlegacy.Utils;

import com.dorlaro.shadowlegacy.Blocks.IColoredBlock;
import com.dorlaro.shadowlegacy.Blocks.ICutoutBlock;
import com.dorlaro.shadowlegacy.Blocks.ModBlocks;
import com.dorlaro.shadowlegacy.Blocks.Transmuter.TransmuterScreen;
import com.dorlaro.shadowlegacy.Items.Book.BookScreen;
import com.dorlaro.shadowlegacy.Items.IColoredItem;
import com.dorlaro.shadowlegacy.Items.ModItems;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Passives.EPassive;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Mana.ManaData;
import com.dorlaro.shadowlegacy.Utils.DataStorage.Passives.PassiveData;
import com.dorlaro.shadowlegacy.Utils.Entities.SpellProjectileRender;
import com.dorlaro.shadowlegacy.Utils.Entries.Containers;
import com.dorlaro.shadowlegacy.Utils.Entries.Entities;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class ClientInit {
	
	/**
	 * Replaced by a fresh instance on each init call.
	 */
	public static ManaData manaData;
	public static PassiveData passiveData;
	
	/** Attaches colors to items and does client-side-only things, primarily for GUI utils */
	public static void init() {
		manaData = new ManaData();
		passiveData = new PassiveData();
		
		// Initializes Colors
		for(Item i : ModItems.toRegister) if(i instanceof IColoredItem) Minecraft.func_71410_x().getItemColors().func_199877_a(((IColoredItem) i)::getColor, new IItemProvider[]{i});
		// A colored block gets a color handler and a render layer; a block that is only cutout
		// gets the same layer without a color handler, and one implementing both interfaces takes
		// the colored branch.
		for(Block b : ModBlocks.toRegister) if(b instanceof IColoredBlock) {
			Minecraft.func_71410_x().func_184125_al().func_186722_a(((IColoredBlock) b)::getColor, new Block[]{b});
			RenderTypeLookup.setRenderLayer(b.getBlock(), RenderType.func_228641_d_());
		}
		else if(b instanceof ICutoutBlock) RenderTypeLookup.setRenderLayer(b.getBlock(), RenderType.func_228641_d_());
		
		ItemStack stack;
		
		// Sets tab icons
		stack = new ItemStack(ModItems.ARCANA_MYSTERIUM);
		stack.func_77982_d(null);	// Clears the icon stack's NBT.
		// Tabs 0 and 1 must already exist; each tab returns the stack assigned here as its icon.
		MainClass.tabs[0].stack = stack;
		stack = new ItemStack(ModBlocks.TRANSMUTER_BLOCK);
		MainClass.tabs[1].stack = stack;
		
		// Initializes passive-based stuff
		EPassive.initClient();
		
		// Registers GUI-related stuff
		ScreenManager.func_216911_a(Containers.TRANSMUTER_CONTAINER, TransmuterScreen::new);
		ScreenManager.func_216911_a(Containers.BOOK_CONTAINER, BookScreen::new);
		
		// Registers entity renderers
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		// The projectile renderer is built from the entity renderer manager and the item renderer.
		manager.func_229087_a_(Entities.SPELL_PROJECTILE_ENTITY, new SpellProjectileRender<>(manager, Minecraft.func_71410_x().func_175599_af()));
	}

}
