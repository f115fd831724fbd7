package com.drametra.schoolsofmagic.common.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockPodium;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.world.biomes.SOMBiome;
import com.drametra.schoolsofmagic.common.world.chunk.ChunkLoadingManager;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNoblePine;
import com.drametra.schoolsofmagic.common.world.generators.GenMagicianBase;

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

/**
 * W1-W3: the biomes dress and decorate a chunk, the Fae Grove makes its own chunks, and the
 * generators place trees, the magician base and forced chunks.
 */
public class WorldGenTest
{
	@Test
	public void biomesLayTheirSurfaceAndDecorate()
	{
		WorldServer world = TestHost.overworld();
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		Biome[] biomes = {BiomeRegistry.ACOLYTEWOODS, BiomeRegistry.BANDEDDESERT, BiomeRegistry.LABYRINTH, BiomeRegistry.RIVER_LANDS, BiomeRegistry.SINISTERSWAMP, BiomeRegistry.WETLANDS};
		for (Biome biome : biomes)
		{
			ChunkPrimer primer = new ChunkPrimer();
			for (int y = 0; y <= 66; ++y) primer.func_177855_a(3, y, 5, stone);
			biome.func_180622_a(world, new Random(2), primer, 5, 3, 1.0D);
			assertNotEquals(stone, primer.func_177856_a(3, 66, 5), biome.func_185359_l());
		}
		// Acolyte Woods decorating the flat overworld: most of its seven trees a chunk are ash.
		Biome acolyte = BiomeRegistry.ACOLYTEWOODS;
		acolyte.func_180624_a(world, new Random(5), new BlockPos(640, 0, 640));
		int logs = 0;
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(648, 64, 648), new BlockPos(663, 72, 663)))
			if (world.func_180495_p(pos).func_177230_c() == BlockRegistry.magic_log1) ++logs;
		assertTrue(logs > 0);
	}

	@Test
	public void faeGroveMakesItsOwnChunks()
	{
		WorldServer grove = TestHost.server().func_71218_a(DimensionRegistry.DIMENSION_FAE_GROVE);
		WorldProvider provider = grove.field_73011_w;
		assertEquals(WorldProvider.WorldSleepResult.DENY, provider.canSleepAt(null, BlockPos.field_177992_a));
		grove.populateChunk(0, 0);
		BlockPos top = grove.func_175672_r(new BlockPos(8, 0, 8)).func_177977_b();
		assertTrue(top.func_177956_o() >= grove.func_181545_F());
		assertTrue(grove.func_180494_b(top) instanceof SOMBiome);
		assertTrue(SOMBiome.isHostStone(grove.func_180495_p(new BlockPos(8, 10, 8)).func_177230_c()));
	}

	@Test
	public void nobleTreesAndMagicianBasesComeWithTheirPeople()
	{
		WorldServer world = TestHost.overworld();
		int before = world.field_72996_f.size();
		assertTrue(new SOMGenTreeNoblePine(true).func_180709_b(world, new Random(7), new BlockPos(900, 64, 8)));
		long faces = world.field_72996_f.subList(before, world.field_72996_f.size()).stream().filter(e -> e instanceof EntityNobleTree).count();
		assertTrue(faces >= 3 && world.field_72996_f.stream().anyMatch(e -> e instanceof EntityDryad));

		before = world.field_72996_f.size();
		new GenMagicianBase().generate(world, new BlockPos(1200, 64, 0), 0, new Random(3), world);
		TileEntityChest chest = (TileEntityChest) world.func_175625_s(new BlockPos(1200, 65, 4));
		int stacks = 0;
		for (int i = 0; i < chest.func_70302_i_(); ++i) if (!chest.func_70301_a(i).func_190926_b()) ++stacks;
		assertTrue(stacks >= 2);
		assertEquals(BlockRegistry.podium, world.func_180495_p(new BlockPos(1202, 65, 2)).func_177230_c());
		assertNotNull(world.func_180495_p(new BlockPos(1202, 65, 2)).func_177229_b(BlockPodium.TYPE));
		Entity keeper = world.field_72996_f.get(before);
		// The keeper (a witch, evoker or illusioner) is named.
		assertTrue(!keeper.func_95999_t().isEmpty());
	}

	@Test
	public void forcedChunksComeBackThroughTheCallback()
	{
		WorldServer world = TestHost.overworld();
		ChunkLoadingManager.instance.forceChunkLoading(world, new ChunkPos(30, 30));
		assertTrue(ForgeChunkManager.isChunkForced(world, new ChunkPos(31, 29)));
		ForgeChunkManager.loadWorld(world);
		assertTrue(ForgeChunkManager.isChunkForced(world, new ChunkPos(30, 30)));
	}
}
