/*
 * An elemental shovel whose material and display-name prefix come from its element index.
 * Right-click, use on a block and entity interaction are forwarded to the shared elemental
 * helpers.
 */
package com.dorlaro.shadowlegacy.Items.Tools.Elemental;

import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.ElementalItem;
import com.dorlaro.shadowlegacy.Items.ILordElementalItem;
import com.dorlaro.shadowlegacy.Items.Tools.ShadowShovel;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class ElementalShovel extends ShadowShovel implements ILordElementalItem, CommonElementalTool {

    private int element = 0;

    /**
     * element must be a valid index into both ElementalToolTypes.elementalToolMaterials and
     * ElementalItem.elementNames.
     */
    public ElementalShovel(EItems item, int element) {
        super(item, ElementalToolTypes.elementalToolMaterials[element]);
        this.element = element;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(ElementalItem.elementNames[element]) + " " + super.func_77653_i(stack);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Passing element - 1 shifts the index. For example, element 6 reaches the shared index 5
        // teleport, and element 0 passes -1, which matches no branch.
        return CommonElementalTool.onItemRightClick(this, element-1, worldIn, playerIn, handIn);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The shared helper always returns PASS, so vanilla shovel use is not reported as handled
        // from here.
        return CommonElementalTool.onItemUse(this, element-1, player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
        return CommonElementalTool.itemInteractionForEntity(this, element-1, stack, playerIn, target, hand);
    }

    @Override
    public int getElement() { return element; }
}
