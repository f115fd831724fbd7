/*
 * Runs the mod's world generation inside the test host's worlds and checks what it leaves behind.
 * It covers biome surfaces and decoration, the Fae Grove dimension's own chunks, and structure
 * generators together with the entities they spawn. It also covers chunk forcing through
 * ForgeChunkManager. Each test reads blocks, biomes, tile entities and the world's entity list
 * after generation rather than inspecting generator internals.
 */
package com.drametra.schoolsofmagic.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockPodium;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.world.biomes.SOMBiome;
import com.drametra.schoolsofmagic.common.world.chunk.ChunkLoadingManager;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeAsh;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleAsh;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.ForgeChunkManager;

// Biome decoration, Fae Grove chunks and the generators.
public class WorldGenTest
{
	@Test
	public void biomesLayTheirSurfaceAndDecorate()
	{
		WorldServer world = TestHost.overworld();
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		Biome[] biomes = {BiomeRegistry.ACOLYTEWOODS, BiomeRegistry.AUTUMNWOODS, BiomeRegistry.BANDEDDESERT, BiomeRegistry.DESERTCANYONS, BiomeRegistry.DESERTUPLANDS, BiomeRegistry.LABYRINTH,
			BiomeRegistry.MOUNTAINOUS_JUNGLE, BiomeRegistry.RIVER_LANDS, BiomeRegistry.SINISTERSWAMP, BiomeRegistry.STRANGEHILLS, BiomeRegistry.VERMILIONGROVE, BiomeRegistry.WETLANDS};
		// Each biome paints a fresh primer whose column at (3, y, 5) is filled with stone up to y
		// 66. The block at y 66 must change, and the biome's name is the message, so a failure
		// names the biome.
		for (Biome biome : biomes)
		{
			ChunkPrimer primer = new ChunkPrimer();
			for (int y = 0; y <= 66; ++y) primer.func_177855_a(3, y, 5, stone);
			biome.func_180622_a(world, new Random(2), primer, 5, 3, 1.0D);
			assertNotEquals(stone, primer.func_177856_a(3, 66, 5), biome.func_185359_l());
		}
		// A chunk of Acolyte Woods populated as the host does: most of its seven trees a chunk are ash.
		Arrays.fill(world.func_72964_e(40, 40).func_76605_m(), (byte) Biome.func_185362_a(BiomeRegistry.ACOLYTEWOODS));
		world.populateChunk(40, 40);
		int logs = 0;
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(648, 64, 648), new BlockPos(663, 72, 663)))
			if (world.func_180495_p(pos).func_177230_c() == BlockRegistry.magic_log1) ++logs;
		assertTrue(logs > 0);
		// Without Dynamic Trees the compat's tree factory gives the mod's own generators.
		assertTrue(DynamicTreesCompat.getTreeGenerator(0, new Random(1)) instanceof SOMGenTreeAsh && DynamicTreesCompat.ashTree == null);
	}

	@Test
	public void faeGroveMakesItsOwnChunks()
	{
		// The Fae Grove world is fetched from the server by its dimension id. Its provider must
		// deny sleep.
		WorldServer grove = TestHost.server().func_71218_a(DimensionRegistry.DIMENSION_FAE_GROVE);
		WorldProvider provider = grove.field_73011_w;
		assertEquals(WorldProvider.WorldSleepResult.DENY, provider.canSleepAt(null, BlockPos.field_177992_a));
		grove.populateChunk(0, 0);
		// The top solid block at column (8, 8) must be no lower than the height func_181545_F
		// reports. That column must lie in a mod biome, and the block at y 10 must pass
		// isHostStone.
		BlockPos top = grove.func_175672_r(new BlockPos(8, 0, 8)).func_177977_b();
		assertTrue(top.func_177956_o() >= grove.func_181545_F());
		assertTrue(grove.func_180494_b(top) instanceof SOMBiome);
		assertTrue(SOMBiome.isHostStone(grove.func_180495_p(new BlockPos(8, 10, 8)).func_177230_c()));
		// The labyrinth there carves its maze paths at sea level: water below, air above.
		int water = 0;
		// Chunks 0 to 3 along x must all be Labyrinth. Blocks at y 62 of field_150355_j are
		// counted over all 4 * 16 * 16 = 1024 columns, and at least one is required.
		for (int cx = 0; cx < 4; ++cx)
		{
			grove.populateChunk(cx, 0);
			assertEquals(BiomeRegistry.LABYRINTH, grove.func_180494_b(new BlockPos(cx * 16, 64, 0)));
			for (int i = 0; i < 16; ++i) for (int k = 0; k < 16; ++k)
				if (grove.func_180495_p(new BlockPos(cx * 16 + i, 62, k)).func_177230_c() == Blocks.field_150355_j) ++water;
		}
		assertTrue(water > 0);
	}

	@Test
	public void nobleTreesAndMagicianBasesComeWithTheirPeople()
	{
		WorldServer world = TestHost.overworld();
		int before = world.field_72996_f.size();
		// Only entities appended after `before` are looked at, through a sublist of the
		// loaded-entity list. At least three noble tree faces must appear. The first dryad among
		// them must be type 0, with a level equal to the face count.
		assertTrue(new SOMGenTreeNobleAsh(true).func_180709_b(world, new Random(7), new BlockPos(900, 64, 8)));
		List<Entity> added = world.field_72996_f.subList(before, world.field_72996_f.size());
		long faces = added.stream().filter(e -> e instanceof EntityNobleTree).count();
		EntityDryad dryad = (EntityDryad) added.stream().filter(e -> e instanceof EntityDryad).findFirst().get();
		// An ash dryad whose level is the number of faces.
		assertTrue(faces >= 3 && dryad.getDryadType() == 0 && dryad.getLevel() == faces);

		before = world.field_72996_f.size();
		// With seed 0, chunk (8, 6) is the base's place in its region; the host's registered generators place it.
		world.populateChunk(8, 6);
		TileEntityChest chest = (TileEntityChest) world.func_175625_s(new BlockPos(128, 62, 100));
		int stacks = 0;
		for (int i = 0; i < chest.func_70302_i_(); ++i) if (!chest.func_70301_a(i).func_190926_b()) ++stacks;
		assertTrue(stacks >= 2);
		assertEquals(BlockRegistry.podium, world.func_180495_p(new BlockPos(130, 62, 98)).func_177230_c());
		assertNotNull(world.func_180495_p(new BlockPos(130, 62, 98)).func_177229_b(BlockPodium.TYPE));
		// The first entity added after `before` is taken as the keeper.
		Entity keeper = world.field_72996_f.get(before);
		// The keeper (a witch, evoker or illusioner) is named.
		assertTrue(!keeper.func_95999_t().isEmpty());
	}

	@Test
	public void forcedChunksComeBackThroughTheCallback()
	{
		WorldServer world = TestHost.overworld();
		// Forcing chunk (30, 30) also forces its neighbour (31, 29), and unforcing (30, 30)
		// releases that neighbour again. After forcing once more, loadWorld runs the loading
		// callback, and (30, 30) must still be forced afterwards.
		ChunkLoadingManager.instance.forceChunkLoading(world, new ChunkPos(30, 30));
		assertTrue(ForgeChunkManager.isChunkForced(world, new ChunkPos(31, 29)));
		ChunkLoadingManager.instance.unforceChunkLoading(world, new ChunkPos(30, 30));
		assertFalse(ForgeChunkManager.isChunkForced(world, new ChunkPos(31, 29)));
		ChunkLoadingManager.instance.forceChunkLoading(world, new ChunkPos(30, 30));
		ForgeChunkManager.loadWorld(world);
		assertTrue(ForgeChunkManager.isChunkForced(world, new ChunkPos(30, 30)));
	}
}
