/*
 * Implements one item with six element variants, chosen by the value passed as the third ItemStack
 * argument and read back with func_77960_j (0 water to 5 dark, the order of elementNames). Each
 * effect first checks the player's research in SavedDataResearch and calls
 * ModHelper.missingResearch if it is absent. func_77659_a handles uses aimed at nothing,
 * func_180614_a uses on a block, func_111207_a uses on an entity, and func_77663_a runs while the
 * item is held. Several effects swap the held stack for another item, call that item's own use
 * with the same arguments, then put the artifact back.
 */
package com.dorlaro.shadowlegacy.Items;

import com.dorlaro.shadowlegacy.Blocks.EBlocks;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.EShadowKey;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;

import java.util.List;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ArtifactItem extends BasicItem {

	public static final AxisAlignedBB bb = new AxisAlignedBB(new BlockPos(-16, -16, -16), new BlockPos(16, 16, 16));
	
	/**
	 * The stack size is 1, so each stack holds a single variant.
	 */
	public ArtifactItem(EItems item) {
		super(item);
		this.func_77627_a(true);
		this.setMaxStackSize(1);
	}
	
	/**
	 * The index in this array is the variant number used by every branch below. initModel lists
	 * indices 0 to 5 by hand, so adding a name here also needs a new model entry there.
	 */
	public static final String[] elementNames = {"water", "earth", "fire", "air", "light", "dark"};
	
	/**
	 * Adds one stack per element, variants 0 to 5, to this item's tab and to
	 * CreativeTabs.field_78027_g.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if(tab.equals(this.func_77640_w()) || tab.equals(CreativeTabs.field_78027_g)) {
			for(int i = 0; i < elementNames.length; i++) items.add(new ItemStack(this, 1, i));
		}
	}
	
	/**
	 * Prefixes the translated "element.<name>" to the parent's name. For variant 2 that is the
	 * translation of "element.fire", a space, then the base name. A variant outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a("element."+elementNames[stack.func_77960_j()])+" "+super.func_77653_i(stack);
    }
	
	/**
	 * Drops the first five characters of func_77658_a() and appends the element name. For a name
	 * "item.artifact" with variant 3 this gives "artifact_air", the same path BasicItem derives
	 * for the registry name plus a suffix.
	 */
	public String unlocal(ItemStack stack) {
		return this.func_77658_a().substring(5)+"_"+elementNames[stack.func_77960_j()];
	}
	
	/**
	 * Registers the six variant model names, then maps each stack to one of them through unlocal;
	 * both must build the same strings. Any exception is swallowed, so a failure leaves the item
	 * without models and gives no report.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
	    try {
		    ModelBakery.registerItemVariants(this, new ResourceLocation[] {
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[0], "inventory"),
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[1], "inventory"),
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[2], "inventory"),
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[3], "inventory"),
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[4], "inventory"),
		    		new ModelResourceLocation("shadowlegacy:" + this.func_77658_a().substring(5)+"_"+elementNames[5], "inventory") });
		    ModelLoader.setCustomMeshDefinition(this, (stack -> new ModelResourceLocation("shadowlegacy:"+this.unlocal(stack), "inventory")));
	    } catch (Exception e) {}
	}
	
	/**
	 * Acts only when field_72995_K is false. Whatever happens, it returns the parent's result.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		
		if(!worldIn.field_72995_K) {
			if(stack.func_77960_j() == 0 ) {
				if(SavedDataResearch.hasResearch(player, EResearch.WATER_UTIL)) {
					// Variant 0 puts an Items.field_151131_as stack in the hand, runs its
					// func_77957_a, then restores the artifact. Anything that use left in the hand
					// is overwritten, and only the result type is kept.
					player.func_184611_a(hand, new ItemStack(Items.field_151131_as));
					ActionResult<ItemStack> result = player.func_184586_b(hand).func_77957_a(worldIn, player, hand);
					player.func_184611_a(hand, stack);
					if(result.func_188397_a() == EnumActionResult.SUCCESS) {
						// The pitch is (a - b) * 0.2 + 1.0 with a and b in [0, 1), so it lies
						// between 0.8 and 1.2. The +0.2 forms below give 0.0 to 0.4.
						player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 1.0F);
						// Registers 10 for this item through func_184811_cZ, but only after a
						// successful delegated use.
						player.func_184811_cZ().func_185145_a(this, 10);
					}
				} else ModHelper.missingResearch(player);
			} else if(stack.func_77960_j() == 3) {
				if(SavedDataResearch.hasResearch(player, EResearch.AIR_UTIL)) {
					player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_187511_aA, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 0.2F);
					// Variant 3 adds 1.25 times each component of the func_70040_Z vector to the
					// player's motion.
					player.func_70024_g(player.func_70040_Z().field_72450_a*1.25D, player.func_70040_Z().field_72448_b*1.25D, player.func_70040_Z().field_72449_c*1.25D);
			        // Sends the new velocity over that player's connection, because motion changed
			        // here would not otherwise reach the player's client.
			        if ((player instanceof EntityPlayerMP)) {
			          ((EntityPlayerMP)player).field_71135_a.func_147359_a(new SPacketEntityVelocity(player));
			        }
					player.func_184811_cZ().func_185145_a(this, 40);
				} else ModHelper.missingResearch(player);
			} else if(stack.func_77960_j() == 4) {
				if(SavedDataResearch.hasResearch(player, EResearch.LIGHT_UTIL)) {
					if(ModHelper.isKeyDown(player, EShadowKey.ALTERNATE)) {
						player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_191244_bn, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 0.2F);
						List<EntityLivingBase> list = worldIn.func_72872_a(EntityLivingBase.class, bb.func_191194_a(player.func_174791_d()));
						for(EntityLivingBase e : list) {
							if(player.equals(e)) continue;
							e.func_70690_d(new PotionEffect(Potion.func_188412_a(24), 100, 0));
						}
						player.func_184811_cZ().func_185145_a(this, 40);
					}
				} else ModHelper.missingResearch(player);
			} else if(stack.func_77960_j() == 5) {
				if(SavedDataResearch.hasResearch(player, EResearch.DARK_UTIL)) {
					// Needs func_110143_aJ() above 1 and costs a quarter of it. For example, 20
					// deals 5 damage before the jump.
					if(player.func_110143_aJ() > 1) {
						player.func_70097_a(DamageSource.field_76380_i, player.func_110143_aJ()/4.0F);
						RayTraceResult r = ModHelper.rayTrace(player, 24.0D, 0.0F);
						BlockPos p = r.func_178782_a();
						// When the ray trace hits a block, the target moves one step out of the
						// face that was hit, so the player lands beside the block instead of
						// inside it. The +0.5 on x and z centres the player on that cell.
						if(r.field_72313_a == RayTraceResult.Type.BLOCK) p = p.func_177972_a(r.field_178784_b);
						player.func_70634_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
						player.func_130014_f_().func_184133_a(null, p, SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 0.2F);
						
						player.func_184811_cZ().func_185145_a(this, 60);
					}
				} else ModHelper.missingResearch(player);
			}
		}
		
		return super.func_77659_a(worldIn, player, hand);
	}
	
	/**
	 * On each call, if a player holds this exact stack in either hand, variant 5 applies effect 16
	 * and variant 0 applies effect 13, each for 240. Repeating this every call keeps the effect
	 * renewed. No missing-research message is sent here.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if(entityIn != null && entityIn instanceof EntityPlayer) {
			if (((EntityPlayer)entityIn).func_184586_b(EnumHand.MAIN_HAND).equals(stack) || ((EntityPlayer)entityIn).func_184586_b(EnumHand.OFF_HAND).equals(stack)) {
				if(stack.func_77960_j() == 5) {
					if(SavedDataResearch.hasResearch(((EntityPlayer)entityIn), EResearch.DARK_UTIL)) {
						((EntityPlayer)entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 240, 0));
					}
				} else if(stack.func_77960_j() == 0 && SavedDataResearch.hasResearch(((EntityPlayer)entityIn), EResearch.WATER_UTIL)) {
					((EntityPlayer)entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(13), 240, 0));
				}
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if(!worldIn.field_72995_K) {
			if(stack.func_77960_j() == 1) {
				if(SavedDataResearch.hasResearch(player, EResearch.EARTH_UTIL)) {
					// The three branches cover all six facings, so both axes are always set. They
					// are the two axes lying in the plane of the clicked face.
					EnumFacing[] dirs = new EnumFacing[2];
					if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH)) {
						dirs[0] = EnumFacing.UP;
						dirs[1] = EnumFacing.WEST;
					} else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST)) {
						dirs[0] = EnumFacing.UP;
						dirs[1] = EnumFacing.NORTH;
					} else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN)) { 
						dirs[0] = EnumFacing.NORTH;
						dirs[1] = EnumFacing.WEST;
					}
					int[] values = {-1,-1,-1};
					// The clicked block and its eight neighbours form a 3x3 patch on that face.
					BlockPos[] poses = {pos, 
							pos.func_177972_a(dirs[0]),
						    pos.func_177972_a(dirs[1]),
							pos.func_177972_a(dirs[0].func_176734_d()),
							pos.func_177972_a(dirs[1].func_176734_d()),
							pos.func_177972_a(dirs[0]).func_177972_a(dirs[1]),
							pos.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()),
							pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]),
							pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())};
					EnumFacing f = facing.func_176734_d();
					// Moves into the block, opposite the clicked face, for 48 layers. That is 9 ×
					// 48 = 432 block states, each folded through ModHelper.earthCheck into values,
					// which holds up to three indices into ModHelper.oreNames; -1 means empty.
					for(int i = 0; i < 48; i++) for(int j = 0, max = poses.length; j < max; j++) values = ModHelper.earthCheck(values, worldIn.func_180495_p(poses[j].func_177967_a(f, i)));
					
					String text;
					if(values[0] == -1) {
						text = I18n.func_74838_a("sl.earth.no.blocks");
						player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 0.1F);
					} else {
						// Higher pitch for lower indices: 0.1 + 2 × (1 - index / length). With 10
						// names, index 0 gives 2.1 and index 5 gives 1.1.
						player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 0.1F + 2.0F*(1.0F - (float)values[0]/ModHelper.oreNames.length));
						StringBuilder b = new StringBuilder();
						// The § codes set the chat colours and §r resets them. The list stops at
						// the first -1.
						b.append("§a");
						b.append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[0]]));
						if(values[1] != -1) {
							b.append("§r, §e");
							b.append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[1]]));
							if(values[2] != -1) {
								b.append("§r, §6");
								b.append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[2]]));
							}
						}
						text = b.toString();
					}
					ModHelper.actionBarMessage(player, text);
				} else ModHelper.missingResearch(player);
			} else if(stack.func_77960_j() == 2) {
				if(SavedDataResearch.hasResearch(player, EResearch.FIRE_UTIL)) {
					// Variant 2 uses an Items.field_151059_bz stack on the block, then restores
					// the artifact. It registers 20 whatever the outcome.
					player.func_184611_a(hand, new ItemStack(Items.field_151059_bz));
					player.func_184586_b(hand).func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
					player.func_184611_a(hand, stack);
					player.func_184811_cZ().func_185145_a(this, 20);
				} else ModHelper.missingResearch(player);
			} else if(stack.func_77960_j() == 4) {
				if(SavedDataResearch.hasResearch(player, EResearch.LIGHT_UTIL)) {
					// Without ALTERNATE, variant 4 places a RUNIC_LAMP block through the same
					// swap. The sound plays even if the placement fails.
					if(!ModHelper.isKeyDown(player, EShadowKey.ALTERNATE)) {
						player.func_130014_f_().func_184133_a(null, player.func_180425_c(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 0.2F);
						player.func_184611_a(hand, new ItemStack(EBlocks.RUNIC_LAMP.getBlock()));
						player.func_184586_b(hand).func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
						player.func_184611_a(hand, stack);
					}
				} else ModHelper.missingResearch(player);
			}
		}
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
	
	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
		if(!playerIn.func_130014_f_().field_72995_K && stack.func_77960_j() == 2 && playerIn.func_184811_cZ().func_185143_a(this, 0.0F) <= 0.0F) {
			if(SavedDataResearch.hasResearch(playerIn, EResearch.FIRE_UTIL)) {
				// A 0-damage hit is used only as a test: if the target accepts it, the target gets
				// func_70015_d(10). Returning true then skips the parent method.
				if(target.func_70097_a(DamageSource.field_76370_b, 0.0F)) {
					playerIn.func_130014_f_().func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1.0F, ((field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) + 1.0F);
					target.func_70015_d(10);
					playerIn.func_184811_cZ().func_185145_a(this, 20);
					return true;
				}
			} else ModHelper.missingResearch(playerIn);
		}
		return super.func_111207_a(stack, playerIn, target, hand);
	}
	
}
