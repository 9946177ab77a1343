// Stand-in for Minecraft's Block so that the mod runs without Minecraft.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A kind of block: its states, properties, drops and the hooks the world and players call. */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	/** FULL_BLOCK_AABB */
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	/** NULL_AABB */
	public static final AxisAlignedBB field_185506_k = null;

	private static final List<Block> BY_ID = new ArrayList<Block>();

	/** Forge: the player harvesting the block being dropped, if any. */
	protected static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();

	/** material */
	protected final Material field_149764_J;
	/** blockState */
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	/** useNeighborBrightness */
	protected boolean field_149783_u;
	/** blockHardness */
	protected float field_149782_v;
	/** blockResistance */
	protected float field_149781_w;
	/** blockSoundType */
	protected SoundType field_149762_H = SoundType.field_185851_d;
	private String unlocalizedName = "";
	private CreativeTabs displayOnCreativeTab;
	private String[] harvestTool = new String[16];
	private int[] harvestLevel = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

	public Block(Material materialIn) {
		this.field_149764_J = materialIn;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
		synchronized (BY_ID) {
			BY_ID.add(this);
		}
	}

	// ---- ids ----

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		synchronized (BY_ID) {
			return BY_ID.indexOf(block);
		}
	}

	/** getBlockFromName: from Forge's block registry, else among the vanilla blocks */
	@Nullable
	public static Block func_149684_b(String name) {
		net.minecraft.util.ResourceLocation key = new net.minecraft.util.ResourceLocation(name);
		Block b = net.minecraftforge.fml.common.registry.ForgeRegistries.BLOCKS.getValue(key);
		if (b != null) return b;
		for (Block v : net.minecraft.init.Blocks.all()) if (key.equals(v.getRegistryName())) return v;
		return null;
	}

	/** getStateId: block id plus meta in the top bits. */
	public static int func_176210_f(IBlockState state) {
		Block block = state.func_177230_c();
		return func_149682_b(block) + (block.func_176201_c(state) << 12);
	}

	// ---- states ----

	/** createBlockState: override to declare properties. */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[0]);
	}

	/** getBlockState (the container) */
	public BlockStateContainer func_176194_O() { return field_176227_L; }

	/** setDefaultState */
	protected void func_180632_j(IBlockState state) { this.defaultBlockState = state; }

	/** getDefaultState */
	public final IBlockState func_176223_P() { return defaultBlockState; }

	/** getStateFromMeta */
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	/** getMetaFromState */
	public int func_176201_c(IBlockState state) { return 0; }

	// ---- properties of the block ----

	/** getMaterial */
	public Material func_149688_o(IBlockState state) { return field_149764_J; }

	/** isOpaqueCube */
	public boolean func_149662_c(IBlockState state) { return true; }

	/** isFullCube */
	public boolean func_149686_d(IBlockState state) { return true; }

	/** isTopSolid: things can stand on it */
	public boolean func_185481_k(IBlockState state) {
		return state.func_185904_a().func_76220_a() && state.func_185917_h();
	}

	/** getUseNeighborBrightness */
	public boolean func_149710_n(IBlockState state) { return field_149783_u; }

	/** getBlockLayer */
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

	/** getBoundingBox (block-local) */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

	/** getCollisionBoundingBox (block-local), null when entities pass through */
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return blockState.func_185900_c(worldIn, pos);
	}

	/** canCollideCheck: whether rays can hit the block (liquids only when asked) */
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return true; }

	/** setLightOpacity (light is not simulated) */
	public Block func_149713_g(int opacity) { return this; }

	/** setLightLevel (light is not simulated) */
	public Block func_149715_a(float value) { return this; }

	/** setResistance */
	public Block func_149752_b(float resistance) {
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	/** setHardness */
	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
		return this;
	}

	/** setBlockUnbreakable */
	public Block func_149722_s() {
		func_149711_c(-1.0F);
		return this;
	}

	/** getBlockHardness (-1 = unbreakable) */
	public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos) { return field_149782_v; }

	/** getExplosionResistance */
	public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }

	/** setSoundType */
	public Block func_149672_a(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	/** getSoundType */
	public SoundType func_185467_w() { return field_149762_H; }

	/** Forge: getSoundType */
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) { return func_185467_w(); }

	/** setUnlocalizedName */
	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a() { return "tile." + unlocalizedName; }

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		this.displayOnCreativeTab = tab;
		return this;
	}

	/** getCreativeTabToDisplayOn */
	public CreativeTabs func_149708_J() { return displayOnCreativeTab; }

	/** getSubBlocks */
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	/** Forge: isAir */
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a() == Material.field_151579_a;
	}

	/** isReplaceable */
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
		return worldIn.func_180495_p(pos).func_185904_a().func_76222_j();
	}

	// ---- Forge harvest levels ----

	public void setHarvestLevel(String toolClass, int level) {
		for (IBlockState state : field_176227_L.func_177619_a()) setHarvestLevel(toolClass, level, state);
	}

	public void setHarvestLevel(String toolClass, int level, IBlockState state) {
		int idx = func_176201_c(state);
		this.harvestTool[idx] = toolClass;
		this.harvestLevel[idx] = level;
	}

	@Nullable
	public String getHarvestTool(IBlockState state) { return harvestTool[func_176201_c(state)]; }

	public int getHarvestLevel(IBlockState state) { return harvestLevel[func_176201_c(state)]; }

	/** Forge: whether the player gets this block's drops when breaking it */
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
		return net.minecraftforge.common.ForgeHooks.canHarvestBlock(this, player, world, pos);
	}

	// ---- tile entities (Forge) ----

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		if (this instanceof ITileEntityProvider) return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
		return null;
	}

	// ---- hooks called by the world and by player actions ----

	/** onBlockActivated (right click); true when something happened */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** onBlockAdded: after the block was set in the world */
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {}

	/** breakBlock: the block is being replaced; removes its tile entity */
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state) && !(this instanceof BlockContainer)) worldIn.func_175713_t(pos);
	}

	/** neighborChanged */
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}

	/** canPlaceBlockAt */
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
	}

	/** getStateForPlacement */
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	/** Forge: getStateForPlacement with the hand */
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	/** onBlockPlacedBy */
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

	/** onEntityCollidedWithBlock: an entity stands in the block */
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, net.minecraft.entity.Entity entityIn) {}

	/** onBlockHarvested: just before a player removes it */
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {}

	/** Forge: removedByPlayer; sets the block to air */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		func_176208_a(world, pos, state, player);
		return world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
	}

	/** harvestBlock: a player broke it; a silk-touch tool takes the block itself (one without a tile entity), else it drops its items with the tool's fortune */
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		harvesters.set(player);
		Item item = Item.func_150898_a(this);
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 && item != Items.field_190931_a && !hasTileEntity(state)) {
			List<ItemStack> drops = new ArrayList<ItemStack>();
			drops.add(new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0));
			dropHarvest(worldIn, pos, state, 1.0F, 0, drops, true);
		} else func_176226_b(worldIn, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
		harvesters.set(null);
	}

	// ---- drops ----

	/** getItemDropped */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

	/** quantityDropped */
	public int func_149745_a(Random random) { return 1; }

	/** quantityDroppedWithBonus */
	public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }

	/** Forge: quantityDropped */
	public int quantityDropped(IBlockState state, int fortune, Random random) { return func_149679_a(fortune, random); }

	/** damageDropped: the meta of the dropped item */
	public int func_180651_a(IBlockState state) { return 0; }

	/** Forge: getDrops */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		int count = quantityDropped(state, fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			if (item != null && item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
	}

	/** Forge (old form): getDrops */
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		return drops;
	}

	/** dropBlockAsItem */
	public final void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
		func_180653_a(worldIn, pos, state, 1.0F, fortune);
	}

	/** dropBlockAsItemWithChance: fires Forge's HarvestDropsEvent, then spawns the drops */
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (worldIn.field_72995_K) return;
		dropHarvest(worldIn, pos, state, chance, fortune, getDrops(worldIn, pos, state, fortune), false);
	}

	private void dropHarvest(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune, List<ItemStack> drops, boolean silkTouch) {
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(worldIn, pos, state, fortune, chance, drops, harvesters.get(), silkTouch);
		MinecraftForge.EVENT_BUS.post(event);
		chance = event.getDropChance();
		for (ItemStack drop : event.getDrops()) {
			if (worldIn.field_73012_v.nextFloat() <= chance) func_180635_a(worldIn, pos, drop);
		}
	}

	/** spawnAsEntity: an item entity in the middle of the block */
	public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
		if (worldIn.field_72995_K || stack.func_190926_b()) return;
		EntityItem item = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
		item.func_174869_p();
		worldIn.func_72838_d(item);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
