// Stand-in for Minecraft's ItemAxe so that the mod runs without Minecraft.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;

public class ItemAxe extends ItemTool {
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		super(material, Collections.<Block>emptySet());
		this.field_77865_bY = damage;
		this.field_185065_c = speed;
	}
}
