/*
 * Registers the mod's game objects on the mod event bus as Forge fires one registry event per
 * type, and binds client particle factories and config state. Registration names come from the
 * Entries classes, whose @ObjectHolder fields Forge fills once the matching objects exist. Block
 * registration also adds block items to ModItems.toRegister, so it relies on Forge firing the
 * block registry event before the item one.
 */
package com.dorlaro.shadowlegacy.Utils.Events;

import com.dorlaro.shadowlegacy.Blocks.IModBlock;
import com.dorlaro.shadowlegacy.Blocks.ModBlocks;
import com.dorlaro.shadowlegacy.Blocks.Transmuter.TransmuterContainer;
import com.dorlaro.shadowlegacy.Blocks.Transmuter.TransmuterTE;
import com.dorlaro.shadowlegacy.Items.Book.BookContainer;
import com.dorlaro.shadowlegacy.Items.ModItems;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Passives.Abilities.PassiveLootEnchantment;
import com.dorlaro.shadowlegacy.Passives.Abilities.PassiveLootModifier;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Config.MainConfig;
import com.dorlaro.shadowlegacy.Utils.Entities.SpellProjectile;
import com.dorlaro.shadowlegacy.Utils.Entries.Containers;
import com.dorlaro.shadowlegacy.Utils.Entries.Entities;
import com.dorlaro.shadowlegacy.Utils.Entries.Particles;
import com.dorlaro.shadowlegacy.Utils.Entries.TileEntities;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpell;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellData;
import com.dorlaro.shadowlegacy.Utils.Particles.Plate.ParticlePlate;
import com.dorlaro.shadowlegacy.Utils.Particles.Plate.ParticlePlateData;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = "shadowlegacy", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Registries {

    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> event) {
        // Registers everything queued in ModItems.toRegister, including the block items that
        // onBlocksRegistry appended earlier.
        ModItems.toRegister.forEach(i -> event.getRegistry().register(i));
    }

    @SubscribeEvent
    public static void onBlocksRegistry(final RegistryEvent.Register<Block> event) {
        ModBlocks.toRegister.forEach(b -> {
            event.getRegistry().register(b);
            // Every entry in ModBlocks.toRegister must implement IModBlock or this cast throws;
            // its block item takes the block's registry name and is queued for onItemsRegistry.
            Item i = ((IModBlock) b).getBlockItem();
            i.setRegistryName(b.getRegistryName());
            ModItems.toRegister.add(i);
        });
    }

    @SubscribeEvent
    public static void onEnchantmentsRegistry(final RegistryEvent.Register<Enchantment> event) {
        event.getRegistry().register(new PassiveLootEnchantment());
    }

    @SubscribeEvent
    public static void onParticlesRegistry(final RegistryEvent.Register<ParticleType<?>> event) {

        // Spell particles
        ShadowLegacy.proxy.spellParticleData = new ParticleSpellData(true);
        event.getRegistry().register(ShadowLegacy.proxy.spellParticleData);

        // Plate particles
        ShadowLegacy.proxy.healParticleData = new ParticlePlateData("shadowlegacy:heal_particle");
        event.getRegistry().register(ShadowLegacy.proxy.healParticleData);
        ShadowLegacy.proxy.defenceParticleData = new ParticlePlateData("shadowlegacy:defence_particle");
        event.getRegistry().register(ShadowLegacy.proxy.defenceParticleData);
        ShadowLegacy.proxy.combatParticleData = new ParticlePlateData("shadowlegacy:combat_particle");
        event.getRegistry().register(ShadowLegacy.proxy.combatParticleData);
        ShadowLegacy.proxy.agilityParticleData = new ParticlePlateData("shadowlegacy:agility_particle");
        event.getRegistry().register(ShadowLegacy.proxy.agilityParticleData);
        ShadowLegacy.proxy.purifyParticleData = new ParticlePlateData("shadowlegacy:purify_particle");
        event.getRegistry().register(ShadowLegacy.proxy.purifyParticleData);
        ShadowLegacy.proxy.teleportParticleData = new ParticlePlateData("shadowlegacy:teleport_particle");
        event.getRegistry().register(ShadowLegacy.proxy.teleportParticleData);
        ShadowLegacy.proxy.changeParticleData = new ParticlePlateData("shadowlegacy:change_particle");
        event.getRegistry().register(ShadowLegacy.proxy.changeParticleData);

    }

    @SubscribeEvent
    public static void onParticleFactoryRegistry(final ParticleFactoryRegisterEvent event) {
        // These calls read the Particles fields, so each one must already be filled from
        // onParticlesRegistry; all seven plate types share ParticlePlate.Factory, while the spell
        // particle uses ParticleSpell.Factory.
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.SPELL_PARTICLE, ParticleSpell.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.HEAL_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.DEFENCE_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.COMBAT_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.AGILITY_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.PURIFY_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.TELEPORT_PARTICLE, ParticlePlate.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(Particles.CHANGE_PARTICLE, ParticlePlate.Factory::new);
    }

    @SubscribeEvent
    public static void onEntityRegistry(RegistryEvent.Register<EntityType<?>> event) {
        // Builds the projectile type with func_220321_a(0.25f, 0.25f) and uses the
        // Entities.SPELL_PROJECTILE string both in func_206830_a and as the registry name, which
        // is what fills Entities.SPELL_PROJECTILE_ENTITY.
        event.getRegistry().register(
                EntityType.Builder.func_220322_a(SpellProjectile::new, EntityClassification.MISC).func_220321_a(0.25f, 0.25f).func_206830_a(Entities.SPELL_PROJECTILE).setRegistryName(Entities.SPELL_PROJECTILE)
        );
    }

    @SubscribeEvent
    public static void onEffectRegistry(RegistryEvent.Register<Effect> event) {
        // Registers the three effect instances held as fields on MainClass, so those same
        // instances are the registered ones.
        event.getRegistry().register(MainClass.frostbite);
        event.getRegistry().register(MainClass.hypotherm);
        event.getRegistry().register(MainClass.purify);
    }

    @SubscribeEvent
    public static void onContainerRegistry(RegistryEvent.Register<ContainerType<?>> event) {
        // The transmuter factory reads from buf with func_179259_c, passes that to func_175625_s
        // on the world reached through player.field_70458_d and casts the result to TransmuterTE.
        // Whoever opens this container must therefore write matching data into the buffer, and a
        // TransmuterTE must be found there. The book factory ignores buf.
        event.getRegistry().register(IForgeContainerType.create((syncId, player, buf) -> new TransmuterContainer(syncId, player, (TransmuterTE) player.field_70458_d.func_130014_f_().func_175625_s(buf.func_179259_c()))).setRegistryName(Containers.TRANSMUTER_ID));
        event.getRegistry().register(IForgeContainerType.create((syncId, player, buf) -> new BookContainer(syncId, player.field_70458_d, player)).setRegistryName(Containers.BOOK_ID));
    }

    @SubscribeEvent
    public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {
        // The transmuter type is tied to ModBlocks.TRANSMUTER_BLOCK and named
        // TileEntities.TRANSMUTER, which is what fills TileEntities.TRANSMUTER_TE.
        event.getRegistry().register(TileEntityType.Builder.func_223042_a(TransmuterTE::new, ModBlocks.TRANSMUTER_BLOCK).func_206865_a(null).setRegistryName(TileEntities.TRANSMUTER));
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent event) {
        // Marks the config as loaded and stores the directory that contains the config file as
        // ShadowLegacy.configDir.
        MainConfig.setLoaded();
        ShadowLegacy.configDir = event.getConfig().getFullPath().getParent();
    }

    @SubscribeEvent
    public static void registerModifierSerializers(@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // The serializer is registered as shadowlegacy:passive_loot, the name that loot modifier
        // data must use to reach PassiveLootModifier.
        event.getRegistry().register(new PassiveLootModifier.Serializer().setRegistryName(new ResourceLocation("shadowlegacy", "passive_loot")));
    }

}
