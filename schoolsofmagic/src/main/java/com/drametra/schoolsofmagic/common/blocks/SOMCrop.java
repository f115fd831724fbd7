/*
 * Keeps a crop's whole state in one age value, which is stored unchanged as metadata. Random ticks
 * and bonemeal both write a higher age to the world, and the growable checks stop at MAX_AGE.
 * Subclasses supply drops by overriding getSeed and getCrop; both return the empty stack here, so
 * the base crop drops nothing.
 */
package com.drametra.schoolsofmagic.common.blocks;

import java.util.Random;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;

// Base for this mod's crops: grows through AGE 0-7 on random ticks or bonemeal and drops getSeed(),
// plus getCrop() once fully grown.
public class SOMCrop extends BlockBush implements IGrowable
{
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);
	/**
	 * Must match AGE's upper bound, because growth, drops and the meta clamp all compare against
	 * it.
	 */
	private static final int MAX_AGE = 7;

	public SOMCrop(String name)
	{
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)));
		this.func_149675_a(true);
		this.func_149711_c(0.0F);
		this.func_149672_a(SoundType.field_185850_c);
		BlockRegistry.BLOCKS.add(this);
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		return EnumPlantType.Crop;
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Only Blocks.field_150458_ak counts as ground for the inherited bush checks.
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// Both soil lookups use the block below. Either the light test or the second world check
		// must pass, and that soil's canSustainPlant must accept this crop facing up.
		return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos)) && soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		// The inherited tick may have removed the crop, so nothing more happens once the position
		// holds another block.
		if (worldIn.func_180495_p(pos).func_177230_c() != this)
			return;
		int age = state.func_177229_b(AGE).intValue();
		// Growth needs light of at least 9 and succeeds on about one random tick in five.
		if (age < MAX_AGE && worldIn.func_175671_l(pos.func_177984_a()) >= 9 && ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt(5) == 0))
		{
			// Example: age 3 becomes 4. ForgeHooks.onCropsGrowPre may override the one-in-five
			// roll in either direction.
			worldIn.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(age + 1)), 2);
			// The post hook gets the old state and the new one, read back from the world.
			ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
		}
	}

	protected ItemStack getSeed()
	{
		// func_185473_a also returns this, so an empty seed leaves that result empty too.
		return ItemStack.field_190927_a;
	}

	protected ItemStack getCrop()
	{
		return ItemStack.field_190927_a;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		ItemStack seed = this.getSeed();
		if (!seed.func_190926_b())
			drops.add(seed);
		// Example: age 6 drops only the seed, while age 7 drops the seed and the crop. Fortune is
		// ignored.
		if (state.func_177229_b(AGE).intValue() >= MAX_AGE)
		{
			ItemStack crop = this.getCrop();
			if (!crop.func_190926_b())
				drops.add(crop);
		}
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return this.getSeed();
	}

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
	{
		return state.func_177229_b(AGE).intValue() < MAX_AGE;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// There is no random failure: every use allowed by the age check advances the crop.
		return true;
	}

	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Bonemeal adds two to five stages.
		int age = Math.min(MAX_AGE, state.func_177229_b(AGE).intValue() + 2 + rand.nextInt(4));
		// Example: age 4 plus 2 to 5 gives 6 to 9, which is capped at 7.
		worldIn.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(age)), 2);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(AGE).intValue();
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta above 7 is clamped to full age so the value never leaves AGE's range.
		return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(Math.min(meta, MAX_AGE)));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {AGE});
	}
}
