/*
 * Defines a stone-material block that counts as lit whenever fire, lava or a magma block sits
 * against one of its faces, shows smoke on top while lit, and acts as a fire source on every side.
 * Lit status is recomputed from the neighbours by the actual-state method rather than taken from
 * storage, and both the smoke display and the server tick read it through that method. On a server
 * tick, a lit block takes one iron ingot from an item entity resting in the space above and
 * replaces itself with the steel ore block.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCharcoal extends SOMBlock
{
	/**
	 * ON_FIRE is the only property, so the block has two states; the stored value is overridden by
	 * the neighbour check whenever the actual state is computed.
	 */
	public static final PropertyBool ON_FIRE = PropertyBool.func_177716_a("on_fire");

	public BlockCharcoal(String name) {
		super(name, Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB);
		// Starts unlit, and random ticking is turned on so the tick method below runs without
		// being scheduled.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ON_FIRE, false));
		this.func_149675_a(true);
	}
	
	/**
	 * Fixed rate of 20 ticks for scheduled updates of this block.
	 */
	public int func_149738_a(World worldIn) {
        return 20;
    }
	
	@SuppressWarnings("deprecation")
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        // Smoke depends on the neighbour check, not on the ON_FIRE value in the passed state.
        if (this.func_176221_a(stateIn, worldIn, pos).func_177229_b(ON_FIRE)) {
            // Spawns one particle per call at a random x and z within the top face, at height
            // pos.y + 1, with zero velocity.
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + (double)1, pos.func_177952_p() + rand.nextDouble(), 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
	
	// A burning charcoal block consumes an iron ingot lying on top of it and turns into steel ore.
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Server side only, so the ingot is taken and the block replaced once rather than also on
        // each client.
        if (!worldIn.field_72995_K) {
        	if(this.func_176221_a(state, worldIn, pos).func_177229_b(ON_FIRE)) {
        		// Only the instance registered as block_charcoal converts; any other instance of
        		// this class stays as it is.
        		if(state.func_177230_c()==BlockRegistry.block_charcoal) {
        			// Searches the one-block box directly above for item entities holding iron
        			// ingots; the same query runs again on the next line to take the first match.
        			if(!worldIn.func_175647_a(EntityItem.class, new AxisAlignedBB(pos.func_177984_a()), (EntityItem input) -> input.func_92059_d().func_77973_b()==Items.field_151042_j).isEmpty()) {
                		// Shrinks that stack by one before the block changes, so an entity holding
                		// 3 ingots keeps 2 and a single ingot is used per conversion.
                		worldIn.func_175647_a(EntityItem.class, new AxisAlignedBB(pos.func_177984_a()), (EntityItem input) -> input.func_92059_d().func_77973_b()==Items.field_151042_j).get(0).func_92059_d().func_190918_g(1);
                		worldIn.func_175656_a(pos, BlockRegistry.ore_steel.func_176223_P());
        			}
            	}
        	}
        }
    }
	
	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return true;
	}
	
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}
	
	/**
	 * True for every side, so fire resting on this block is treated as sitting on a fire source.
	 */
	@Override
	public boolean isFireSource(World world, BlockPos pos, EnumFacing side) {
		return true;
	}
	
	// Lit whenever fire, lava or magma touches any of the six sides.
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// Sides are tested in the order up, east, west, north, south, down, and the first side
		// with fire or lava material or a magma block returns a lit state; the order only changes
		// how many neighbours are read.
		if(
			worldIn.func_180495_p(pos.func_177984_a()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177984_a()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177984_a()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else if(
			worldIn.func_180495_p(pos.func_177974_f()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177974_f()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177974_f()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else if(
			worldIn.func_180495_p(pos.func_177976_e()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177976_e()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177976_e()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else if(
			worldIn.func_180495_p(pos.func_177978_c()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177978_c()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177978_c()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else if(
			worldIn.func_180495_p(pos.func_177968_d()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177968_d()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177968_d()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else if(
			worldIn.func_180495_p(pos.func_177977_b()).func_185904_a()==Material.field_151581_o ||
			worldIn.func_180495_p(pos.func_177977_b()).func_185904_a()==Material.field_151587_i ||
			worldIn.func_180495_p(pos.func_177977_b()).func_177230_c()==Blocks.field_189877_df
		) {
			return state.func_177226_a(ON_FIRE, true);
		}
		
		else {
			// With no lit neighbour, a stored true is overwritten with false.
			return state.func_177226_a(ON_FIRE, false);
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 0 loads as unlit and any other value as lit, so meta 5 loads lit and is saved back
		// as 1.
		return meta == 0 ? func_176223_P().func_177226_a(ON_FIRE, false) : func_176223_P().func_177226_a(ON_FIRE, true);
    }

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(ON_FIRE) ? 1 : 0;
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, ON_FIRE);
	}
}
