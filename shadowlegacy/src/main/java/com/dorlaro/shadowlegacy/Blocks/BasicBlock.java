/*
 * Base block that applies a name, a registry id of "shadowlegacy:<name>", hardness, resistance,
 * light, sound, harvest tool and level, and a creative tab. It then records itself in
 * EBlocks.blocks and in ShadowLegacy.instance.blockToReg. Each shorter constructor chains to the
 * eight-argument one, defaulting the material to Material.field_151576_e and the sound to
 * SoundType.field_185851_d.
 */
package com.dorlaro.shadowlegacy.Blocks;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BasicBlock extends Block {

	// preset of CommonValues.BLOCKPRESETS: {tool, mining level, hardness, light, resistance, material, sound}
	public BasicBlock(EBlocks block, Object[] preset) {
		// Each preset entry is cast to its expected type, so a wrongly typed entry throws
		// ClassCastException and a null number throws on unboxing.
		this(block, (String)preset[0], (Integer)preset[1], (Float)preset[2], (Float)preset[3], (Float)preset[4], (Material)preset[5], (SoundType)preset[6]);
	}

	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		this(block, tool, miningLevel, hardness, light, resistance, Material.field_151576_e, SoundType.field_185851_d);
	}

	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
		this(block, tool, miningLevel, hardness, light, resistance, material, SoundType.field_185851_d);
	}

	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		this(block, tool, miningLevel, hardness, light, resistance, Material.field_151576_e, stepSound);
	}

	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(material);
		this.func_149663_c(block.getName());
		this.setRegistryName("shadowlegacy:" + block.getName());
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149715_a(light);
		this.func_149672_a(stepSound);
		this.setHarvestLevel(tool, miningLevel);
		this.func_149647_a(MainClass.tab);
		// Registration happens during construction; a second block built for the same EBlocks
		// replaces the map entry.
		EBlocks.blocks.put(block, this);
		ShadowLegacy.instance.blockToReg.add(this);
	}
}
