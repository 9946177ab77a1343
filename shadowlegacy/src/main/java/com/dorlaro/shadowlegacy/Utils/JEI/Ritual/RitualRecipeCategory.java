/*
 * Shows ritual recipes in JEI, with one category per ERitual value, each drawing that ritual's
 * rune over a blank panel. The id built from the ritual name is also the translation key for the
 * title, and RitualRecipePlugin registers recipes and crafting items under it. setRecipe puts the
 * reagent at the top left, arranges inputs around the rune by their count, places outputs to the
 * right, and adds slot backgrounds and tooltips.
 */
package com.dorlaro.shadowlegacy.Utils.JEI.Ritual;

import com.dorlaro.shadowlegacy.Blocks.Ritual.ERitual;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Render.RenderHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

class RitualRecipeCategory implements IRecipeCategory<RitualRecipeWrapper> {
	
	private final IModRegistry registry;
	private final ERitual ritual;

	/**
	 * @param registry the JEI mod registry from the plugin
	 */
	public RitualRecipeCategory(IModRegistry registry, ERitual ritual) {
		this.registry = registry;
		this.ritual = ritual;
	}

	@Override
	public String getUid() {
		return "jei.shadowlegacy.ritual."+ritual.toString();
	}

	@Override
	public String getTitle() {
		return I18n.func_74838_a(getUid());
	}

	@Override
	public String getModName() {
		return "Shadow Legacy";
	}

	@Override
	public IDrawable getBackground() {
		return new IDrawable() {
			// The panel comes from two strips of blank.png with the same source origin: one 71
			// pixels tall at the top and one 24 pixels tall drawn at y+63, so the strips overlap
			// by 8 pixels.
			private final IDrawable drawable = registry.getJeiHelpers().getGuiHelper().createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/blank.png"), 6, 3, 163, 71);
			private final IDrawable drawable2 = registry.getJeiHelpers().getGuiHelper().createDrawable(new ResourceLocation("shadowlegacy", "textures/gui/blank.png"), 6, 3, 163, 24);
			@Override
			public int getWidth() {
				return 163;
			}

			@Override
			public int getHeight() {
				return 97;
			}

			@Override
			public void draw(Minecraft minecraft, int xOffset, int yOffset) {
				// Draw order matters here: the panel strips first, then the base rune, then the
				// ritual's own rune on top. Both runes are 64×64 at (49, 3), the same origin that
				// setRecipe adds to every input slot.
				drawable.draw(minecraft, xOffset, yOffset);
				drawable2.draw(minecraft, xOffset, yOffset+63);
				// Base Rune
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png"));
				RenderHelper.drawScaledRect(xOffset+49, yOffset+3, 64, 64, 0.0D);
				// Real Rune
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_"+ritual.toString()+".png"));
				RenderHelper.drawScaledRect(xOffset+49, yOffset+3, 64, 64, 0.0D);
			}
		};
	}

	@Nullable
	@Override
	public IDrawable getIcon() {
		return new IDrawable() {
			@Override
			public int getWidth() {
				return 16;
			}

			@Override
			public int getHeight() {
				return 16;
			}

			@Override
			public void draw(Minecraft minecraft, int xOffset, int yOffset) {
				// Base Rune
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_base.png"));
				// The icon repeats the two rune layers shrunk to 16×16.
				RenderHelper.drawScaledRect(xOffset, yOffset, 16, 16, 0.0D);
				// Real Rune
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/effects/rune_"+ritual.toString()+".png"));
				RenderHelper.drawScaledRect(xOffset, yOffset, 16, 16, 0.0D);
			}
		};
	}
	
