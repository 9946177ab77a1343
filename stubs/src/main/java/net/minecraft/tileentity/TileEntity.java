// Stand-in for Minecraft's TileEntity so that the mod runs without Minecraft.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Data and behaviour attached to one block position in a world. Classes are named through Forge's GameRegistry. */
public abstract class TileEntity implements ICapabilityProvider {
	/** world */
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	/** tileEntityInvalid */
	protected boolean field_145846_f;
	/** blockMetadata */
	protected int field_145847_g = -1;
	/** blockType */
	protected Block field_145854_h;
	private NBTTagCompound customTileData;

	/** create: a new tile entity of the class named by the tag's "id", read from the tag; null if unknown */
	@Nullable
	public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = GameRegistry.getTileEntityClass(new ResourceLocation(compound.func_74779_i("id")));
		if (clazz == null) return null;
		try {
			TileEntity te = clazz.newInstance();
			te.func_145834_a(worldIn);
			te.func_145839_a(compound);
			return te;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create tile entity " + clazz, e);
		}
	}

	/** getWorld */
	public World func_145831_w() { return field_145850_b; }

	/** setWorld */
	public void func_145834_a(World worldIn) { this.field_145850_b = worldIn; }

	/** hasWorld */
	public boolean func_145830_o() { return field_145850_b != null; }

	/** getPos */
	public BlockPos func_174877_v() { return field_174879_c; }

	/** setPos */
	public void func_174878_a(BlockPos posIn) { this.field_174879_c = posIn.func_185334_h(); }

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
		if (compound.func_74764_b("ForgeData")) this.customTileData = compound.func_74775_l("ForgeData");
	}

	/** writeToNBT */
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return writeInternal(compound);
	}

	private NBTTagCompound writeInternal(NBTTagCompound compound) {
		ResourceLocation id = GameRegistry.getTileEntityId(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null) compound.func_74782_a("ForgeData", customTileData);
		return compound;
	}

	/** markDirty */
	public void func_70296_d() {
		if (field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			this.field_145847_g = state.func_177230_c().func_176201_c(state);
			field_145850_b.func_175646_b(field_174879_c, this);
			if (func_145838_q() != null) field_145850_b.func_175666_e(field_174879_c, func_145838_q());
		}
	}

	/** getBlockMetadata */
	public int func_145832_p() {
		if (field_145847_g == -1 && field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			this.field_145847_g = state.func_177230_c().func_176201_c(state);
		}
		return field_145847_g;
	}

	/** getBlockType */
	public Block func_145838_q() {
		if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
		return field_145854_h;
	}

	/** updateContainingBlockInfo */
	public void func_145836_u() {
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	/** getUpdatePacket: null means nothing is sent */
	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() { return null; }

	/** getUpdateTag: what the client gets when the chunk is sent */
	public NBTTagCompound func_189517_E_() { return writeInternal(new NBTTagCompound()); }

	/** Forge: called on the client with the packet from getUpdatePacket */
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	/** Forge: called on the client with the tag from getUpdateTag */
	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }

	/** Forge: extra data kept with the tile entity */
	public NBTTagCompound getTileData() {
		if (customTileData == null) customTileData = new NBTTagCompound();
		return customTileData;
	}

	/** Forge: whether the tile entity goes away when the block state changes */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		return oldState.func_177230_c() != newSate.func_177230_c();
	}

	/** isInvalid */
	public boolean func_145837_r() { return field_145846_f; }

	/** invalidate */
	public void func_145843_s() { this.field_145846_f = true; }

	/** validate */
	public void func_145829_t() { this.field_145846_f = false; }

	/** Forge: onLoad, called when the tile entity is added to a world */
	public void onLoad() {}

	/** Forge capabilities */
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
