/*
 * Registration work shared by both sides, split across Forge's preInit and init stages. It is
 * abstract because isClient is left to subclasses such as ClientProxy, which call these methods
 * through super before adding their own steps.
 */
package com.dorlaro.shadowlegacy.Proxy;

import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Items.Spells.SpellProjectile;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Config.MainConfigFile;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Entities.Monutan;
import com.dorlaro.shadowlegacy.Utils.ForgeEvents.ForgeEvents;
import com.dorlaro.shadowlegacy.Utils.ForgeEvents.Registries;
import com.dorlaro.shadowlegacy.Utils.GuiHandler;
import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.Networking.Book.BookGUIMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Controls.ControlMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Mana.ManaMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Objectives.ObjectiveMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Passives.PassiveMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.PosMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Quest.QuestMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.Research.ResearchMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.TileGUIMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.TileMessageS;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.WorldGen.OreEntry;
import com.dorlaro.shadowlegacy.Utils.WorldGen.OreGen;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class CommonProxy implements IProxy {

	@Override
    public void preInit(FMLPreInitializationEvent e) {
		// OreEntry gets two stages: preInit here, before the config loads, and init later, just
		// before the ore generator is registered.
		OreEntry.preInit();
		// Reads configuration from the file path that Forge suggests for this mod.
		MainConfigFile.init(e.getSuggestedConfigurationFile());
    	
		// Registers two event handler instances on the Forge bus.
		MinecraftForge.EVENT_BUS.register(new Registries());
    	MinecraftForge.EVENT_BUS.register(new ForgeEvents());
		
		MainClass.init();
    	
    	// Ties the GUI handler to the mod instance so GUI requests for this mod go to it.
    	NetworkRegistry.INSTANCE.registerGuiHandler(ShadowLegacy.instance, new GuiHandler());
    	
    	// The arguments are registry name, class, name, mod-local id, mod, tracking range 64,
    	// update frequency and velocity updates on. The ids 0 and 1 must stay distinct, and the
    	// projectile updates every 2 ticks while the lord updates every 10.
    	EntityRegistry.registerModEntity(new ResourceLocation("shadowlegacy:spell_projectile"), SpellProjectile.class, "spell_projectile", 0, ShadowLegacy.instance, 64, 2, true);
        EntityRegistry.registerModEntity(new ResourceLocation("shadowlegacy:monutan"), Monutan.class, "lord_monutan", 1, ShadowLegacy.instance, 64, 10, true);
    }
	
	@Override
    public void init(FMLInitializationEvent e) {
    	DimensionInstanceSafe.init();
    	
    	EInstance.init();
    	
    	ERitual.init();
    	
    	EResearch.init();
    	
    	// Ten message classes are initialised here, one after another in a fixed order.
    	BookGUIMessageS.init();
    	ResearchMessageS.init();
    	ManaMessageS.init();
    	PassiveMessageS.init();
    	TileGUIMessageS.init();
    	TileMessageS.init();
    	PosMessageS.init();
    	ControlMessageS.init();
    	QuestMessageS.init();
    	ObjectiveMessageS.init();
    	
        OreEntry.init();
        // Registers the ore generator with weight 0.
        GameRegistry.registerWorldGenerator(new OreGen(), 0);
	}

	/**
	 * Both hooks are empty here; subclasses may add to them.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent e) {}

	@Override
	public void load(FMLLoadEvent e) {}
}
