/*
 * Implements single-use rune items, where each rune kind is told apart by comparing this item with
 * its EItems entry. Using a rune on a block either binds a teleport rune to a spot or turns one
 * vanilla block into crystal stone, while using it in the air teleports the player or applies
 * potion effects. Effects happen only when ModHelper.useMana returns true, after which the stack
 * shrinks by one, and client-side branches add particles, sound and the item activation animation.
 * The teleport target lives in the stack's NBT as a nested compound, written by applyPosition and
 * read back by getPosition for both teleporting and the tooltip.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleAgility;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleCombat;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleDefence;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleHeal;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticlePurify;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleTeleport;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Stacks are capped at one and subtypes are enabled, so metadata 0 and 1 map to separate names and
 * models.
 */
public class ArcaneRune extends BasicItem {
    public ArcaneRune(EItems item) {
        super(item);
        setMaxStackSize(1);
        func_77627_a(true);
    }

    //Use rune stones on blocks
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The teleport branch fires only while the stack has no stored target, so block clicks
        // never rebind a bound rune; the change branch checks the block before calling useMana, so
        // useMana is never called for another block.
        ItemStack stack = player.func_184586_b(hand);
        //Teleport runestone
        if(this.equals((EItems.RUNE_TELEPORT.getItem())) && !hasPosition(stack)) {
            // The stored spot is the cell next to the clicked face, not the clicked block, so the
            // player later lands beside it; e.g. clicking the top of a block at y 64 stores y 65.
            BlockPos p = pos.func_177972_a(facing);
            // Adds an enchantment entry by numeric id at level 0 when the rune is bound.
            stack.func_77966_a(Enchantment.func_185262_c(48), 0);
            applyPosition(stack, worldIn, p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
            if (worldIn.field_72995_K) {
                worldIn.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_193781_bp, player.func_184176_by(), 1F, 1F, false);
            }
            // Returning SUCCESS here skips the superclass handling, and binding calls no useMana.
            return EnumActionResult.SUCCESS;
        }
        //Change runestone
        if(this.equals((EItems.RUNE_CHANGE.getItem())) && canChangeBlock(worldIn, pos) && ModHelper.useMana(player, 1, 0, true)) {

            // Only the server replaces the block; the client branch plays the sound, and both
            // sides shrink the stack.
            if (!worldIn.field_72995_K)
                changeBlock(worldIn, pos);
            if(worldIn.field_72995_K) {
                worldIn.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_191244_bn, player.func_184176_by(), 0.5F, 0.2F, false);
            }
            stack.func_190918_g(1);
        }
        // The change branch does not return early, so its result comes from the superclass even
        // after the block has changed.
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        //Teleport to set-location
        if(this.equals(EItems.RUNE_TELEPORT.getItem())) {
            int[] position = getPosition(stack);
            // Needs a bound target in the current dimension (position[0] is the stored dimension);
            // the checks run left to right, so useMana is called only once both pass, and an
            // unbound or other-dimension rune is kept unused.
            if (position != null && position[0] == worldIn.field_73011_w.getDimension() && ModHelper.useMana(playerIn, 1, 0, true)) {
                // The effect lasts 20 ticks, one second, at amplifier 100.
                playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 20, 100));
                // Adding 0.5 to X and Z puts the player at the centre of the stored cell; e.g. a
                // stored (10, 65, -3) gives 10.5, 65, -2.5.
                playerIn.func_70634_a(position[1] + 0.5, position[2], position[3] + 0.5);
                if (worldIn.field_72995_K) {
                    // The particle type is found by looking up the mod particle's id in
                    // ClientProxy.particleIDs and using the result as an index into
                    // EnumParticleTypes.values(), so that registered value must fall inside the
                    // array.
                    Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleTeleport.id).intValue()], 30);
                    worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193782_bq, playerIn.func_184176_by(), 1F, 1F, false);
                    // Shows the item activation animation with a metadata 1 copy, which resolves
                    // to the _active name and model.
                    Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
                }
                // Shrinking a one-item stack empties it, so each rune is used up by one effect.
                stack.func_190918_g(1);
            }
        }
        //Heal
        if(this.equals(EItems.RUNE_HEAL.getItem()) && ModHelper.useMana(playerIn, 1, 0, true)) {
            // Heal applies a 1-tick effect at amplifier 1 plus a 200-tick (ten second) effect,
            // then gives the same client feedback as the other runes.
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(6), 1, 1));
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(10), 200, 0));
            if (worldIn.field_72995_K) {
                Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleHeal.id).intValue()], 30);
                worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, playerIn.func_184176_by(), 1F, 1F, false);
                Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
            }
            stack.func_190918_g(1);
        }
        //Defence
        if(this.equals(EItems.RUNE_DEFENCE.getItem()) && ModHelper.useMana(playerIn, 1, 0, true)) {
            // Same pattern as heal: one 200-tick effect at amplifier 1, then client feedback, then
            // the stack shrinks.
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 200, 1));
            if (worldIn.field_72995_K) {
                Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleDefence.id).intValue()], 30);
                worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, playerIn.func_184176_by(), 1F, 1F, false);
                Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
            }
            stack.func_190918_g(1);
        }
        //Agility - speed+jump
        if(this.equals(EItems.RUNE_AGILITY.getItem()) && ModHelper.useMana(playerIn, 1, 0, true)) {
            // Both effects last 400 ticks, twenty seconds, at amplifier 1, which is level II.
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 400, 1));
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 400, 1));
            if (worldIn.field_72995_K) {
                Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleAgility.id).intValue()], 30);
                worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, playerIn.func_184176_by(), 1F, 1F, false);
                Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
            }
            stack.func_190918_g(1);
        }
        //Combat - Haste+Strength
        if(this.equals(EItems.RUNE_COMBAT.getItem()) && ModHelper.useMana(playerIn, 1, 0, true)) {
            // Same 400-tick, amplifier 1 pair as the agility rune, with combat particles.
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(5), 400, 1));
            playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 400, 1));
            if (worldIn.field_72995_K) {
                Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleCombat.id).intValue()], 30);
                worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, playerIn.func_184176_by(), 1F, 1F, false);
                Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
            }
            stack.func_190918_g(1);
        }
        //Purify
        if(this.equals(EItems.RUNE_PURIFY.getItem()) && ModHelper.useMana(playerIn, 1, 0, true)) {
            // Uses the mod's own purify effect for 72000 ticks (one hour) at amplifier 0; the two
            // false flags turn off the effect's ambient flag and its particles.
            playerIn.func_70690_d(new PotionEffect(MainClass.purify, 72000, 0, false, false));
            if (worldIn.field_72995_K) {
                Minecraft.func_71410_x().field_71452_i.func_191271_a(playerIn, EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticlePurify.id).intValue()], 30);
                worldIn.func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_193781_bp, playerIn.func_184176_by(), 1F, 1F, false);
                Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(this, 1, 1));
            }
            stack.func_190918_g(1);
        }
        // Every branch falls through to here, so the superclass result is returned whether or not
        // an effect fired.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    //Change Stone exclusive methods
    public static boolean canChangeBlock(World world, BlockPos pos) {
        // Compares only the Block object behind the state, so every state of that one vanilla
        // block passes.
        return world.func_180495_p(pos).func_177230_c().equals(Blocks.field_150348_b);
    }
    public static void changeBlock(World world, BlockPos pos) {
        // Sets the crystal stone block's default state, then calls ModHelper.updateBlock for the
        // same position.
        world.func_175656_a(pos, EBlocks.CRYSTAL_STONE.getBlock().func_176223_P());
        ModHelper.updateBlock(world, pos);
    }

    //Teleport Stone exclusive methods
    public static void applyPosition(ItemStack stack, World world, int x, int y, int z) {
        // Reuses the stack's existing tag so its other NBT data stays; a stack without a tag gets
        // a new compound.
        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null) {
            tag = new NBTTagCompound();
        }
        // The position goes into a nested compound under sl:pos, replacing any earlier one; the
        // dimension is read from the world, not passed in.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("sl:dim", world.field_73011_w.getDimension());
        nbt.func_74768_a("sl:x", x);
        nbt.func_74768_a("sl:y", y);
        nbt.func_74768_a("sl:z", z);
        tag.func_74782_a("sl:pos", nbt);
        // Setting the tag back is what attaches it in the new-compound case, where the stack had
        // no tag to change in place.
        stack.func_77982_d(tag);
    }
    public static boolean hasPosition(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // Only the presence of sl:pos counts; its contents are not checked.
        return tag != null && tag.func_74764_b("sl:pos");
    }
    public static int[] getPosition(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if(tag != null && tag.func_74764_b("sl:pos")) {
            // The cast expects sl:pos to hold a compound, as applyPosition writes it.
            NBTTagCompound nbt = (NBTTagCompound) tag.func_74781_a("sl:pos");
            // Array order is dimension, x, y, z, and callers index it by those positions; a key
            // missing inside the compound reads as 0.
            return new int[] {nbt.func_74762_e("sl:dim"), nbt.func_74762_e("sl:x"), nbt.func_74762_e("sl:y"), nbt.func_74762_e("sl:z")};
        }
        // Null means unbound; callers check for it before indexing.
        return null;
    }


    //Unlocalized name per metadata; meta 1 is the active variant
    @Nonnull
    @Override
    public String func_77667_c(ItemStack stack) {
        // The base name comes from the no-argument getter, so metadata matters only through the
        // switch: 1 appends _active, and any other value, 0 included, returns the base name
        // unchanged.
        String ret = super.func_77658_a();
        switch (stack.func_77960_j()) {
            case 0:
               return ret;
            case 1:
                return ret+("_active");
            default:
                return ret;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel()
    {
        try{
            // Registers both model variants; substring(5) drops the first five characters, the
            // item. prefix of the unlocalized name, so the model path is shadowlegacy: followed by
            // the bare name.
            ModelBakery.registerItemVariants(this, new ResourceLocation[]{
                    new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5), "inventory"), new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_active", "inventory")});
            // Picks the model per stack from its metadata-aware name, so meta 1 gives the name
            // ending in _active and selects the second registered variant.
            ModelLoader.setCustomMeshDefinition(this, (stack) -> new ModelResourceLocation("shadowlegacy:" + stack.func_77977_a().substring(5), "inventory"));
        }catch (Exception e) {}
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Superclass lines come first, and the rune lines are appended after them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if(this.equals(EItems.RUNE_TELEPORT.getItem())) {
            int[] position = getPosition(stack);
            if(position != null) {
                // The dimension is shown as its raw integer id, followed by the stored block
                // coordinates.
                tooltip.add(I18n.func_74838_a("tooltip.dimension")+": "+position[0]);
                tooltip.add("X: "+position[1]);
                tooltip.add("Y: "+position[2]);
                tooltip.add("Z: "+position[3]);
            } else {
                // An unbound teleport rune shows a hint line instead of coordinates.
                tooltip.add(I18n.func_74838_a("tooltip.teleport_stone"));
            }
        }
        else if(this.equals(EItems.RUNE_CHANGE.getItem())) {
            tooltip.add(I18n.func_74838_a("tooltip.change_stone"));
        }
    }
}
