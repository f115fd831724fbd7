// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	protected static final Random RANDOM = new Random();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	public static final AxisAlignedBB field_185506_k = null;

	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	protected float field_149782_v;
	protected float field_149781_w;
	protected boolean field_149789_z;
	protected int field_149786_r;
	protected int field_149784_t;
	protected boolean field_149783_u;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	private String field_149770_b = "";
	private CreativeTabs field_149772_a;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.field_149786_r = this.func_176223_P().func_185914_p() ? 255 : 0;
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }
	protected final void func_180632_j(IBlockState state) { this.defaultBlockState = state; }
	public final IBlockState func_176223_P() { return defaultBlockState; }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * Gives 0 for every state, where vanilla throws for a state with properties unless the block
	 * overrides this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) { return state; }
	public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) { return state; }
	public Material func_149688_o(IBlockState state) { return field_149764_J; }

	public Block func_149663_c(String name) { this.field_149770_b = name; return this; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public String func_149732_F() { return I18n.func_74838_a(func_149739_a() + ".name"); }
	public Block func_149647_a(CreativeTabs tab) { this.field_149772_a = tab; return this; }
	public CreativeTabs func_149708_J() { return field_149772_a; }
	public Block func_149711_c(float hardness) { this.field_149782_v = hardness; if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F; return this; }
	public Block func_149752_b(float resistance) { this.field_149781_w = resistance * 3.0F; return this; }
	public Block func_149722_s() { return func_149711_c(-1.0F); }
	public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }
	public Block func_149715_a(float value) { this.field_149784_t = (int)(15.0F * value); return this; }
	public Block func_149713_g(int opacity) { this.field_149786_r = opacity; return this; }
	public Block func_149675_a(boolean ticks) { this.field_149789_z = ticks; return this; }
	public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos) { return field_149782_v; }
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149784_t; }

	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149730_j(IBlockState state) { return func_149662_c(state); }
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return blockState.func_185900_c(worldIn, pos); }
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) { return state.func_185900_c(worldIn, pos).func_186670_a(pos); }
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) { func_185492_a(pos, entityBox, collidingBoxes, state.func_185890_d(worldIn, pos)); }
	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, AxisAlignedBB blockBox) { if (blockBox != field_185506_k) { AxisAlignedBB bb = blockBox.func_186670_a(pos); if (entityBox.func_72326_a(bb)) collidingBoxes.add(bb); } }
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) { return !field_149764_J.func_76220_a(); }
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return field_149764_J.func_76222_j(); }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	/**
	 * Always true in this stub, so no face is culled; vanilla hides a face covered by the
	 * neighbouring block.
	 */
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return true; }
	public Block.EnumOffsetType func_176218_Q() { return Block.EnumOffsetType.NONE; }
	public int func_149738_a(World worldIn) { return 10; }

	public boolean func_176196_c(World worldIn, BlockPos pos) { return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos); }
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) { return func_176196_c(worldIn, pos); }
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) { return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {}
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) { func_180650_b(worldIn, pos, state, random); }
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {}
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {}
	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random random) { return 1; }
	public int func_180651_a(IBlockState state) { return 0; }
	/**
	 * Calls the plain quantityDropped directly, so overrides of Forge's fortune-aware count are
	 * bypassed here, and a non-World access gets a new Random.
	 */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
		for (int i = func_149745_a(rand); i > 0; i--) { Item item = func_180660_a(state, rand, fortune); if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state))); }
	}
	public final void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) { func_180653_a(worldIn, pos, state, 1.0F, fortune); }
	/**
	 * Forge also fires its harvest-drops event here, whose handlers can change the drop list and
	 * the chance; this stub does not.
	 */
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (worldIn.field_72995_K) return;
		List<ItemStack> drops = getDrops(worldIn, pos, state, fortune);
		for (ItemStack drop : drops) if (worldIn.field_73012_v.nextFloat() <= chance) func_180635_a(worldIn, pos, drop);
	}
	protected static boolean func_193382_c(Block blockIn) { return blockIn instanceof BlockLeaves || blockIn instanceof BlockCauldron || blockIn.field_149764_J == Material.field_151592_s || blockIn.field_149764_J == Material.field_151588_w; }
	/**
	 * Unlike vanilla, there is no doTileDrops game rule check, no random offset inside the block
	 * and no pickup delay: the item spawns at the block centre.
	 */
	public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
		if (worldIn.field_72995_K || stack.func_190926_b()) return;
		EntityItem item = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
		worldIn.func_72838_d(item);
	}
	/**
	 * Vanilla also counts the stat, adds exhaustion, honours silk touch and reads the tool's
	 * fortune level; here it only drops with fortune 0.
	 */
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) { func_176226_b(worldIn, pos, state, 0); }
	/**
	 * Forge calls onBlockHarvested before clearing the block; this stub only sets it to air.
	 */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) { return world.func_175698_g(pos); }
	protected ItemStack func_180643_i(IBlockState state) { Item item = Item.func_150898_a(this); return new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0); }
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	public TileEntity createTileEntity(World world, IBlockState state) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, func_176201_c(state)) : null; }

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) { NonNullList<ItemStack> drops = NonNullList.func_191196_a(); getDrops(drops, world, pos, state, fortune); return drops; }
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return func_185473_a(world, pos, state); }
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return field_149762_H; }
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
	public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76220_a() && state.func_185913_b(); }
	public void onPlantGrow(IBlockState state, World world, BlockPos pos, BlockPos source) { if (this instanceof BlockGrass || this instanceof BlockFarmland || state.func_185904_a() == Material.field_151577_b) world.func_180501_a(pos, net.minecraft.init.Blocks.field_150346_d.func_176223_P(), 2); }
	public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side) { return base_state.func_185913_b() && base_state.func_185914_p(); }
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
	public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {}
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) { return false; }
	public int func_149717_k(IBlockState state) { return field_149786_r; }
	public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185891_c(); }
	/**
	 * Always 0 here; Forge reads the value registered with fire for this block.
	 */
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) { return getFlammability(world, pos, face) > 0; }
	/**
	 * Forge's defaults differ: netherrack and, in the End, bedrock burn forever on top, the iron,
	 * gold, diamond and emerald blocks serve as beacon bases and bookshelves give an enchanting
	 * bonus of 1; all are off in this stub.
	 */
	public boolean isFireSource(World world, BlockPos pos, EnumFacing side) { return false; }
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) { return false; }
	public float getEnchantPowerBonus(World world, BlockPos pos) { return 0.0F; }
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) { return false; }
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) { return 0; }
	public void setHarvestLevel(String toolClass, int level) { this.harvestTool = toolClass; this.harvestLevel = level; }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		if (plantable instanceof BlockBush && ((BlockBush)plantable).func_185514_i(state)) return true;
		switch (plantable.getPlantType(world, pos.func_177972_a(direction))) {
		case Desert: return this instanceof BlockSand || this instanceof BlockStainedHardenedClay;
		case Cave: return isSideSolid(state, world, pos, EnumFacing.UP);
		case Plains: return this instanceof BlockGrass || this instanceof BlockDirt || this instanceof BlockFarmland;
		case Crop: return this instanceof BlockFarmland;
		case Water: return state.func_185904_a() == Material.field_151586_h && this instanceof BlockLiquid && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0;
		case Beach:
			if (!(this instanceof BlockGrass || this instanceof BlockDirt || this instanceof BlockSand)) return false;
			for (EnumFacing side : EnumFacing.Plane.HORIZONTAL) if (world.func_180495_p(pos.func_177972_a(side)).func_185904_a() == Material.field_151586_h) return true;
			return false;
		// The Nether plant type falls here, so soul sand sustains nothing, unlike Forge.
		default: return false;
		}
	}

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }

	public static enum EnumOffsetType {
		NONE, XZ, XYZ;
	}
}
