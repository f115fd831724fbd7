/*
 * A teapot block whose state records only whether it is boiling, stored as metadata 1 or 0. A
 * right-click with a tea ingredient hands the item to the teapot's tile entity on the server.
 * Every other click goes to the parent's GUI handling.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityTeapot;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Teapot (ContainerTeapot).
public class BlockTeapot extends SOMGuiBlockContainer
{
	/**
	 * Defaults to false; a boiling teapot is metadata 1.
	 */
	public static final PropertyBool BOILING = PropertyBool.func_177716_a("boiling");
	/**
	 * A centred box half a block wide and half a block tall: 0.25 to 0.75 across and 0 to 0.5 up.
	 */
	protected static final AxisAlignedBB TEAPOT_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D);

	public BlockTeapot(String name)
	{
		super(name, Material.field_151573_f, SoundType.field_185852_e, GuiHandler.TEAPOT);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BOILING, Boolean.valueOf(false)));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityTeapot();
	}

	// A held item that some tea recipe takes goes into the pot, one at a time; other clicks open the screen.
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The held stack may be empty; the emptiness test inside the loop keeps an empty hand from
		// matching any ingredient.
		ItemStack held = playerIn.func_184586_b(hand);
		for (RecipeTea tea : RecipeRegistry.teaRecipes)
			for (Ingredient input : tea.getInputs())
				if (!held.func_190926_b() && input.test(held))
				{
					// Only the server changes the tile entity. The client still returns true, so
					// both sides treat the click as used and skip the parent's handling.
					if (!worldIn.field_72995_K)
						((TileEntityTeapot)worldIn.func_175625_s(pos)).addItem(held);
					return true;
				}
		// Reached when no recipe input matched, including every click with an empty hand.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return TEAPOT_AABB;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only metadata 1 means boiling; every other value reads as not boiling.
		return this.func_176223_P().func_177226_a(BOILING, Boolean.valueOf(meta == 1));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(BOILING).booleanValue() ? 1 : 0;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {BOILING});
	}
}
