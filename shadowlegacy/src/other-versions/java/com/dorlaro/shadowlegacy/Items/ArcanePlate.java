/*
 * Seven kinds of single-use plates share this class, told apart by an index fixed at construction.
 * On right-click, most plates spend one mana, apply potion effects, show client-side particles and
 * sound through activateEffect, and remove one plate. Plate 5 first records a target position in
 * the stack's tag when used on a block, then teleports the player there on right-click. Plate 6
 * turns a clicked block into crystal ore. A model property reports whether the stack carries an
 * "active" key, which the activation animation relies on.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Blocks.ModBlocks;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Utils.Helpers.WorldHelper;
import com.dorlaro.shadowlegacy.Utils.Particles.Plate.ParticlePlateData;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ArcanePlate extends BasicItem {

	/**
	 * Selects this plate's behaviour, from 0 to 6 in the branches below.
	 */
	private int index = 0;
	/**
	 * Counter shared by all instances. The first plate constructed gets index 0, the second 1, and
	 * so on, so behaviour depends on construction order.
	 */
	private static int iIndex = 0;

	/**
	 * Tag with "active" set to true, put on the display copy in activateEffect so its "active"
	 * property reads 1.0.
	 */
	private static CompoundNBT activeTag = new CompoundNBT();
	
	static {
		activeTag.func_74757_a("active", true);
	}
	
	public ArcanePlate(String name) {
		super(name, 1, 0);

		this.index = iIndex;
		iIndex++;
		
		// Returns 1.0 only for a non-empty stack whose tag has the "active" key, whatever its
		// value; a stack with no tag gives 0.0.
		this.func_185043_a(new ResourceLocation("active"), (stack, world, entity) -> {
			return !stack.func_190926_b() && stack.func_77942_o() ? (stack.func_77978_p().func_74764_b("active") ? 1.0F : 0.0F) : 0.0F;
		});
	}
	
	@Override
    public ActionResultType func_195939_a(ItemUseContext context) {

		ItemStack stack = context.func_195996_i();
		World world = context.func_195991_k();
		PlayerEntity player = context.func_195999_j();
		BlockPos pos = context.func_195995_a();
		Direction facing = context.func_196000_l();

		// The teleport plate records a position only once; after that, using it on a block falls
		// through to the default behaviour.
		if (this.index == 5 && !this.hasPosition(stack)) {

			// Stores the block touching the clicked face: clicking the top face of (10, 64, 10)
			// stores (10, 65, 10).
			BlockPos p = pos.func_177972_a(facing);

			stack.func_77966_a(Enchantments.field_185309_u, 0);
			this.applyPosition(stack, world, p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
			if (world.field_72995_K) {

				world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193781_bp,
						player.func_184176_by(), 1.0F, 1.0F, false);
			}
			return ActionResultType.SUCCESS;
		} else if (this.index == 6 && canChangeBlock(world, pos)) {

			// Mana is spent on both sides, but the block is replaced only on the server;
			// activateEffect shows its display only on the client.
			if (ShadowLegacy.proxy.useMana(player, 1, 0)) {

				if(!world.field_72995_K)
					changeBlock(world, pos);
				activateEffect(stack, world, player);
				stack.func_190918_g(1);
			}

		}

		return super.func_195939_a(context);
	}

	@Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		final ItemStack stack = player.func_184586_b(hand);

		// Teleporting needs a stored position, a matching dimension id and one mana. If any of
		// these fails, the plate is kept and nothing happens.
		if (this.index == 5) {

			int[] position = this.getPosition(stack);
			if (position != null && position[0] == world.field_73011_w.func_186058_p().func_186068_a() && ShadowLegacy.proxy.useMana(player, 1, 0)) {

				player.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 100));
				
				// Adding 0.5 to x and z places the player at the centre of the stored block.
				player.func_70634_a(position[1] + 0.5, position[2], position[3] + 0.5);
				activateEffect(stack, world, player);
				stack.func_190918_g(1);
			}
		}

		// Each index check comes before useMana, so short-circuiting keeps a plate from spending
		// mana in branches meant for other indices. Durations are in ticks: 20 * 10 is 200 ticks,
		// ten seconds at twenty ticks per second.
		if (this.index == 0 && ShadowLegacy.proxy.useMana(player, 1, 0)) {

			player.func_195064_c(new EffectInstance(Effects.field_76432_h, 1, 1));
			player.func_195064_c(new EffectInstance(Effects.field_76428_l, 20 * 10, 0));
			activateEffect(stack, world, player);
			stack.func_190918_g(1);
		}

		if (this.index == 1 && ShadowLegacy.proxy.useMana(player, 1, 0)) {

			player.func_195064_c(new EffectInstance(Effects.field_76429_m, 20 * 10, 1));
			activateEffect(stack, world, player);
			stack.func_190918_g(1);
		}

		if (this.index == 3 && ShadowLegacy.proxy.useMana(player, 1, 0)) {

			player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 20, 1));
			player.func_195064_c(new EffectInstance(Effects.field_76430_j, 20 * 20, 1));
			activateEffect(stack, world, player);
			stack.func_190918_g(1);
		}

		if (this.index == 2 && ShadowLegacy.proxy.useMana(player, 1, 0)) {

			player.func_195064_c(new EffectInstance(Effects.field_76420_g, 20 * 20, 1));
			player.func_195064_c(new EffectInstance(Effects.field_76422_e, 20 * 20, 1));
			activateEffect(stack, world, player);
			stack.func_190918_g(1);
		}

		if (index == 4 && ShadowLegacy.proxy.useMana(player, 1, 0)) {

			// 72000 ticks is one hour at twenty ticks per second.
			player.func_195064_c(new EffectInstance(MainClass.purify, 72000, 0, false, false));
			activateEffect(stack, world, player);
			stack.func_190918_g(1);
		}

		return super.func_77659_a(world, player, hand);
	}

	public void activateEffect(ItemStack stack, World world, PlayerEntity player) {

		// Everything below is client-side display; on the server this method does nothing.
		if (world.field_72995_K) {

			// A fresh stack carrying activeTag is shown, so the animation draws the active model
			// without touching the held stack.
			final ItemStack stk = new ItemStack(stack.func_77973_b());
			stk.func_77982_d(activeTag);
			ParticlePlateData data = null;

			switch (this.index) {
			case 0:
				data = ShadowLegacy.proxy.healParticleData;
				break;
			case 1:
				data = ShadowLegacy.proxy.defenceParticleData;
				break;
			case 2:
				data = ShadowLegacy.proxy.combatParticleData;
				break;
			case 3:
				data = ShadowLegacy.proxy.agilityParticleData;
				break;
			case 4:
				data = ShadowLegacy.proxy.purifyParticleData;
				break;
			case 5:
				data = ShadowLegacy.proxy.teleportParticleData;
				break;
			case 6:
				data = ShadowLegacy.proxy.changeParticleData;
				break;
			}

			Minecraft.func_71410_x().field_71452_i.func_199281_a(player, data, 30);

			// The teleport plate plays its sound at quarter volume, and the change plate at half
			// volume with pitch 0.2. Every other plate uses full volume and pitch.
			switch (this.index) {
			case 5:
				world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
						SoundEvents.field_193782_bq, player.func_184176_by(), 0.25F, 1.0F, false);
				break;
			case 6:
				world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_191244_bn,
						player.func_184176_by(), 0.5F, 0.2F, false);
				break;
			default:
				world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193781_bp,
						player.func_184176_by(), 1.0F, 1.0F, false);
				break;
			}

			// Show the activated plate in the item activation animation
			Minecraft.func_71410_x().field_71460_t.func_190565_a(stk);
		}
	}

	public static boolean canChangeBlock(World world, BlockPos pos) {

		// Compares only the block type at pos, not its state properties.
		return world.func_180495_p(pos).func_177230_c().equals(Blocks.field_150348_b);
	}
	
	public static void changeBlock(World world, BlockPos pos) {

		world.func_175656_a(pos, ModBlocks.CRYSTAL_ORE_BLOCK.getBlock().func_176223_P());
		WorldHelper.updateBlock(world, pos);
	}

	public static void applyPosition(ItemStack stack, World world, int x, int y, int z) {

		// Reuses the stack's existing tag when there is one, so its other keys survive; a new tag
		// is made only when the stack has none.
		CompoundNBT tag = stack.func_77978_p();
		
		if(tag == null)
		{
			tag = new CompoundNBT();
		}
		
		// Dimension and coordinates go into a nested "sl:pos" compound, which getPosition reads
		// back in the same order.
		final CompoundNBT nbt = new CompoundNBT();

		nbt.func_74768_a("sl:dim", world.field_73011_w.func_186058_p().func_186068_a());
		nbt.func_74768_a("sl:x", x);
		nbt.func_74768_a("sl:y", y);
		nbt.func_74768_a("sl:z", z);
		tag.func_218657_a("sl:pos", nbt);

		stack.func_77982_d(tag);
	}

	public static boolean hasPosition(ItemStack stack) {

		CompoundNBT tag = stack.func_77978_p();
		if (tag != null) {
			return tag.func_74764_b("sl:pos");
		}
		return false;
	}

	public static int[] getPosition(ItemStack stack) {
		
		CompoundNBT tag = stack.func_77978_p();
		if (tag != null) {
			if (tag.func_74764_b("sl:pos")) {
				CompoundNBT nbt = tag.func_74775_l("sl:pos");
				// The array layout is {dimension, x, y, z}, read by callers as indices 0 to 3.
				return new int[] { nbt.func_74762_e("sl:dim"), nbt.func_74762_e("sl:x"), nbt.func_74762_e("sl:y"), nbt.func_74762_e("sl:z") };
			}
		}
		return null;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {

		super.func_77624_a(stack, world, tooltip, flag);
		
		// The teleport plate lists its stored dimension and coordinates, or a hint when none is
		// stored yet; the change plate always shows its hint.
		if (this.index == 5) {
			int[] position = getPosition(stack);
			
			if(position != null)
			{
				tooltip.add(new TranslationTextComponent("sl.tooltip.dimension", new Object[0]).func_150258_a(": " + position[0]));
				tooltip.add(new StringTextComponent("X: " + position[1]));
				tooltip.add(new StringTextComponent("Y: " + position[2]));
				tooltip.add(new StringTextComponent("Z: " + position[3]));
			}
			else
			{
				tooltip.add(new TranslationTextComponent("sl.tooltip.teleport_stone", new Object[0]));
			}
		} else if (this.index == 6) {
			tooltip.add(new TranslationTextComponent("sl.tooltip.change_stone", new Object[0]));
		} 
	}

}
