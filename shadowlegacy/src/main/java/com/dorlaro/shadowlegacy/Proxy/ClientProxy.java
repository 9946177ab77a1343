/*
 * Client-side setup that runs on top of CommonProxy's shared steps. preInit adds a HUD object, two
 * key bindings, tile-entity and entity renderers and a client event handler. init gives each
 * custom particle factory a numeric id after the vanilla particle types, adds it to
 * EnumParticleTypes, then sets the creative tab icons, registers colour handlers for blocks and
 * items that supply their own, and runs the client init of research, research tabs and passives.
 * The static fields stay null until their lifecycle step has run.
 */
package com.dorlaro.shadowlegacy.Proxy;

import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronRender;
import com.dorlaro.shadowlegacy.Blocks.Cauldron.CauldronTE;
import com.dorlaro.shadowlegacy.Blocks.Coloured.ColouredItemBlock;
import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualRender;
import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualTE;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.Spells.SpellProjectile;
import com.dorlaro.shadowlegacy.Items.Spells.SpellProjectileRender;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Entities.LordRenderFactory;
import com.dorlaro.shadowlegacy.Utils.Entities.Monutan;
import com.dorlaro.shadowlegacy.Utils.ForgeEvents.ClientEvents;
import com.dorlaro.shadowlegacy.Utils.HUD.ShadowHud;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleAgility;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleCombat;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleDefence;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleHeal;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticlePurify;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpell;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellA;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellF;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellVert;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleTeleport;
import com.dorlaro.shadowlegacy.Utils.PassiveAbilities.EPassives;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchTab;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {
	
	/**
	 * Both bindings are assigned in preInit and are null before it runs.
	 */
	public static KeyBinding alternateKey;
	public static KeyBinding questKey;
	
	/**
	 * Maps each particle class's id string to its factory; it is created fresh in init.
	 */
	public static Map<String, IParticleFactory> particles;
	/**
	 * Maps the same id strings to the numbers that init assigns after the vanilla particle types.
	 */
	public static Map<String, Integer> particleIDs;

	@Override
    public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		
		// The instance is not kept, so whatever it needs has to happen inside its constructor.
		new ShadowHud(0, 0, RenderGameOverlayEvent.ElementType.HOTBAR);
		
		// Default keys are Z and X, grouped under the "Shadow Legacy" category.
		alternateKey = new KeyBinding("Alternate Effect", Keyboard.KEY_Z, "Shadow Legacy");
		questKey = new KeyBinding("Quest Journal", Keyboard.KEY_X, "Shadow Legacy");
		ClientRegistry.registerKeyBinding(alternateKey);
		ClientRegistry.registerKeyBinding(questKey);
		
        ClientRegistry.<RitualTE>bindTileEntitySpecialRenderer(RitualTE.class, new RitualRender());
		
        ClientRegistry.<CauldronTE>bindTileEntitySpecialRenderer(CauldronTE.class, new CauldronRender());
		        
        RenderingRegistry.registerEntityRenderingHandler(SpellProjectile.class, new SpellProjectileRender());
        
        RenderingRegistry.registerEntityRenderingHandler(Monutan.class, new LordRenderFactory(0));
        
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
	}
	
	@Override
    public void init(FMLInitializationEvent e) {
		super.init(e);
		
		// The vanilla count is captured before the loop because EnumHelper.addEnum grows
		// EnumParticleTypes.values(); with N vanilla types, the ten custom particles get ids N
		// through N+9.
		int val = EnumParticleTypes.values().length;

    	particles = new HashMap<String,IParticleFactory>();
    	particleIDs = new HashMap<String,Integer>();
    	
    	particles.put(ParticleTeleport.id, new ParticleTeleport.Factory());
    	particles.put(ParticleHeal.id, new ParticleHeal.Factory());
    	particles.put(ParticleDefence.id, new ParticleDefence.Factory());
    	particles.put(ParticleAgility.id, new ParticleAgility.Factory());
    	particles.put(ParticleCombat.id, new ParticleCombat.Factory());
    	particles.put(ParticlePurify.id, new ParticlePurify.Factory());
    	particles.put(ParticleSpell.id, new ParticleSpell.Factory());
    	particles.put(ParticleSpellVert.id, new ParticleSpellVert.Factory());
    	particles.put(ParticleSpellA.id, new ParticleSpellA.Factory());
    	particles.put(ParticleSpellF.id, new ParticleSpellF.Factory());
    	
    	int j = 0;
    	
    	// Each custom particle gets an id after the vanilla ones and is added to EnumParticleTypes
    	for(String s : particles.keySet()) {
    		int workingVal = val + j;
    		
    		Minecraft.func_71410_x().field_71452_i.func_178929_a(workingVal, particles.get(s));
			// Adds an enum constant named by the key through the (String, int, boolean)
			// constructor, with the values key, workingVal and false.
			EnumHelper.addEnum(EnumParticleTypes.class, s, new Class[] {String.class, int.class, boolean.class}, new Object[] {s, workingVal, false});
			// Records the assigned number so it can be looked up later by the same string key.
			particleIDs.put(s, workingVal);
    		j++;
    	}
		
		MainClass.tab.setIcon(EItems.BOOK.getItem());
		MainClass.tab2.setIcon(ColouredItemBlock.func_150898_a(EBlocks.BRICK.getBlock()), 1);
		
		// Only blocks that implement IBlockColor are registered, and each one serves as its own
		// colour handler.
		for(Block b : ShadowLegacy.instance.blockToReg) {
			if (b instanceof IBlockColor) {
				Minecraft.func_71410_x().func_184125_al().func_186722_a((IBlockColor) b, b);
			}
		}

		// Items work the same way: each item in itemToReg that implements IItemColor becomes its
		// own colour handler.
		for(Item i : ShadowLegacy.instance.itemToReg) {
			if (i instanceof IItemColor) {
				Minecraft.func_71410_x().getItemColors().func_186730_a((IItemColor) i, i);
			}
		}
		
		EResearch.initClient();
		EResearchTab.initClient();
		EPassives.initClient();
	}
	
	/**
	 * Adds nothing to CommonProxy, whose version is empty.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
	}
	
	@Override
	public void load(FMLLoadEvent e) {
		super.load(e);
	}
	
	/**
	 * CommonProxy leaves isClient abstract, and this is the implementation that answers true.
	 */
	@Override
	public boolean isClient() {
		return true;
	}
}
