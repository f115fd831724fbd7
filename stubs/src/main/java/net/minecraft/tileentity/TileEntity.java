// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
	/**
	 * Only the chest is registered here, unlike Minecraft, which registers every vanilla tile
	 * entity; saving another unregistered class throws.
	 */
	private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, ResourceLocation> NAMES = new HashMap<>();
	static { func_190560_a("chest", TileEntityChest.class); }

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	protected Block field_145854_h;
	private int field_145847_g = -1;
	private CapabilityDispatcher capabilities;
	private NBTTagCompound customTileData;

	public TileEntity() { this.capabilities = CapabilityDispatcher.gather(TileEntity.class, this, null); }

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) { ResourceLocation rl = new ResourceLocation(id); REGISTRY.put(rl, clazz); NAMES.put(clazz, rl); }

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World worldIn) { this.field_145850_b = worldIn; }
	public boolean func_145830_o() { return field_145850_b != null; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos posIn) { this.field_174879_c = posIn.func_185334_h(); }

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
		if (capabilities != null && compound.func_74764_b("ForgeCaps")) capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
		if (compound.func_74764_b("ForgeData")) customTileData = compound.func_74775_l("ForgeData");
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) { return writeInternal(compound); }

	private NBTTagCompound writeInternal(NBTTagCompound compound) {
		ResourceLocation id = NAMES.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		if (capabilities != null) compound.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		if (customTileData != null) compound.func_74782_a("ForgeData", customTileData);
		return compound;
	}

	/**
	 * Empty here; Minecraft's version refreshes the cached metadata, marks the chunk dirty and
	 * updates comparators.
	 */
	public void func_70296_d() {}
	public int func_145832_p() {
		// With no world this stub returns -1, where Minecraft reads the world without a check.
		if (field_145847_g == -1 && field_145850_b != null) { IBlockState state = field_145850_b.func_180495_p(field_174879_c); field_145847_g = state.func_177230_c().func_176201_c(state); }
		return field_145847_g;
	}
	public void func_145836_u() { field_145854_h = null; field_145847_g = -1; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }

	public NBTTagCompound func_189517_E_() { return writeInternal(new NBTTagCompound()); }
	public SPacketUpdateTileEntity func_189518_D_() { return null; }
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
	/**
	 * Forge compares whole states for non-vanilla classes and only blocks for vanilla ones; this
	 * stub always compares blocks.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) { return oldState.func_177230_c() != newSate.func_177230_c(); }
	public void onLoad() {}
	public NBTTagCompound getTileData() { if (customTileData == null) customTileData = new NBTTagCompound(); return customTileData; }

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }
}
