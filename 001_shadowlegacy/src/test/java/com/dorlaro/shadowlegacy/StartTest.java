package com.dorlaro.shadowlegacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.shadowlegacy.Proxy.ClientProxy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.host.Game;

import org.junit.jupiter.api.Test;

public class StartTest {

	@Test
	public void gameStartsTheModAndRegistersItsContent() {
		Game game = Game.start();
		game.join("Dev", 0.5, 65, 0.5);
		game.tick(5);

		assertNotNull(ShadowLegacy.instance);
		assertTrue(ShadowLegacy.proxy instanceof ClientProxy);
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shadowlegacy:book_knowledge")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shadowlegacy:staff")));
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("shadowlegacy:ritual_circle")));
		assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("shadowlegacy:frostbite")));
		assertEquals(240, ShadowLegacy.instance.stairs.size());
		assertEquals(240, ShadowLegacy.instance.slabs.size());
		assertTrue(ForgeRegistries.RECIPES.getValuesCollection().size() > 100);
	}
}
