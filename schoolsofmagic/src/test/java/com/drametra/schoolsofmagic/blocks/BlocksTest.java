/*
 * Exercises the mod's blocks in the server world that TestHost provides: placement and drops for
 * each metadata variant, ore drops under fortune, slabs, doors and stairs, the ziggurat wall and
 * its key, the spear trap, spikes, the sacrificial altar, mud, phantom fire and the demonic heart.
 * The tests drive the game through small helpers. use puts a stack in the player's main hand and
 * has the player use it on a block face. place builds on use and reads back the state that
 * results. drops and count ask the block at a position for its drops. ticks advances the world.
 */
package com.drametra.schoolsofmagic.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockDoorWall;
import com.drametra.schoolsofmagic.common.blocks.BlockFaeStone;
import com.drametra.schoolsofmagic.common.blocks.BlockStandardOres;
import com.drametra.schoolsofmagic.common.blocks.BlockTrapSpike;
import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;
import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySacrificialAltar;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySandstoneTablet;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpike;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

// Variant blocks, ores, ziggurat wall, traps, altar, mud, phantom fire, demonic heart.
public class BlocksTest
{
	private final EntityPlayerMP player = TestHost.start();
	private final WorldServer world = TestHost.world();

	/**
	 * Puts the stack in the main hand first because the use call below is passed that same stack
	 * and hand. The hit point 0.5, 1.0, 0.5 is fixed for every caller.
	 */
	private void use(ItemStack stack, BlockPos pos, EnumFacing face)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		player.field_71134_c.func_187251_a(player, world, stack, EnumHand.MAIN_HAND, pos, face, 0.5F, 1.0F, 0.5F);
	}

	/**
	 * Uses a one-item stack of the block with the given meta against the block next to pos, on its
	 * UP face, and returns whatever state then stands at pos. Callers rely on the new block
	 * landing at pos, as the first assertion of variantBlocksPlaceAndDropByMeta shows.
	 */
	private IBlockState place(Block block, int meta, BlockPos pos)
	{
		use(new ItemStack(block, 1, meta), pos.func_177977_b(), EnumFacing.UP);
		return world.func_180495_p(pos);
	}

	/**
	 * Only asks the block for its drop list under the given fortune and leaves it in place, so the
	 * same block can be rolled again and again, as the 200-round fortune loop does.
	 */
	private List<ItemStack> drops(BlockPos pos, int fortune)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().getDrops(world, pos, state, fortune);
	}

	/**
	 * Sums the stack sizes over all drops, so one stack of two and two stacks of one both give 2.
	 */
	private int count(BlockPos pos, int fortune)
	{
		return drops(pos, fortune).stream().mapToInt(ItemStack::func_190916_E).sum();
	}

	/**
	 * Each pass runs one world tick; n of 0 runs none.
	 */
	private void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	@Test
	public void variantBlocksPlaceAndDropByMeta()
	{
		BlockPos pos = new BlockPos(2, 64, 2);
		assertSame(EnumFaeStone.BRICKS, place(BlockRegistry.fae_stone, EnumFaeStone.BRICKS.getIndex(), pos).func_177229_b(BlockFaeStone.VARIANT));
		assertEquals(EnumFaeStone.BRICKS.getIndex(), drops(pos, 0).get(0).func_77960_j());
		// Replacing the block with its default state must give the COBBLE meta as the drop, unlike
		// the BRICKS state placed just before.
		world.func_175656_a(pos, BlockRegistry.fae_stone.func_176223_P());
		assertEquals(EnumFaeStone.COBBLE.getIndex(), drops(pos, 0).get(0).func_77960_j());
		// Each row holds the x column to use and the meta to place, matched by index with the
		// blocks array below. For example, row {6, 3} places planks with meta 3 at x 6 and expects
		// the state to report meta 3 and to drop one planks stack of meta 3.
		int[][] variants = {{4, EnumMetal.TENEBRIUM.getIndex()}, {5, EnumMagicType.NECROMANCY.getIndex()}, {6, 3}, {7, 2}};
		Block[] blocks = {BlockRegistry.metal_block, BlockRegistry.hardened_clay_bricks, BlockRegistry.planks, BlockRegistry.magic_bookshelf};
		for (int i = 0; i < blocks.length; i++)
		{
			BlockPos at = new BlockPos(variants[i][0], 64, 2);
			IBlockState state = place(blocks[i], variants[i][1], at);
			assertEquals(variants[i][1], state.func_177230_c().func_176201_c(state));
			// The stacks are compared by their text form, which carries count, item and meta.
			assertEquals(new ItemStack(blocks[i], 1, variants[i][1]).toString(), drops(at, 0).get(0).toString());
		}

		BlockPos ore = new BlockPos(9, 64, 2);
		// The pyromancy magic ore drops a gem_chunk item rather than the ore block.
		place(BlockRegistry.magic_ore, EnumMagicType.PYROMANCY.getIndex(), ore);
		assertSame(ItemRegistry.gem_chunk, drops(ore, 0).get(0).func_77973_b());
		world.func_175656_a(ore, BlockRegistry.fae_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.DIAMOND));
		int fortune = 0;
		// Each round rolls the diamond fae ore three times. With no fortune it must drop exactly
		// 1. With fortune 1 it must drop at least 1. The fortune-3 rolls are summed, and the sum
		// must exceed 250 over 200 rounds, an average above 1.25 per break.
		for (int i = 0; i < 200; i++)
		{
			assertEquals(1, count(ore, 0));
			assertTrue(count(ore, 1) >= 1);
			fortune += count(ore, 3);
		}
		assertTrue(fortune > 250);
		world.func_175656_a(ore, BlockRegistry.fae_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.COPPER));
		// The copper variant drops itself at its own meta even with fortune 3.
		assertEquals(new ItemStack(BlockRegistry.fae_ore, 1, EnumStandardOres.COPPER.getIndex()).toString(), drops(ore, 3).get(0).toString());

		BlockPos slab = new BlockPos(11, 64, 2);
		place(BlockRegistry.halfslab_ash, 0, slab);
		// A second ash half slab used on top of the first merges the two into the double slab,
		// which counts as 2 items.
		use(new ItemStack(BlockRegistry.halfslab_ash), slab, EnumFacing.UP);
		assertSame(BlockRegistry.doubleslab_ash, world.func_180495_p(slab).func_177230_c());
		assertEquals(2, count(slab, 0));
		// The door item used on top of (13, 63, 2) must leave a door block up at y 65, and the
		// block at y 64 must drop the door item rather than the door block.
		use(new ItemStack(ItemRegistry.itemdoor_pine), new BlockPos(13, 63, 2), EnumFacing.UP);
		assertSame(BlockRegistry.door_pine, world.func_180495_p(new BlockPos(13, 65, 2)).func_177230_c());
		assertSame(ItemRegistry.itemdoor_pine, drops(new BlockPos(13, 64, 2), 0).get(0).func_77973_b());
		BlockPos stair = new BlockPos(15, 64, 2);
		assertSame(BlockRegistry.stair_ash, place(BlockRegistry.stair_ash, 0, stair).func_177230_c());
		assertSame(Item.func_150898_a(BlockRegistry.stair_ash), drops(stair, 0).get(0).func_77973_b());
		BlockPos sand = new BlockPos(17, 64, 2);
		place(BlockRegistry.ore_sand, 0, sand);
		assertSame(Items.field_151074_bl, drops(sand, 0).get(0).func_77973_b());
		// count is called twice here, so the range check covers two separate drop rolls of this
		// sand ore.
		assertTrue(count(sand, 0) >= 1 && count(sand, 0) <= 2);
	}

	@Test
	public void zigguratWallOpensWithItsKeyOnly()
	{
		// The player is moved close to the wall position before placing, since the checks below
		// look in the player's inventory and use the player as the key's user.
		player.func_70012_b(0.5D, 64.0D, 5.5D, 0.0F, 0.0F);
		BlockPos wall = new BlockPos(0, 64, 10);
		place(BlockRegistry.door_wall, 0, wall);
		// Placing the wall is expected to give the player a ziggurat_door_key; if none is found,
		// get() throws and the test fails.
		ItemStack key = player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ItemRegistry.ziggurat_door_key).findFirst().get();
		// The key's "lock" long must decode back to the wall's own position.
		assertEquals(wall, BlockPos.func_177969_a(key.func_77978_p().func_74763_f("lock")));
		// Placing the wall also raises a door_wall at (10, 74, 10), 10 blocks off in x and y.
		assertSame(BlockRegistry.door_wall, world.func_180495_p(new BlockPos(10, 74, 10)).func_177230_c());

		// A key whose lock names a position other than the wall's must leave the wall LOCKED for
		// 20 ticks and must not be used up.
		ItemStack other = new ItemStack(ItemRegistry.ziggurat_door_key);
		other.func_77982_d(new NBTTagCompound());
		other.func_77978_p().func_74772_a("lock", wall.func_177974_f().func_177986_g());
		use(other, wall, EnumFacing.NORTH);
		ticks(20);
		assertTrue(world.func_180495_p(wall).func_177229_b(BlockDoorWall.LOCKED));
		assertEquals(1, other.func_190916_E());

		// A copy of the real key is used, so the stack in the inventory is left untouched. The
		// wall unlocks at once, its own block is air within 6 ticks while the distant one stands,
		// and the distant one is gone after 200 more.
		use(key.func_77946_l(), wall, EnumFacing.NORTH);
		assertFalse(world.func_180495_p(wall).func_177229_b(BlockDoorWall.LOCKED));
		ticks(6);
		assertSame(Blocks.field_150350_a, world.func_180495_p(wall).func_177230_c());
		assertSame(BlockRegistry.door_wall, world.func_180495_p(new BlockPos(10, 74, 10)).func_177230_c());
		ticks(200);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(10, 74, 10)).func_177230_c());
	}

	@Test
	public void trapsAndTheAltar()
	{
		BlockPos wall = new BlockPos(0, 64, 20);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		use(new ItemStack(BlockRegistry.spear_trap), wall, EnumFacing.EAST);
		BlockPos spear = wall.func_177965_g(2);
		// set with its spear out; with nothing in front it stays so
		ticks(60);
		assertSame(BlockTrapSpike.EnumBlockHalf.UPPER, world.func_180495_p(spear.func_177974_f()).func_177229_b(BlockTrapSpike.HALF));
		// A pig stands in front of the extended spear; within 160 ticks the block at the spear
		// position must turn to air.
		EntityPig first = new EntityPig(world);
		first.func_70107_b(2.5D, 64.0D, 20.5D);
		world.func_72838_d(first);
		ticks(160);
		assertSame(Blocks.field_150350_a, world.func_180495_p(spear).func_177230_c());
		EntityPig pig = new EntityPig(world);
		world.func_72838_d(pig);
		// The pig's position is reset before each of 12 ticks so it cannot wander out of the
		// trap's reach while the spear returns.
		for (int i = 0; i < 12; i++)
		{
			pig.func_70107_b(3.5D, 64.0D, 20.5D);
			ticks(1);
		}
		assertSame(BlockRegistry.trap_spike, world.func_180495_p(spear).func_177230_c());
		assertTrue(pig.func_110143_aJ() < pig.func_110138_aP());

		BlockPos spike = new BlockPos(6, 64, 20);
		place(BlockRegistry.spike, 0, spike);
		TileEntitySpike te = (TileEntitySpike)world.func_175625_s(spike);
		// Each spike tile entity gets offsets within 0.25 either way, and the x offset must be
		// nonzero.
		assertTrue(Math.abs(te.getxOffset()) <= 0.25D && Math.abs(te.getzOffset()) <= 0.25D && te.getxOffset() != 0.0D);

		BlockPos altar = new BlockPos(10, 64, 24), tablet = new BlockPos(16, 64, 24);
		world.func_175656_a(altar, Blocks.field_150348_b.func_176223_P());
		TileEntitySacrificialAltar alt = new TileEntitySacrificialAltar();
		// The altar tile entity is put in by hand on a plain block and told where its tablet is.
		// The tablet is two vanilla blocks with the tablet tile entity on the first.
		world.func_175690_a(altar, alt);
		alt.setTabletPos(tablet);
		world.func_175656_a(tablet, Blocks.field_150322_A.func_176223_P());
		world.func_175656_a(tablet.func_177974_f(), Blocks.field_150322_A.func_176223_P());
		world.func_175690_a(tablet, new TileEntitySandstoneTablet());
		ticks(1);
		// The mob type is whatever the altar reports after one tick, made from the Forge entity
		// registry entry.
		Entity mob = net.minecraftforge.fml.common.registry.EntityRegistry.getEntry(alt.getEntity()).newInstance(world);
		mob.func_70107_b(11.5D, 64.0D, 25.5D);
		world.func_72838_d(mob);
		ticks(2);
		// Two ticks after spawning at (11.5, 64, 25.5), the mob must be held over the altar at x
		// 10.5 (altar x 10 plus 0.5) and y 65.25 (altar y 64 plus 1.25).
		assertEquals(65.25D, mob.field_70163_u, 0.01D);
		assertEquals(10.5D, mob.field_70165_t, 0.01D);
		// Before the ritual starts, the tablet's second block is still there.
		assertSame(Blocks.field_150322_A, world.func_180495_p(tablet.func_177974_f()).func_177230_c());
		alt.setStart(true);
		ticks(2);
		// Two ticks after setStart(true), both tablet blocks must be air.
		assertSame(Blocks.field_150350_a, world.func_180495_p(tablet).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(tablet.func_177974_f()).func_177230_c());
	}

	@Test
	public void mudPhantomFireAndTheDemonicHeart()
	{
		// The mud position is cleared first so that place puts the mud exactly at y 63, under the
		// pig's feet.
		BlockPos mud = new BlockPos(3, 63, -6);
		world.func_175698_g(mud);
		place(BlockRegistry.block_mud, 0, mud);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(3.5D, 64.0D, -5.5D);
		pig.func_70015_d(5);
		world.func_72838_d(pig);
		pig.field_70159_w = 0.2D;
		ticks(10);
		// Within 10 ticks the pig must sink below y 64, and its x motion, started at 0.2, must
		// fall under 0.01.
		assertTrue(pig.field_70163_u < 64.0D && Math.abs(pig.field_70159_w) < 0.01D && !pig.func_70027_ad());

		BlockPos fire = new BlockPos(6, 64, -6);
		world.func_175656_a(fire, BlockRegistry.phantom_fire.func_176223_P());
		world.func_175656_a(fire.func_177974_f(), Blocks.field_150344_f.func_176223_P());
		// The random is seeded so that the sequence of random ticks is the same each run. The loop
		// stops as soon as the fire block changes, or after 2000 tries.
		Random rand = new Random(2);
		for (int i = 0; i < 2000 && world.func_180495_p(fire).func_177230_c() == BlockRegistry.phantom_fire; i++)
			BlockRegistry.phantom_fire.func_180645_a(world, fire, world.func_180495_p(fire), rand);
		assertSame(Blocks.field_150350_a, world.func_180495_p(fire).func_177230_c());
		assertSame(Blocks.field_150344_f, world.func_180495_p(fire.func_177974_f()).func_177230_c());
		// The fire must burn out without spreading: the wooden neighbour stays and the block above
		// stays air.
		assertSame(Blocks.field_150350_a, world.func_180495_p(fire.func_177984_a()).func_177230_c());

		BlockPos heart = new BlockPos(10, 64, -6);
		place(BlockRegistry.demonic_heart, 0, heart);
		// The heart's saved tag must hold the placing player's id under "ownerID".
		assertEquals(player.func_110124_au(), world.func_175625_s(heart).func_189515_b(new NBTTagCompound()).func_186857_a("ownerID"));
		player.func_70634_a(30.5D, 64.0D, 28.5D);
		EntityDemon demon = new EntityDemon(world);
		demon.func_70107_b(30.5D, 64.0D, -5.5D);
		world.func_72838_d(demon);
		ticks(400);
		// With the player moved well away, the demon spawned at x 30.5 must move to below x 26
		// within 400 ticks, toward the heart at x 10.
		assertTrue(demon.field_70165_t < 26.0D);
	}
}
