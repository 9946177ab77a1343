// Stand-in host's example: starts the single-player game with the mod found on the class path and prints what it registered.
package net.minecraftforge.fml.host;

import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		Game game = Game.start();
		game.join("Player", 0.5, 65, 0.5);
		game.tick(40);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("potions", ForgeRegistries.POTIONS);
		print("recipes", ForgeRegistries.RECIPES);
		System.out.println("player " + game.player.func_70005_c_() + " joined; " + game.server.func_71259_af() + " ticks ran");
	}

	private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> void print(String what, IForgeRegistry<T> registry) {
		StringBuilder names = new StringBuilder();
		for (T entry : registry.getValuesCollection()) names.append(' ').append(entry.getRegistryName());
		System.out.println(registry.getValuesCollection().size() + " " + what + ":" + names);
	}
}
