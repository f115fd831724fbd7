/*
 * Holds one hung stack. While that stack has a dried form, it counts ticks on the server and
 * raises the block's AGE by one step every DRY_STAGE ticks, up to 4. At age 4 the stack becomes
 * its crushed_plant form, which has no dried form of its own, so drying stops. plantTypeOf serves
 * both the drying result and getPlantType. Stack and tick count are saved, and shouldRefresh keeps
 * the tile while AGE changes.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.blocks.BlockHerbalTwine;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMisc;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A drying rack for one herb.
public class TileEntityHerbalTwine extends TileEntitySynced implements ITickable {

	public static final int DRY_STAGE = 1200;
	/**
	 * Assigning this public field directly skips the dryTicks reset and the dirty mark that
	 * setStack performs.
	 */
	public ItemStack stack = ItemStack.field_190927_a;
	/**
	 * Ticks dried so far for the current stack. They are reset whenever setStack runs.
	 */
	private int dryTicks;

	// The plant a hung stack dries into: the crushed plant itself keeps its type, the fresh herbs give
	// theirs, anything else is NONE.
	private static EnumPlantType plantTypeOf(ItemStack stack) {
		Item item = stack.func_77973_b();
		// The bounds check keeps an out-of-range func_77952_i value from indexing past values().
		// Such a stack counts as NONE.
		if(item == ItemRegistry.crushed_plant && stack.func_77952_i() < EnumPlantType.values().length)
			return EnumPlantType.values()[stack.func_77952_i()];
		if(item == ItemRegistry.item && stack.func_77952_i() == EnumMisc.HYDRANGEA_FLOWERS.getIndex())
			return EnumPlantType.HYDRANGEA;
		if(item == Item.func_150898_a(Blocks.field_150398_cm) && stack.func_77952_i() == 0)
			return EnumPlantType.SUNFLOWER;
		if(item == Item.func_150898_a(BlockRegistry.magic_plant) && stack.func_77952_i() == EnumMagicType.NECROMANCY.getIndex())
			return EnumPlantType.NECROMANCY;
		return EnumPlantType.NONE;
	}

	// Returns ItemStack.field_190927_a itself when the stack has no dried form.
	public static ItemStack getDriedItem(ItemStack stack) {
		// crushed_plant is excluded even though plantTypeOf knows its type, so an already dried
		// item never dries again.
		if(stack.func_190926_b() || stack.func_77973_b() == ItemRegistry.crushed_plant || plantTypeOf(stack) == EnumPlantType.NONE)
			return ItemStack.field_190927_a;
		// Always a count of 1, whatever the hung stack's count, with the plant type's index as the
		// func_77952_i value.
		return new ItemStack(ItemRegistry.crushed_plant, 1, plantTypeOf(stack).getIndex());
	}

	public ItemStack getStack() {
		return stack;
	}

	public void setStack(ItemStack stack) {
		this.stack = stack;
		this.dryTicks = 0;
		func_70296_d();
	}

	public EnumPlantType getPlantType() {
		return plantTypeOf(stack);
	}

	public void speedDry(int ticks) {
		// Adds without a limit. The next tick caps the derived age at 4, so adding 6000 at once
		// gives 6000 / 1200 = 5, capped to age 4, and dries the stack.
		dryTicks += ticks;
	}

	@Override
	public void func_73660_a() {
		if(field_145850_b == null || field_145850_b.field_72995_K || getDriedItem(stack).func_190926_b())
			return;
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// AGE is read from this state, so the tile does nothing unless its position still holds a
		// herbal twine.
		if(!(state.func_177230_c() instanceof BlockHerbalTwine))
			return;
		dryTicks++;
		// For example, 2500 ticks gives age 2500 / 1200 = 2. The block is rewritten only when this
		// differs from the stored AGE.
		int age = Math.min(4, dryTicks / DRY_STAGE);
		if(age != state.func_177229_b(BlockHerbalTwine.AGE)) {
			// setStack runs before the block is set to age 4 and resets dryTicks to 0. The crushed
			// stack then has no dried form, so ticking stops.
			if(age == 4)
				setStack(getDriedItem(stack));
			field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockHerbalTwine.AGE, age));
		}
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Keeps this tile, with its stack and counter, across the AGE changes made during the
		// tick, and replaces it only when the block itself changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Callers compare with ItemStack.field_190927_a by reference, so an empty saved stack must
		// come back as that instance.
		ItemStack loaded = new ItemStack(nbt.func_74775_l("Stack"));
		stack = loaded.func_190926_b() ? ItemStack.field_190927_a : loaded;
		// The dry count is read before the superclass loads its own state.
		dryTicks = nbt.func_74762_e("DryTicks");
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74782_a("Stack", stack.func_77955_b(new NBTTagCompound()));
		nbt.func_74768_a("DryTicks", dryTicks);
		return super.func_189515_b(nbt);
	}
}
