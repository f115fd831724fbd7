/*
 * Registers itself and an ItemStackOGold item under the same registry name as soon as it is
 * constructed. LAYERS is the only state property, and it sets the collision height, the full-cube
 * check, the drop count and the metadata. A neighbour change that leaves the pile without support
 * drops the coins and clears the block.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemStackOGold;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Pile of gold coins that stacks in LAYERS of 1 to 8, like snow.
public class BlockGoldCoins extends Block implements IHasModel
{
	public static final PropertyInteger LAYERS = PropertyInteger.func_177719_a("layers", 1, 8);

	public BlockGoldCoins(String name)
	{
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185852_e);
		// New piles start at one layer.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LAYERS, Integer.valueOf(1)));
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemStackOGold(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The height is the layer count in eighths of a block, so 3 layers give 0.375.
		return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, state.func_177229_b(LAYERS).intValue() * 0.125D, 1.0D);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		// Only the 8-layer pile counts as a full cube.
		return state.func_177229_b(LAYERS).intValue() == 8;
	}

	// A pile needs a solid top face below it, or a full pile to lie on.
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
		// A coin pile below is tested by its layer count before the solid-side test: 8 layers
		// allow placement, 5 do not.
		if (below.func_177230_c() == this)
			return below.func_177229_b(LAYERS).intValue() == 8;
		return below.func_177230_c().isSideSolid(below, worldIn, pos.func_177977_b(), EnumFacing.UP);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!this.func_176196_c(worldIn, pos))
		{
			// Drops come from the passed state, so an n-layer pile yields n coins before the block
			// becomes air.
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// One item per layer, so a 5-layer pile drops 5.
		drops.add(new ItemStack(Item.func_150898_a(this), state.func_177229_b(LAYERS).intValue()));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta 0 to 7 maps to 1 to 8 layers, and the mask keeps larger values in range, so 9
		// becomes 2 layers.
		return this.func_176223_P().func_177226_a(LAYERS, Integer.valueOf((meta & 7) + 1));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// The inverse of the mapping above: 8 layers are stored as 7.
		return state.func_177229_b(LAYERS).intValue() - 1;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {LAYERS});
	}

	@Override
	public void registerModels()
	{
		// Goes through the proxy, and on CommonProxy this call does nothing.
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
