/*
 * Maps GUI IDs 0 to 8 to server-side containers and client-side screens for Forge's IGuiHandler.
 * For each ID the client builds the same container as the server and wraps it in the matching GUI
 * class, so the two methods must change together. Any other ID yields null on both sides.
 */
package com.dorlaro.shadowlegacy.Utils;

import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.ForgeContainer;
import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.ForgeGUIContainer;
import com.dorlaro.shadowlegacy.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.FurnaceContainer;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.FurnaceGUIContainer;
import com.dorlaro.shadowlegacy.Blocks.ArcaneFurnace.FurnaceTE;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterGUIContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockCrafter.CrafterTE;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuteContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuteGUIContainer;
import com.dorlaro.shadowlegacy.Blocks.BlockTransmute.TransmuterTE;
import com.dorlaro.shadowlegacy.Blocks.SpellCrafter.SpellCrafterTE;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookContainer;
import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingContainer;
import com.dorlaro.shadowlegacy.Items.Spells.SpellCraftingGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue.DialogueContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Dialogue.DialogueGuiContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest.QuestContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.Quest.QuestGUIContainer;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

	/**
	 * For block GUIs, x, y and z give the block position whose tile entity is looked up and cast
	 * to the expected type. A tile entity of another type throws ClassCastException, while a null
	 * lookup passes through the cast as null.
	 */
	@Nullable
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		
		if(ID == 0){
			return new TransmuteContainer(player, (TransmuterTE) world.func_175625_s(new BlockPos(x, y, z)));
		}
		// IDs 1 and 2 share one container that ignores the player and the position.
		if(ID == 1 || ID == 2){
				return new KnowledgeBookContainer();
		}
		// ID 3 goes through CrafterContainer.generateCrafterContainer on both sides instead of a
		// constructor.
		if(ID == 3){
			return CrafterContainer.generateCrafterContainer(player, (CrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
		}
		// ID is always 4 when it is passed to QuestContainer here, and x, y and z are unused.
		if(ID == 4){
			return new QuestContainer(player, ID);
		}
		if(ID == 5){
			return new SpellCraftingContainer(player, (SpellCrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
		}
		// Here x is not a coordinate but the argument to func_73045_a, whose result is cast to
		// EntityLivingBase; y and z are unused.
		if(ID == 6){
			return new DialogueContainer((EntityLivingBase) world.func_73045_a(x));
		}
		if(ID == 7){
			return new FurnaceContainer(player, (FurnaceTE) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == 8){
			return new ForgeContainer(player, (ForgeTE) world.func_175625_s(new BlockPos(x, y, z)));
		}
		
		/* All IDs must be included in this server code. May need to include some form of
		 * error handling for handling any IDs not here.
		 */
		
		return null;
	}

	/**
	 * Matches getServerGuiElement ID for ID and builds a fresh container instead of reusing the
	 * server one.
	 */
	@Nullable
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		
		if(ID == 0){
			return new TransmuteGUIContainer(
					new TransmuteContainer(player, (TransmuterTE) world.func_175625_s(new BlockPos(x, y, z))));
		}
		
		
		if(ID == 1 || ID == 2){
			return new KnowledgeBookGUIContainer(new KnowledgeBookContainer());
		}
		
		if(ID == 3){
			return new CrafterGUIContainer(CrafterContainer.generateCrafterContainer(player, (CrafterTE) world.func_175625_s(new BlockPos(x, y, z))));
		}
		
		if(ID == 4){
			return new QuestGUIContainer(new QuestContainer(player, ID));
		}
		if(ID == 5){
			return new SpellCraftingGUIContainer(new SpellCraftingContainer(player, (SpellCrafterTE) world.func_175625_s(new BlockPos(x, y, z))));
		}
		// As on the server, x is passed to func_73045_a and y and z are ignored.
		if(ID == 6){
			return new DialogueGuiContainer(new DialogueContainer((EntityLivingBase) world.func_73045_a(x)));
		}
		if(ID == 7){
			return new FurnaceGUIContainer(new FurnaceContainer(player, (FurnaceTE) world.func_175625_s(new BlockPos(x, y, z))));
		}
		
		if(ID == 8){
			return new ForgeGUIContainer(new ForgeContainer(player, (ForgeTE) world.func_175625_s(new BlockPos(x, y, z))));
		}
		
		/* All IDs must be included in this client code. May need to include some form of
		 * error handling for handling any IDs not here.
		 */
		
		return null;
	}

}
