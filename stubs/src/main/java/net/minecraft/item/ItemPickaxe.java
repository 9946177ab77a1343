// Stand-in for Minecraft's ItemPickaxe so that the mod runs without Minecraft.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
	protected ItemPickaxe(Item.ToolMaterial material) {
		super(1.0F, -2.8F, material, Collections.<Block>emptySet());
	}

	/** canHarvestBlock: rock and metal blocks without a harvest tool */
	@Override
	public boolean func_150897_b(IBlockState blockIn) {
		Material material = blockIn.func_185904_a();
		return material == Material.field_151576_e || material == Material.field_151573_f;
	}
}