	/**
	 * Draws nothing, because the rune is already part of the background.
	 */
	public void drawExtras(Minecraft minecraft) {}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, RitualRecipeWrapper recipeWrapper, IIngredients ingredients) {
		int offX = 49;
		int offY = 3;
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		recipeWrapper.getIngredients(ingredients);
		List<List<ItemStack>> ingStacks = ingredients.getInputs(ItemStack.class);
		// val is the number of input lists and picks the layout; slots 1..val are inputs, so the
		// output slot is val+1.
		int val = ingStacks.size();
		// Ritual reagent
		guiItemStacks.init(0, true, 1, 1);
		// Input stacks placed around the rune
		switch (val) {
		// Only counts 1 to 5 have positions. For example, with 2 inputs, slots 1 and 2 sit at (45,
		// 27) and (101, 27), left and right of the rune, and output slot 3 sits at (128, 27).
		case 1:
			guiItemStacks.init(1, true, 23+offX, 24+offY);
			break;
		case 2:
			guiItemStacks.init(1, true, -4+offX, 24+offY);
			guiItemStacks.init(2, true, 52+offX, 24+offY);
			break;
		// Three inputs form a triangle: top centre (72, 1), bottom left (49, 51) and bottom right
		// (97, 51).
		case 3:
			guiItemStacks.init(1, true,  23+offX, -2+offY);
			guiItemStacks.init(2, true,  0+offX, 48+offY);
			guiItemStacks.init(3, true,  48+offX, 48+offY);
			break;
		case 4:
			guiItemStacks.init(1, true, -4+offX, 24+offY);
			guiItemStacks.init(2, true, 52+offX, 24+offY);
			guiItemStacks.init(3, true, 23+offX, -2+offY);
			guiItemStacks.init(4, true, 23+offX, 52+offY);
			break;
		case 5:
			guiItemStacks.init(1, true,  23+offX, -2+offY);
			guiItemStacks.init(2, true,  10+offX, 48+offY);
			guiItemStacks.init(3, true,  38+offX, 48+offY);
			guiItemStacks.init(4, true,  -4+offX, 24+offY);
			guiItemStacks.init(5, true,  52+offX, 24+offY);
			break;
		}
		// Output
		guiItemStacks.init(val+1, false, 79+offX, 24+offY);

		// Input list i goes to slot i+1, which matches the tooltip rule below that treats indices
		// 1..val as inputs.
		for (int i = 0; i < ingStacks.size(); i++)
			guiItemStacks.set(i+1, ingStacks.get(i));

		// Each slot role draws a different 18×18 part of common0.png, chosen by the 108 (reagent),
		// 90 (output) and 72 (input) arguments.
		guiItemStacks.setBackground(0, new IDrawable() {
			@Override
			public int getWidth() {
				return 18;
			}

			@Override
			public int getHeight() {
				return 18;
			}

			@Override
			public void draw(Minecraft minecraft, int xOffset, int yOffset) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
				RenderHelper.drawScaledRect(xOffset, yOffset, 18, 18, 0.0, 0, 108, 18, 18);
			}
		});

		int outs = ingredients.getOutputs(ItemStack.class).size();
		// Output i uses slot val+1+i for both its background and its stack.
		for (int i = 0; i < outs; i++) {
			guiItemStacks.setBackground(val+1+i, new IDrawable() {
				@Override
				public int getWidth() {
					return 18;
				}

				@Override
				public int getHeight() {
					return 18;
				}

				@Override
				public void draw(Minecraft minecraft, int xOffset, int yOffset) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
					RenderHelper.drawScaledRect(xOffset, yOffset, 18, 18, 0.0, 0, 90, 18, 18);
				}
			});
			guiItemStacks.set(val+1+i, ingredients.getOutputs(ItemStack.class).get(i));
		}

		for (int i = 0; i < val; i++)
			guiItemStacks.setBackground(i+1, new IDrawable() {
				@Override
				public int getWidth() {
					return 18;
				}

				@Override
				public int getHeight() {
					return 18;
				}

				@Override
				public void draw(Minecraft minecraft, int xOffset, int yOffset) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlegacy", "textures/gui/common0.png"));
					RenderHelper.drawScaledRect(xOffset, yOffset, 18, 18, 0.0, 0, 72, 18, 18);
				}
			});

		// The text depends only on the slot index: 0 is the reagent, anything above val is an
		// output, and 1..val are inputs. For example, with val 3, slot 4 reads as an output.
		guiItemStacks.addTooltipCallback((index, input, ingredient, tooltip) -> {
			if (index == 0)
				tooltip.add(TextFormatting.GOLD+I18n.func_74838_a("tooltip.ritual.reagent"));
			else if (index > val)
				tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.ritual.output"));
			else
				tooltip.add(TextFormatting.GOLD+I18n.func_74838_a("tooltip.ritual.input"));
		});

		// The reagent is set last, from the stack created by the recipe's own ritual.
		guiItemStacks.set(0, ModHelper.wrap(recipeWrapper.getRecipe().getRitual().createStack()));
	}

	/**
	 * Hover text for the mana and corruption icons that RitualRecipeWrapper.drawInfo draws 8
	 * pixels high at (1, 24) and (1, 36); these areas must stay in step with those positions.
	 * Anywhere else, the list is empty.
	 */
	public List<String> getTooltipStrings(int mouseX, int mouseY) {
		List<String> list = new ArrayList<>();
		if (ModHelper.mouseInArea(mouseX, mouseY, 1, 24, 9, 32))
			list.add(TextFormatting.GOLD+I18n.func_74838_a("tooltip.recipe.manause"));
		else if (ModHelper.mouseInArea(mouseX, mouseY, 1, 36, 9, 44))
			list.add(TextFormatting.GOLD+I18n.func_74838_a("tooltip.recipe.corruptuse"));
		return list;
	}

}
