/*
 * Routes both random ticks and bonemeal through grow, which reads STAGE to choose between raising
 * it and replacing the sapling with a generated tree. TYPE and STAGE share one metadata value. The
 * item form is an ItemMultiTexture whose names come from the wood at each stack's damage.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * Sapling of the magic woods, one per EnumMagicWood meta. Like a vanilla sapling it moves from stage 0
 * to 1, then grows the tree that DynamicTreesCompat.getTreeGenerator gives its wood.
 */
public class SOMSapling extends BlockBush implements IHasModel, IGrowable
{
	public static final PropertyEnum<EnumMagicWood> TYPE = PropertyEnum.<EnumMagicWood>func_177709_a("type", EnumMagicWood.class);
	public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
	/** getTreeGenerator's tree type for each wood, in EnumMagicWood order. */
	private static final int[] TREE_TYPES = {0, 1, 3, 4, 5, 6};

	public SOMSapling(String name)
	{
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumMagicWood.ASH).func_177226_a(STAGE, 0));
		BlockRegistry.BLOCKS.add(this);
		// The lambda names each damage value after the wood that EnumMagicWood.getFromIndex
		// returns for it.
		ItemRegistry.ITEMS.add(new ItemMultiTexture(this, this, stack -> EnumMagicWood.getFromIndex(stack.func_77960_j()).func_176610_l()).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Growth runs only when field_72995_K is false.
		if (!worldIn.field_72995_K)
		{
			super.func_180650_b(worldIn, pos, state, rand);
			// Needs light of at least 9 above plus a one-in-seven roll. From stage 0, a tree
			// attempt takes two successes, which is about 14 random ticks on average in enough
			// light.
			if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
			{
				this.grow(worldIn, pos, state, rand);
			}
		}
	}

	public void grow(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Example: a stage 1 sapling of wood index 2 asks getTreeGenerator for tree type 3 through
		// TREE_TYPES.
		if (state.func_177229_b(STAGE).intValue() == 0)
		{
			// STAGE is 0 here, so the state written has stage 1 and no tree is tried yet.
			worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
		}
		else
		{
			// The sapling makes way for the tree, and comes back if the tree has no room.
			WorldGenAbstractTree tree = DynamicTreesCompat.getTreeGenerator(TREE_TYPES[state.func_177229_b(TYPE).getIndex()], rand);
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
			if (!tree.func_180709_b(worldIn, rand, pos))
			{
				// A failed generation puts back the original stage 1 state, so the next grow call
				// tries again.
				worldIn.func_180501_a(pos, state, 4);
			}
		}
	}

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Each use passes with probability 0.45, drawn from the world's own random rather than the
		// rand argument.
		return (double)worldIn.field_73012_v.nextFloat() < 0.45D;
	}

	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// This is the same step as a successful random tick, so one bonemeal success moves stage 0
		// to 1 and the next one tries the tree.
		this.grow(worldIn, pos, state, rand);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Returns only the wood index, so the stage bit never reaches this value.
		return state.func_177229_b(TYPE).getIndex();
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// Damage equals getIndex, the value that getFromIndex and the item's name lambda read
		// back.
		for (EnumMagicWood wood : EnumMagicWood.values())
		{
			items.add(new ItemStack(this, 1, wood.getIndex()));
		}
	}

	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}

	/**
	 * Bits 0-2 hold the wood, bit 3 the stage.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 10 is 0b1010, which gives wood index 2 at stage 1.
		return this.func_176223_P().func_177226_a(TYPE, EnumMagicWood.getFromIndex(meta & 7)).func_177226_a(STAGE, (meta & 8) >> 3);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of the read: wood 5 at stage 1 gives 5 | 8 = 13.
		return state.func_177229_b(TYPE).getIndex() | state.func_177229_b(STAGE).intValue() << 3;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {TYPE, STAGE});
	}
}
