/*
 * Implements a hand-held spell item with 18 variant values. Values 0–8 are the nine
 * rod-tier/claw-tier combinations with no focus, and 9–17 are the same combinations with a focus
 * equipped. Right-clicking an empty variant while a focus crystal is in the inventory swaps in the
 * focused variant, copying the crystal's "focus" compound into the stack's "staff" compound under
 * "spell". Each use of a focused variant rebuilds a Spell from that compound and casts it only if
 * both its mana and corruption costs fit the rod tier's cap, and channeled spells cast every tenth
 * tick while the item is held. Melee damage, a staff-only sweep and the main-hand damage modifier
 * all scale with claw tier.
 */
package com.dorlaro.shadowlegacy.Items.Spells;

import com.dorlaro.shadowlegacy.Blocks.Coloured.CommonColour;
import com.dorlaro.shadowlegacy.Items.BasicItem;
import com.dorlaro.shadowlegacy.Items.EItems;
import com.dorlaro.shadowlegacy.Items.IShadowColouredItem;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class StaffItem extends BasicItem implements IShadowColouredItem{
    public StaffItem(EItems item){
        super(item);
        // A stack size of one keeps each staff, with its own NBT, in a slot of its own.
        setMaxStackSize(1);
        func_77627_a(true);
    }

    /**
     * Lists only the nine focus-less values 0–8, for the item's own tab or
     * CreativeTabs.field_78027_g. The focused values 9–17 are produced here by equipFocus, not by
     * the tab.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
        if(tab.equals(this.func_77640_w()) || tab == CreativeTabs.field_78027_g){
            for(int i=0;i<9;i++){
                items.add(new ItemStack(this, 1, i));
            }
        }
    }

    /**
     * Builds a per-variant name from value v. The rod number is (v mod 9)/3+1 and the claw number
     * is (v mod 9)%3+1, with "_nof" added when v is below 9. For example, 7 gives
     * "_rod3_claw2_nof" and 16 gives "_rod3_claw2".
     */
    @Nonnull
    public String func_77667_c(ItemStack stack) {
        String ret = super.func_77658_a();
        switch(stack.func_77960_j()){
            case 0:return ret+"_rod1_claw1_nof";
            case 1:return ret+"_rod1_claw2_nof";
            case 2:return ret+"_rod1_claw3_nof";
            case 3:return ret+"_rod2_claw1_nof";
            case 4:return ret+"_rod2_claw2_nof";
            case 5:return ret+"_rod2_claw3_nof";
            case 6:return ret+"_rod3_claw1_nof";
            case 7:return ret+"_rod3_claw2_nof";
            case 8:return ret+"_rod3_claw3_nof";
            case 9:return ret+"_rod1_claw1";
            case 10:return ret+"_rod1_claw2";
            case 11:return ret+"_rod1_claw3";
            case 12:return ret+"_rod2_claw1";
            case 13:return ret+"_rod2_claw2";
            case 14:return ret+"_rod2_claw3";
            case 15:return ret+"_rod3_claw1";
            case 16:return ret+"_rod3_claw2";
            case 17:return ret+"_rod3_claw3";
        }
        // Values outside 0–17 fall back to the bare base name, for which initModel registers no
        // variant.
        return ret;
    }
    /**
     * Registers the 18 model locations in the "shadowlegacy" domain in the same suffix order as
     * func_77667_c. Each name drops the first five characters of func_77658_a's result. Any
     * exception is caught and ignored, so a failure leaves the models unregistered rather than
     * stopping startup.
     */
    @SideOnly(Side.CLIENT)
    public void initModel()
    {
        try {
            ModelBakery.registerItemVariants(this, new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw1_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw2_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw3_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw1_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw2_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw3_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw1_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw2_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw3_nof") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw1") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw2") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod1_claw3") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw1") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw2") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod2_claw3") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw1") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw2") , "inventory"),
                    new ModelResourceLocation("shadowlegacy:" + (func_77658_a().substring(5)+"_rod3_claw3") , "inventory"));
            // Resolves each stack's model from func_77977_a with the same five-character cut. The
            // result must equal one of the 18 names registered above for the lookup to match.
            ModelLoader.setCustomMeshDefinition(this, (stack) -> new ModelResourceLocation("shadowlegacy:" + (stack.func_77977_a().substring(5)), "inventory"));
        }catch(Exception e){}
    }

    /**
     * Ensures the stack has a tag holding a "staff" compound. A new "staff" compound starts with
     * colour ELEMENTALCOLOURS[0] and no "spell" entry. An existing "staff" entry is left
     * untouched, so repeated calls change nothing after the first.
     */
    public void initNBT(ItemStack staffStack){
        NBTTagCompound tag = staffStack.func_77978_p();
        if(tag == null){
            tag = new NBTTagCompound();
        }

        if(!tag.func_74764_b("staff")){
            NBTTagCompound staffTag = new NBTTagCompound();
            staffTag.func_74768_a("colour", CommonColour.ELEMENTALCOLOURS[0]);
            tag.func_74782_a("staff", staffTag);
        }
        // The tag must be set back on the stack, because a compound created when the stack had no
        // tag is otherwise not attached to it.
        staffStack.func_77982_d(tag);
    }

    /**
     * Returns a new stack with the same item and count and a variant value 9 higher. For example,
     * 4 (rod 2, claw 2, no focus) becomes 13 (rod 2, claw 2). The copy is built from item, count
     * and value only, so no tag from the old staff carries over, and initNBT gives it the default
     * "staff" compound. A value of 9 or more would yield 18 or more, which func_77667_c does not
     * name, so callers pass only values below 9, as func_77659_a does.
     */
    public ItemStack equipFocus(ItemStack staff, ItemStack focusStack){
        ItemStack staffStack = new ItemStack(staff.func_77973_b(), staff.func_190916_E(), staff.func_77960_j()+9);
        initNBT(staffStack);
        NBTTagCompound tag = staffStack.func_77978_p();
        NBTTagCompound staffTag = tag.func_74775_l("staff");
        NBTTagCompound focusStackTag = focusStack.func_77978_p();
        // If the focus stack has no tag or no "focus" entry, the staff still moves to the focused
        // value but gets no "spell" entry.
        if(focusStackTag != null){
            if(focusStackTag.func_74764_b("focus")){
                NBTTagCompound focusTag = focusStackTag.func_74775_l("focus");
                staffTag.func_74782_a("spell", focusTag);
                // The focus's colour replaces the default, so colorMultiplier tints the staff to
                // match its spell.
                staffTag.func_74768_a("colour", focusTag.func_74762_e("colour"));
            }
        }
        staffStack.func_77982_d(tag);
        return staffStack;
    }

    /**
     * Calls initNBT first so the tag and its "staff" compound exist before the chained lookups.
     * This can write a tag onto the stack as a side effect.
     */
    public NBTTagCompound getFocus(ItemStack stack){
        initNBT(stack);
        return stack.func_77978_p().func_74775_l("staff").func_74775_l("spell");
    }

    @Override
    public int colorMultiplier(ItemStack stack, int tintIndex)
    {
        // Every tint index gets the same "staff" colour, which stays ELEMENTALCOLOURS[0] until a
        // focus is equipped.
        initNBT(stack);
        return stack.func_77978_p().func_74775_l("staff").func_74762_e("colour");
    }

    /**
     * Handles a right-click not aimed at a block. Below value 9 it only tries to equip a focus.
     * From value 9 up, it checks in order that the other hand is empty, that the costs fit the
     * cap, and then whether the spell is channeled or instant. The cap is 2 + 2 × rod tier: value
     * 15 gives rod tier 2 and a cap of 6, so a spell costing 7 mana or 7 corruption is refused.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if(stack.func_77960_j() < 9){
            int slot = ModHelper.getFocus(playerIn, new ItemStack(EItems.FOCUS_CRYSTAL.getItem()));
            // A slot of -1 from ModHelper.getFocus means no crystal was found, and the staff is
            // left as it is.
            if(slot != -1){
                ItemStack focus = playerIn.field_71071_by.func_70301_a(slot);
                ItemStack newStaff = equipFocus(stack, focus);
                // The crystal shrinks only after equipFocus has copied its focus data, and the
                // focused copy replaces the staff in the same hand.
                focus.func_190918_g(1);
                playerIn.func_184611_a(handIn, newStaff);
            }
            return super.func_77659_a(worldIn, playerIn, handIn);
        }else{
            if(canUse(playerIn, handIn)){
                Spell s = new Spell(getFocus(stack));
                int maxSpellCost = 2+(getRodTier(stack)*2);
                if(s.getManaCost() <= maxSpellCost && s.getCorruptCost() <= maxSpellCost){
                    // Channeled spells are not cast here. They need isStaff, no active instance
                    // and the player's research. On success, func_184598_c is called and SUCCESS
                    // is returned, and casting then happens in onUsingTick.
                    if(s.targetType == ETargettingType.CHANNELING){
                        if(isStaff()){
                            if(!ModHelper.inInstance(playerIn)){
                                if(s.hasResearch(playerIn)){
                                    playerIn.func_184598_c(handIn);
                                    return new ActionResult(EnumActionResult.SUCCESS, stack);
                                }else{
                                    if(!worldIn.field_72995_K) ModHelper.missingResearch(playerIn);
                                }
                            }else{
                                if(!worldIn.field_72995_K) ModHelper.actionBarMessage(playerIn, "\u00a7B"+I18n.func_74838_a("tooltip.sl.instance"));
                            }
                        }else{
                            ModHelper.needStaff(playerIn);
                        }
                    }else{
                        // When worldIn.field_72995_K is true nothing is done, so instant casts run
                        // only in the else branch.
                        if(worldIn.field_72995_K);
                        else{
                            // Every successful cast advances IMPROVED_ROD, and a cast whose mana
                            // cost is above 2 also advances ULTIMATE_ROD.
                            if(s.cast(playerIn, isStaff(), true)){
                                SavedDataObjectives.progressObj(playerIn, EObjective.IMPROVED_ROD);
                                if(s.getManaCost() > 2){
                                    SavedDataObjectives.progressObj(playerIn, EObjective.ULTIMATE_ROD);
                                }
                            }
                        }
                    }
                }else{
                    ModHelper.spellTooStrong(playerIn);
                }
            }else{
                ModHelper.twoHanded(playerIn);
            }
        }
        // Every path except a started channel ends with the parent's result.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /**
     * Handles a right-click on a block by casting at pos and facing, with false as the third
     * argument where the air cast passes true. The other-hand check comes before the value check,
     * so an unfocused staff also shows the two-handed message when the other hand is busy.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if(canUse(player, hand)){
            if(stack.func_77960_j() >= 9) {
                NBTTagCompound tag = getFocus(stack);
                if(!worldIn.field_72995_K) {
                    Spell s = new Spell(tag);
                    int maxSpellCost = 2+(getRodTier(stack)*2);
                    if(s.getManaCost() <= maxSpellCost && s.getCorruptCost() <= maxSpellCost){
                        if(s.cast(player, isStaff(), false, pos, facing)){
                            SavedDataObjectives.progressObj(player, EObjective.IMPROVED_ROD);
                            if(s.getManaCost() > 2){
                                SavedDataObjectives.progressObj(player, EObjective.ULTIMATE_ROD);
                            }
                        }
                    }else{
                        ModHelper.spellTooStrong(player);
                    }
                }
            }
        }else{
            ModHelper.twoHanded(player);
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Drives channeled spells while the item is held, casting whenever count is a multiple of 10,
     * which is one cast per ten steps of count. The cost cap is checked again on each cast, and
     * the two-handed message repeats on every tick while the other hand is occupied.
     */
    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
        super.onUsingTick(stack, player, count);
        // Checks the hand returned by func_184600_cs rather than a hand passed in by the caller.
        if(canUse((EntityPlayer)player, player.func_184600_cs())){
            if(count % 10 == 0){
                if(stack.func_77960_j() >= 9){
                    Spell s = new Spell(getFocus(stack));
                    if(s.targetType == ETargettingType.CHANNELING){
                        if(!player.field_70170_p.field_72995_K){
                            int maxSpellCost = 2+(getRodTier(stack)*2);
                            if(s.getManaCost() <= maxSpellCost && s.getCorruptCost() <= maxSpellCost){
                                if(s.cast((EntityPlayer)player, isStaff(), true)){
                                    SavedDataObjectives.progressObj((EntityPlayer)player, EObjective.IMPROVED_ROD);
                                    if(s.getManaCost() > 2){
                                        SavedDataObjectives.progressObj((EntityPlayer)player, EObjective.ULTIMATE_ROD);
                                    }
                                }
                            }else{
                                ModHelper.spellTooStrong((EntityPlayer)player);
                            }
                        }
                    }
                }
            }
        }else{
            ModHelper.twoHanded((EntityPlayer)player);
        }
    }

    /**
     * Casts at the clicked living target with false as the third argument. Because getFocus runs
     * before the value check, even an unfocused staff gets its default "staff" tag written here.
     */
    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
        if(canUse(playerIn, hand)){
            NBTTagCompound tag = getFocus(stack);
            if(stack.func_77960_j() >= 9){
                if(!playerIn.field_70170_p.field_72995_K){
                    Spell s = new Spell(tag);
                    int maxSpellCost = 2+(getRodTier(stack)*2);
                    if(s.getManaCost() <= maxSpellCost && s.getCorruptCost() <= maxSpellCost){
                        if(s.cast(playerIn, isStaff(), false, target)){
                            SavedDataObjectives.progressObj(playerIn, EObjective.IMPROVED_ROD);
                            if(s.getManaCost() > 2){
                                SavedDataObjectives.progressObj(playerIn, EObjective.ULTIMATE_ROD);
                            }
                        }
                    }else{
                        ModHelper.spellTooStrong(playerIn);
                    }
                }
            }
        }else{
            ModHelper.twoHanded(playerIn);
        }
        return super.func_111207_a(stack, playerIn, target, hand);
    }

    /**
     * Returns 72000 only for a focused staff whose spell is channeled, and 0 otherwise. The Spell
     * is rebuilt from NBT on each call.
     */
    public int func_77626_a(ItemStack stack){
        if(stack.func_77960_j() >= 9) {
            Spell s = new Spell(getFocus(stack));
            if(s.targetType == ETargettingType.CHANNELING) {
                return 72000;
            }
        }
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack){
        return EnumAction.BOW;
    }

    /**
     * Every variant shows its cost cap. For example, value 3 (rod 2, claw 1, no focus) shows 4 and
     * stops there. Focused variants go on to list the target type, the spell, each modifier, and
     * their mana and corruption costs, each cost only when it is above zero.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if(stack != null && !stack.func_190926_b()){
            int rod = getRodTier(stack);
            int maxSpellCost = 2+(rod*2);
            tooltip.add(I18n.func_74838_a("sl.staff.maxcost")+": \u00a7B"+maxSpellCost);
            if(stack.func_77960_j() < 9) return;
            Spell s = new Spell(getFocus(stack));
            // A null targetType ends the tooltip after the cost line.
            if(s.targetType == null) return;
            tooltip.add(I18n.func_74838_a("sl.spell.targettype")+": \u00a7B"+I18n.func_74838_a(s.targetType.getText()));
            tooltip.add(I18n.func_74838_a("sl.spell.spelltype")+": \u00a7B"+I18n.func_74838_a(s.spell.getText()));
            for(int i=0;i<s.modifiers.size();i++){
                tooltip.add(I18n.func_74838_a("sl.spell.modtype")+": \u00a7B"+I18n.func_74838_a(s.modifiers.get(i).getText()));
            }
            int m = s.getManaCost();
            int c = s.getCorruptCost();
            if(m > 0) tooltip.add(I18n.func_74838_a("tooltip.recipe.manause")+": \u00a7B"+m);
            if(c > 0) tooltip.add(I18n.func_74838_a("tooltip.recipe.corruptuse")+": \u00a7d"+c);
        }
    }

    /**
     * Returning false means no re-equip animation plays when the held stack is swapped, such as
     * when equipFocus replaces it.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

    /**
     * Removes the focus offset and then divides by 3, giving 0–2 for values 0–17. For example, 14
     * becomes 5 and then 1. Callers turn this into cost caps of 2, 4 or 6.
     */
    public static int getRodTier(ItemStack stack){
        int meta = stack.func_77960_j();
        if(meta>=9) meta-=9;
        return meta/3;
    }

    /**
     * Uses the same offset removal but takes the remainder. For example, 14 becomes 5 and then 2.
     */
    public static int getClawTier(ItemStack stack){
        int meta = stack.func_77960_j();
        if(meta>=9) meta-=9;
        return meta%3;
    }

    /**
     * EnumHand has two constants, so 1 − ordinal picks the other hand. The item is usable only
     * when func_190926_b holds for that hand's stack.
     */
    public boolean canUse(EntityPlayer player, EnumHand hand){
        int other = 1-hand.ordinal();
        return player.func_184586_b(EnumHand.values()[other]).func_190926_b();
    }

    /**
     * WandItem returns false, which bars channeled spells and the sweep and selects -3.0 in
     * getAttributeModifiers.
     */
    public boolean isStaff(){
        return true;
    }

    public boolean func_77616_k(ItemStack stack){
        return false;
    }

    /**
     * cTier is the claw tier plus 1, so it runs from 1 to 3, and direct damage is 2 + 2 × cTier:
     * claw tier 2 deals 8. Every hit on a living entity advances IMPROVED_CLAW, and claw tiers
     * above 0 also advance ULTIMATE_CLAW.
     */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
        if(entity instanceof EntityLivingBase) {
            float cTier = 1f + getClawTier(stack);
            SavedDataObjectives.progressObj(player, EObjective.IMPROVED_CLAW);
            if(cTier>1f) {
                SavedDataObjectives.progressObj(player, EObjective.ULTIMATE_CLAW);
            }
            entity.func_70097_a(DamageSource.func_76365_a(player), 2f+cTier*2f);
            if(isStaff()) {
                // Sweep damage is 1 + func_191527_a(player) × cTier × 1.5. If that call returns
                // 0.5 with cTier 3, each nearby entity takes 1 + 0.5 × 4.5 = 3.25.
                float damage = 1f + EnchantmentHelper.func_191527_a(player)*(cTier * (3f / 2f));
                for (EntityLivingBase nearbyEntity : player.func_130014_f_().func_72872_a(EntityLivingBase.class, entity.func_174813_aQ().func_72314_b(1.0D, 0.25D, 1.0D))) {
                    // The sweep skips the player, the main target, anything for which
                    // func_184191_r is true, and anything at a squared distance of 9 or more,
                    // which is 3 blocks or farther.
                    if (nearbyEntity != player && nearbyEntity != entity && !player.func_184191_r(nearbyEntity) && player.func_70068_e(nearbyEntity) < 9.0D) {
                        // Multiplying by 0.017453292 (π/180) turns player.field_70177_z from
                        // degrees into radians for the sine and cosine of the knockback direction.
                        nearbyEntity.func_70653_a(player, 0.4F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
                        nearbyEntity.func_70097_a(DamageSource.func_76365_a(player), damage);
                    }
                }

                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187730_dW, player.func_184176_by(), 1.0F, 1.0F);
                player.func_184810_cG();
            }
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    /**
     * Applies only to the main hand. The attribute under field_111264_e gets 2 + 2 × cTier, which
     * matches the direct hit in onLeftClickEntity: claw tier 0 gives 4. Existing modifiers under
     * field_188790_f's name are removed first, so exactly one remains: -3.25 for a staff or -3.0
     * for a wand.
     */
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND)
        {
            float cTier = 1f + getClawTier(stack);
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 2f+cTier*2f, 0));
            map.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            double val = -3.250000953674316d;
            if(!isStaff()) val = -3.000000953674316d;
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", val, 0));
        }
        return map;
    }

}
