/*
 * Builds a three-wide bridge reaching at most 15 blocks from a start position: a middle line of
 * planks between two rail lines. Each rail block is a plank with the poll state at its
 * func_177984_a side. func_180709_b runs the four check methods, keeps one direction by priority
 * and calls the matching gen method. While building, each line stops at the first block passing
 * func_185913_b, but a direction only qualifies if shouldStop finds a landing within reach.
 * Shrooms on planks and vines on rails depend on the two flags and the chance fields.
 */
package com.drametra.schoolsofmagic.common.world.features.structures;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantShrooms;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenBridge extends WorldGenerator {

	private final IBlockState plank;
	private final IBlockState poll;
	/**
	 * A plank tries for a shroom when rand.nextInt(7) returns 0, roughly one plank in seven.
	 */
	private final int chanceOfShroom = 7;
	/**
	 * Applied twice: once per rail in placeRail and again per side in placeVineMaybe. A given side
	 * therefore gets a vine with chance at most 1/4 × 1/4 = 1/16.
	 */
	private final int chanceOfVine = 4;
	/**
	 * Loops run i from 1 to length − 1, so each line spans at most 15 blocks past the start and
	 * each check scans 15 positions.
	 */
	private final int length = 16;
	private final boolean vines;
	private final boolean shrooms;
	
	public SOMGenBridge(IBlockState plank, IBlockState poll, boolean vines, boolean shrooms) {
		super(false);
		this.plank = plank;
		this.poll = poll;
		this.vines = vines;
		this.shrooms = shrooms;
	}	

	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		boolean north = false;
		boolean east = false;
		boolean west = false;
		boolean south = false;

		
		// A direction qualifies only if all three start columns pass its check: the start itself
		// and the two neighbours that become the rail lines in the matching gen method.
		north = this.checkNorth(worldIn, position) && this.checkNorth(worldIn, position.func_177974_f()) && this.checkNorth(worldIn, position.func_177976_e());
		east = this.checkEast(worldIn, position) && this.checkEast(worldIn, position.func_177978_c()) && this.checkEast(worldIn, position.func_177968_d());
		west = this.checkWest(worldIn, position) && this.checkWest(worldIn, position.func_177978_c()) && this.checkWest(worldIn, position.func_177968_d());
		south = this.checkSouth(worldIn, position) && this.checkSouth(worldIn, position.func_177974_f()) && this.checkSouth(worldIn, position.func_177976_e());
		// Only one direction is built: north first, then east, then west, then south
		if(north && (east || west || south))
		{
			east = false;
			west = false;
			south = false;
		}
		else if(east && (west || south))
		{
			west = false;
			south = false;
		}
		else if(west && south)
		{
			south = false;
		}
		// After the pruning above, at most one flag remains set, so at most one gen method runs.
		// Returning false means nothing was placed.
		if(north || east || south || west)
		{

			if(north) {
				this.genNorth(worldIn, position, rand);
			}
			if(east) {
				this.genEast(worldIn, position, rand);
			}
			if(west) {
				this.genWest(worldIn, position, rand);
			}
			if(south) {
				this.genSouth(worldIn, position, rand);
			}
			return true;
		}
		
		return false;
	}
	
	/**
	 * The three loops are independent: each breaks at its own first position passing shouldStop2,
	 * so the middle and rails can end at different lengths. Offsets start at 1, so the start
	 * position itself is left unchanged.
	 */
	private void genNorth(World worldIn, BlockPos position, Random rand) {
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177964_d(i))) {
				break;
			}
			placePlank(worldIn, position.func_177964_d(i), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177964_d(i).func_177974_f())) {
				break;
			}
			this.placeRail(worldIn, position.func_177964_d(i).func_177974_f(), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177964_d(i).func_177976_e())) {
				break;
			}
			this.placeRail(worldIn, position.func_177964_d(i).func_177976_e(), rand);
		}
	}
	
	/**
	 * Mirror of genNorth along func_177970_e, with rails at the func_177974_f and func_177976_e
	 * sides.
	 */
	private void genSouth(World worldIn, BlockPos position, Random rand) {
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177970_e(i))) {
				break;
			}
			placePlank(worldIn, position.func_177970_e(i), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177970_e(i).func_177974_f())) {
				break;
			}
			this.placeRail(worldIn, position.func_177970_e(i).func_177974_f(), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177970_e(i).func_177976_e())) {
				break;
			}
			this.placeRail(worldIn, position.func_177970_e(i).func_177976_e(), rand);
		}
	}
	/**
	 * Same layout along func_177965_g, with rails at the func_177968_d and func_177978_c sides.
	 */
	private void genEast(World worldIn, BlockPos position, Random rand) {
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177965_g(i))) {
				break;
			}
			placePlank(worldIn, position.func_177965_g(i), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177965_g(i).func_177968_d())) {
				break;
			}
			this.placeRail(worldIn, position.func_177965_g(i).func_177968_d(), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177965_g(i).func_177978_c())) {
				break;
			}
			this.placeRail(worldIn, position.func_177965_g(i).func_177978_c(), rand);
		}
	}
	/**
	 * Same layout along func_177985_f, with rails at the same two sides that func_180709_b checks
	 * for west.
	 */
	private void genWest(World worldIn, BlockPos position, Random rand) {
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177985_f(i))) {
				break;
			}
			placePlank(worldIn, position.func_177985_f(i), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177985_f(i).func_177968_d())) {
				break;
			}
			this.placeRail(worldIn, position.func_177985_f(i).func_177968_d(), rand);
		}
		for(int i = 1; i < this.length; ++i) {
			if(shouldStop2(worldIn, position.func_177985_f(i).func_177978_c())) {
				break;
			}
			this.placeRail(worldIn, position.func_177985_f(i).func_177978_c(), rand);
		}
	}
	
	/**
	 * Two stages. First, soFar requires three things: the first step out satisfies func_175623_d;
	 * the start passes func_185913_b with a material other than field_151584_j; and the
	 * func_177977_b block of that step satisfies func_175623_d or has material field_151586_h.
	 * Only then does the loop look for a landing, some position 1 to 15 steps out that passes
	 * shouldStop. A far side beyond 15 steps fails.
	 */
	private boolean checkSouth(World worldIn, BlockPos position) {
		boolean soFar = (worldIn.func_175623_d(position.func_177968_d()) && (worldIn.func_180495_p(position).func_185913_b())
							&& (worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j)
							&& (worldIn.func_175623_d(position.func_177968_d().func_177977_b()) || worldIn.func_180495_p(position.func_177968_d().func_177977_b()).func_185904_a() == Material.field_151586_h));

		boolean soGood = false;
		if(soFar)
		{
			for(int i = 1; i < this.length; ++i)
			{
				if(this.shouldStop(worldIn, position.func_177970_e(i)))
				{
					soGood = true;
					break;
				}
			}
		}
		if(soFar && soGood)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Same two-stage test as checkSouth, stepping with func_177976_e and scanning with
	 * func_177985_f.
	 */
	private boolean checkWest(World worldIn, BlockPos position) {
		boolean soFar = (worldIn.func_175623_d(position.func_177976_e()) && (worldIn.func_180495_p(position).func_185913_b()) 
							&& (worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j) 
							&& (worldIn.func_175623_d(position.func_177976_e().func_177977_b()) || worldIn.func_180495_p(position.func_177976_e().func_177977_b()).func_185904_a() == Material.field_151586_h));
		
		boolean soGood = false;
		if(soFar)
		{
			for(int i = 1; i < this.length; ++i)
			{
				if(this.shouldStop(worldIn, position.func_177985_f(i)))
				{
					soGood = true;
					break;
				}
			}
		}
		if(soFar && soGood)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Same two-stage test as checkSouth, stepping with func_177974_f and scanning with
	 * func_177965_g.
	 */
	private boolean checkEast(World worldIn, BlockPos position) {
		boolean soFar = (worldIn.func_175623_d(position.func_177974_f()) && (worldIn.func_180495_p(position).func_185913_b()) 
							&& (worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j)
							&& (worldIn.func_175623_d(position.func_177974_f().func_177977_b()) || worldIn.func_180495_p(position.func_177974_f().func_177977_b()).func_185904_a() == Material.field_151586_h));
		
		boolean soGood = false;
		if(soFar)
		{
			for(int i = 1; i < this.length; ++i)
			{
				if(this.shouldStop(worldIn, position.func_177965_g(i)))
				{
					soGood = true;
					break;
				}
			}
		}
		if(soFar && soGood)
		{
			return true;
		}
		
		return false;
	}
	/**
	 * Same two-stage test as checkSouth, stepping with func_177978_c and scanning with
	 * func_177964_d.
	 */
	private boolean checkNorth(World worldIn, BlockPos position) {
		boolean soFar = (worldIn.func_175623_d(position.func_177978_c()) && (worldIn.func_180495_p(position).func_185913_b()) 
							&& (worldIn.func_180495_p(position).func_185904_a() != Material.field_151584_j)
							&& (worldIn.func_175623_d(position.func_177978_c().func_177977_b()) || worldIn.func_180495_p(position.func_177978_c().func_177977_b()).func_185904_a() == Material.field_151586_h));
		
		boolean soGood = false;
		if(soFar)
		{
			for(int i = 1; i < this.length; ++i)
			{
				if(this.shouldStop(worldIn, position.func_177964_d(i)))
				{
					soGood = true;
					break;
				}
			}
		}
		if(soFar && soGood)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Acts only when the rail block at pos has material field_151575_d. Each of the four sides is
	 * tried separately and needs both its own nextInt(chanceOfVine) == 0 and func_175623_d there,
	 * so one rail gets zero to four vines. Draws come from a new Random, not the generator's rand.
	 */
	private void placeVineMaybe(World worldIn, BlockPos pos) {
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		Random rand = new Random();
		mutablePos.func_189533_g(pos);
		if(worldIn.func_180495_p(mutablePos).func_185904_a() == Material.field_151575_d)
		{
			BlockPos westPos = mutablePos.func_177976_e();
			BlockPos eastPos = mutablePos.func_177974_f();
			BlockPos northPos = mutablePos.func_177978_c();
			BlockPos southPos = mutablePos.func_177968_d();
			if(rand.nextInt(this.chanceOfVine) == 0 && worldIn.func_175623_d(westPos))
			{
				this.addVine(worldIn, westPos, BlockVine.field_176278_M);
			}				
			if(rand.nextInt(this.chanceOfVine) == 0 && worldIn.func_175623_d(eastPos))
			{
				this.addVine(worldIn, eastPos, BlockVine.field_176280_O);				
			}
			if(rand.nextInt(this.chanceOfVine) == 0 && worldIn.func_175623_d(northPos))
			{
				this.addVine(worldIn, northPos, BlockVine.field_176279_N);
			}
			if(rand.nextInt(this.chanceOfVine) == 0 && worldIn.func_175623_d(southPos))
			{
				this.addVine(worldIn, southPos, BlockVine.field_176273_b);				
			}				
		}
	}
	
	/**
	 * Landing test for the check methods: pos passes func_185913_b with a material other than
	 * field_151584_j. Its func_177984_a side must also satisfy func_175623_d or have material
	 * field_151585_k or field_151584_j.
	 */
	private boolean shouldStop(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos).func_185913_b() && (worldIn.func_180495_p(pos).func_185904_a() != Material.field_151584_j)
				&& (worldIn.func_175623_d(pos.func_177984_a()) || worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151585_k ||
						worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151584_j))
		{
			return true;
		}
		return false;
	}
	/**
	 * Looser stop used while building: any position passing func_185913_b ends a line, whatever
	 * its material or what sits on it.
	 */
	private boolean shouldStop2(World worldIn, BlockPos pos) {
		if (worldIn.func_180495_p(pos).func_185913_b())
		{
			return true;
		}
		return false;
	}
	
	/**
	 * The plank is set first, so any shroom goes on the func_177984_a side of a placed block.
	 * nextInt runs before the shrooms flag is read, so rand advances on every plank even when
	 * shrooms is false.
	 */
	private void placePlank(World worldIn, BlockPos pos, Random rand){
		this.func_175903_a(worldIn, pos, this.plank);
		if(rand.nextInt(this.chanceOfShroom) == 0 && this.shrooms)
		{
			placeShroomMaybe(worldIn, pos.func_177984_a());
		}
	}
	
	/**
	 * As in placePlank, rand is drawn on every call whether or not vines is set.
	 */
	private void placeRail(World worldIn, BlockPos pos, Random rand){
		this.func_175903_a(worldIn, pos, this.plank);
		this.func_175903_a(worldIn, pos.func_177984_a(), this.poll);
		if(rand.nextInt(this.chanceOfVine) == 0 && this.vines)
		{
			placeVineMaybe(worldIn, pos);
		}
	}
	
	
	
	
	
	/**
	 * Replaces the target only if it is air, leaves, one of the listed Blocks or any BlockBush;
	 * other blocks are left alone. FACING comes from randFacing and TYPE from nextInt(3), so 0, 1
	 * or 2.
	 */
	private void placeShroomMaybe(World worldIn, BlockPos pos) 
	{
			IBlockState state = worldIn.func_180495_p(pos);
			Random rand = new Random();
			if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) ||state.func_177230_c() == Blocks.field_150329_H
			|| state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm 
			|| state.func_177230_c() == Blocks.field_150395_bd || state.func_177230_c() instanceof BlockBush)
			{	
				worldIn.func_180501_a(pos, BlockRegistry.plant_shrooms.func_176223_P().func_177226_a(BlockPlantShrooms.FACING, this.randFacing())
				.func_177226_a(BlockPlantShrooms.TYPE, rand.nextInt(3)), 4);
			}
	}
	
	/**
	 * Sets the vine state at pos, then extends it through func_177977_b steps while func_175623_d
	 * holds. That adds up to 4 more blocks, at most 5 in all, fewer where the column ends early.
	 */
	private void addVine(World worldIn, BlockPos pos, PropertyBool prop)
	{
		IBlockState vineState = Blocks.field_150395_bd.func_176223_P().func_177226_a(prop, Boolean.valueOf(true));
		this.func_175903_a(worldIn, pos, vineState);
		int i = 4;
		for (BlockPos current = pos.func_177977_b(); (worldIn.func_175623_d(current)) && i > 0; --i)
		{
			this.func_175903_a(worldIn, current, vineState);
			current = current.func_177977_b();
		}
	}
	
	/**
	 * Picks one of four facings with equal chance from a new Random. nextInt(4) only returns 0 to
	 * 3, so the default branch is not reached.
	 */
	private EnumFacing randFacing()
	{
        Random rand = new Random();
		int i = rand.nextInt(4);
		
		switch(i)
		{
			case 0: return EnumFacing.NORTH;
			case 1: return EnumFacing.SOUTH;
			case 2: return EnumFacing.EAST;
			case 3: return EnumFacing.WEST;
			default: return EnumFacing.NORTH;
		}
		
	}
}
