/*
 * One crop class serves four registered mushroom instances, and each instance picks its seed and
 * harvest item by comparing itself to the registry fields. Whether the crop can stay is left to
 * the block beneath, through Forge's plant check. A block that always agrees, such as the planter
 * box, therefore holds it anywhere.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Growing form of the four mushrooms, planted from their seeds.
public class BlockMushroomCrop extends SOMCrop
{
	public BlockMushroomCrop(String name)
	{
		super(name);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		Material material = state.func_185904_a();
		// Three more materials are counted as ground, in addition to the parent's soils.
		return material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151575_d || super.func_185514_i(state);
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// The block below decides, using Forge's hook with this crop as the plant, rather than the
		// material check above.
		return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
	}

	@Override
	protected ItemStack getSeed()
	{
		// Identity checks against the four registered crops; any other instance falls back to the
		// parent's seed, and each call builds a new stack.
		if (this == BlockRegistry.mushroom_crop_dark) return new ItemStack(ItemRegistry.seed_mushroom_dark);
		else if (this == BlockRegistry.mushroom_crop_white) return new ItemStack(ItemRegistry.seed_mushroom_white);
		else if (this == BlockRegistry.mushroom_crop_grey) return new ItemStack(ItemRegistry.seed_mushroom_grey);
		else if (this == BlockRegistry.mushroom_crop_pink) return new ItemStack(ItemRegistry.seed_mushroom_pink);
		return super.getSeed();
	}

	@Override
	protected ItemStack getCrop()
	{
		// Matches the same way as the seed, but yields the matching mushroom cap block as the
		// harvest.
		if (this == BlockRegistry.mushroom_crop_dark) return new ItemStack(BlockRegistry.mushroom_dark);
		else if (this == BlockRegistry.mushroom_crop_white) return new ItemStack(BlockRegistry.mushroom_white);
		else if (this == BlockRegistry.mushroom_crop_grey) return new ItemStack(BlockRegistry.mushroom_grey);
		else if (this == BlockRegistry.mushroom_crop_pink) return new ItemStack(BlockRegistry.mushroom_pink);
		return super.getCrop();
	}
}
