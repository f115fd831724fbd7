/*
 * Overworld generator for small magician outposts. For each chunk it uses a Random seeded per
 * 21-by-21-chunk region to pick at most one candidate chunk, and that chunk must also pass a biome
 * check. The biome chooses a magic school, whose number names the template to paste near the
 * surface. Data markers in the pasted template then become a loot chest, a wood-flavoured podium,
 * and a named magician with loyal creatures. getNearestStructurePos searches outward with the same
 * region scheme and SEED. All placement logic reads the static distance, which the constructor
 * sets.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.blocks.BlockPodium;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumWoodType;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.util.Utils;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeBandedDesert;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeDesertCanyons;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeDesertUplands;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeMountainousJungle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeJungle;
import net.minecraft.world.biome.BiomeMesa;
import net.minecraft.world.biome.BiomePlains;
import net.minecraft.world.biome.BiomeSavanna;
import net.minecraft.world.biome.BiomeSavannaMutated;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Registered as an IWorldGenerator, so generate(Random, int, int, ...) is the per-chunk entry
 * point and the five-argument generate does the actual placement.
 */
public class GenMagicianBase implements IWorldGenerator {

	/**
	 * Region size in chunks, shared by every instance because it is static. It stays 0 until a
	 * GenMagicianBase is constructed, and canSpawnStructureAtCoords divides by it, so construction
	 * must come before any placement or search.
	 */
	private static int distance;
	/**
	 * Salt for the per-region Random. canSpawnStructureAtCoords and getNearestStructurePos both
	 * pass it, so the search finds the same chunks that generation picks.
	 */
	private static final int SEED = 56729401; 
	
	/**
	 * Biomes that a candidate chunk's centre must lie in for an outpost to generate. The list is
	 * public and mutable, so entries added or removed at runtime change later checks.
	 */
	public static List<Biome> SPAWN_BIOMES = Lists.newArrayList(Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_76786_s, Biomes.field_76769_d, 
			Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76785_t, Biomes.field_76775_o, Biomes.field_76774_n, Biomes.field_76782_w, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_185446_X, 
			Biomes.field_185447_Y, Biomes.field_150608_ab, Biomes.field_150607_aa, Biomes.field_150589_Z, Biomes.field_185437_ai, 
			Biomes.field_185439_ak, Biomes.field_185438_aj, Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185442_R, Biomes.field_185444_T, Biomes.field_185432_ad, Biomes.field_185433_ae, 
			Biomes.field_185430_ab, Biomes.field_150599_m, Biomes.field_150590_f, Biomes.field_185441_Q, Biomes.field_185431_ac, Biomes.field_185435_ag, Biomes.field_185436_ah, 
			Biomes.field_76772_c, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_150587_Y, 
			Biomes.field_76780_h, Biomes.field_76768_g, Biomes.field_76784_u, BiomeRegistry.ACOLYTEWOODS, BiomeRegistry.AUTUMNWOODS, BiomeRegistry.BANDEDDESERT, BiomeRegistry.DESERTCANYONS, BiomeRegistry.DESERTUPLANDS, 
			BiomeRegistry.MOUNTAINOUS_JUNGLE, BiomeRegistry.RIVER_LANDS, BiomeRegistry.SINISTERSWAMP, BiomeRegistry.STRANGEHILLS, BiomeRegistry.VERMILIONGROVE);
	
	/**
	 * Spacing of 21 chunks per region. With the 8 subtracted in canSpawnStructureAtCoords, a
	 * candidate falls 0 to 12 chunks into its region.
	 */
	public GenMagicianBase() {
		distance = 21;
	}

	/**
	 * Only dimension 0 is handled; chunks in any other dimension are ignored.
	 */
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		switch(world.field_73011_w.getDimension()) {
			case 0:
				if(canSpawnStructureAtCoords(world, chunkX, chunkZ)) {
					// The biome is sampled at the chunk's corner block. The biome check in
					// canSpawnStructureAtCoords uses the chunk centre, so the two samples can
					// differ near biome borders.
					Biome biome = world.func_72959_q().func_180300_a(new BlockPos(chunkX*16, 0, chunkZ*16), Biomes.field_180279_ad);
					// Drawn from the generator-supplied rand before placement. The five-argument
					// generate replaces its rand, so only this draw uses the caller's Random.
					int structureType = getStructureType(biome, rand);
					// Scans the chunk centre column for the first listed surface block from the
					// top and sinks 3 below it, floored at world.func_181545_F() - 2. The floor
					// also catches the -2 returned when no listed block exists. Example: a match
					// at y 70 gives 67.
					int y = Math.max(calculateGenerationHeight(world, chunkX*16 + 8, chunkZ*16 + 8, Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150354_m, Blocks.field_150348_b, Blocks.field_150322_A, 
							Blocks.field_150405_ch, Blocks.field_150431_aC, Blocks.field_150433_aE) - 3, world.func_181545_F() - 2);
					// The WorldServer for the same dimension is looked up through the server
					// instance, because the template manager comes from it.
					WorldServer worldServer = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(world.field_73011_w.getDimension());
					// The template is anchored at the chunk's corner, not the centre column used
					// for the height.
					generate(world, new BlockPos(chunkX*16, y, chunkZ*16), structureType, rand, worldServer); 
				}
				break;
		}
		
	}

	/**
	 * Searches up to 100 region rings with the same spacing (distance), separation 8 and salt
	 * (SEED) that canSpawnStructureAtCoords uses, so results match generated positions. Returns
	 * null if nothing qualifies.
	 */
	@Nullable
    public BlockPos getNearestStructurePos(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        return findNearestStructurePosBySpacing(worldIn, pos, distance, 8, SEED, false, 100, findUnexplored);
    }

	/**
     * Returns the position of the nearest structure of the type given.
     */
    @SuppressWarnings("deprecation")
	protected static BlockPos findNearestStructurePosBySpacing(World worldIn, BlockPos pos, int spacing, int separation, int salt, boolean centerBiased, int searchRadius, boolean findUnexplored)
    {
        // Block coordinates shifted right by 4 give the chunk coordinates the search is centred
        // on.
        int i = pos.func_177958_n() >> 4;
        int j = pos.func_177952_p() >> 4;
        // Only passed to MapGenBase.func_191068_a and advanced once per cell; its values never
        // affect which position is returned.
        Random random = new Random();

        // Ring k covers the square of regions k steps from the start. Ring 0 is just the starting
        // region.
        for (int k = 0; k <= searchRadius; ++k)
        {
            for (int l = -k; l <= k; ++l)
            {
                // flag and flag1 mark the square's edge. Only edge cells are tested, so inner
                // rings already covered by smaller k are not revisited.
                boolean flag = l == -k || l == k;

                for (int i1 = -k; i1 <= k; ++i1)
                {
                    boolean flag1 = i1 == -k || i1 == k;

                    if (flag || flag1)
                    {
                        // Moves spacing chunks per step, landing in the neighbouring region in
                        // that direction.
                        int j1 = i + spacing * l;
                        int k1 = j + spacing * i1;

                        // Integer division truncates toward zero, so negative coordinates are
                        // shifted first to floor instead. Example with spacing 21: chunk -3
                        // becomes -23, and -23 / 21 = -1, the region spanning chunks -21 to -1;
                        // without the shift it would land in region 0.
                        if (j1 < 0)
                        {
                            j1 -= spacing - 1;
                        }

                        if (k1 < 0)
                        {
                            k1 -= spacing - 1;
                        }

                        int l1 = j1 / spacing;
                        int i2 = k1 / spacing;
                        // A Random from the world seeded by region coordinates and salt, the same
                        // call canSpawnStructureAtCoords makes, so both draw identical offsets.
                        Random random1 = worldIn.func_72843_D(l1, i2, salt);
                        l1 = l1 * spacing;
                        i2 = i2 * spacing;

                        // Center-biased averaging of two draws is never used from this class,
                        // since getNearestStructurePos passes false. The plain branch gives
                        // offsets 0 to 12 for spacing 21 and separation 8.
                        if (centerBiased)
                        {
                            l1 = l1 + (random1.nextInt(spacing - separation) + random1.nextInt(spacing - separation)) / 2;
                            i2 = i2 + (random1.nextInt(spacing - separation) + random1.nextInt(spacing - separation)) / 2;
                        }
                        else
                        {
                            l1 = l1 + random1.nextInt(spacing - separation);
                            i2 = i2 + random1.nextInt(spacing - separation);
                        }

                        MapGenBase.func_191068_a(worldIn.func_72905_C(), random, l1, i2);
                        random.nextInt();

                        // Re-derives the region from the candidate chunk and adds the biome check.
                        // The candidate therefore qualifies only if it is the region's chosen
                        // chunk and lies in a SPAWN_BIOMES biome.
                        if (canSpawnStructureAtCoords(worldIn, l1, i2))
                        {
                            // With findUnexplored set, a candidate is accepted only if
                            // worldIn.func_190526_b returns false for its chunk coordinates.
                            if (!findUnexplored || !worldIn.func_190526_b(l1, i2))
                            {
                                // Converts the chunk to its centre block (chunk * 16 + 8) at a
                                // fixed height of 64. For example, chunk (2, -1) gives (40, 64,
                                // -8).
                                return new BlockPos((l1 << 4) + 8, 64, (i2 << 4) + 8);
                            }
                        }
                        else if (k == 0)
                        {
                            break;
                        }
                    }
                }

                // Ring 0 has a single cell, so after it the loop moves straight on to ring 1.
                if (k == 0)
                {
                    break;
                }
            }
        }

        return null;
    }
    
    /**
     * Pastes the template for structureType at pos and turns its data markers into game content.
     * structureType plays three roles: a MagicElementRegistry id for the template name, an
     * EnumMagicType index for the podium wood, and a raw number selecting the beast spawn.
     */
    @SuppressWarnings("deprecation")
	public void generate(World world, BlockPos pos, int structureType, Random rand, WorldServer worldServer) {
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = worldServer.func_184163_y(); 
		// Resource names follow "som:mini_" plus the element's name, so each school needs a
		// template under that name.
		ResourceLocation location = new ResourceLocation("som", "mini_" + MagicElementRegistry.getElementFromId(structureType).getName());
		Template template = manager.func_189942_b(mcServer, location);
		
		// A missing template aborts quietly, leaving the chunk unchanged.
		if (template == null) { return; }
		// Replaces the passed rand, so every later roll comes from this Random rather than the
		// caller's: integrity, chest loot seeds, magician type, names and creature counts.
		rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
		Mirror mirror = Mirror.NONE;
		Rotation.values();
		Rotation rotation = Rotation.NONE;
		// No mirroring or rotation, so marker positions in the template map one-to-one to world
		// offsets from spawnPos.
		PlacementSettings settings = new PlacementSettings()
				.func_186214_a(mirror)
	    		.func_186220_a(rotation)
	    		.func_186225_a(Blocks.field_189881_dj)
	    		.func_189950_a(rand);
		// Pasting and marker lookup both use spawnPos, so chest, podium and enemy markers line up
		// with the placed blocks.
		BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);
		if(spawnPos != BlockPos.field_177992_a)
		{
			IBlockState state = world.func_180495_p(spawnPos);
			// Copies the block state found at spawnPos onto pos before pasting.
			world.func_180501_a(pos, state, 18);
			template.func_186253_b(world, spawnPos, settings);
			// Returns each data-marker position paired with its text. Only the exact strings
			// "chest", "podium" and "enemy" are acted on; any other marker is left as placed.
			Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
			for(Map.Entry<BlockPos, String> entry : map.entrySet())
			{
				if(entry.getValue().equals("chest"))
				{
					BlockPos position = entry.getKey();
					// The chest block is set first so the position holds a chest tile entity
					// before the cast below. The loot seed comes from rand, so loot is
					// reproducible for a given position.
					world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 20);
					TileEntity entity = world.func_175625_s(position);
					((TileEntityChest) entity).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
				}
				// The podium is two blocks. The first is read beside the marker; the second is
				// offset from it in the direction derived from the first block's FACING. Both have
				// their TYPE rewritten to the school's wood.
				if(entry.getValue().equals("podium"))
				{
					BlockPos position = entry.getKey();
					// The marker block itself is replaced before the podium beside it is edited.
					world.func_180501_a(position, Blocks.field_150350_a.func_176223_P(), 20);
					IBlockState oldState = world.func_180495_p(position.func_177977_b());
					// oldState2 is read before either block is rewritten, so its own properties
					// are kept and only TYPE changes.
					IBlockState oldState2 = world.func_180495_p(position.func_177977_b().func_177972_a(oldState.func_177229_b(BlockPodium.FACING).func_176746_e()));
					
					//Set flavor of room
					EnumWoodType wood = EnumWoodType.OAK;
					//Flavor wood based on room type
					switch(EnumMagicType.getFromIndex(structureType))
					{
						case AEROMANCY:
							wood = EnumWoodType.DARK_OAK; break;
						case GEOMANCY:
							wood = EnumWoodType.WILLOW; break;
						case HYDROMANCY:
							wood = EnumWoodType.BIRCH; break;
						case PYROMANCY:
							wood = EnumWoodType.OAK; break;
						case ANIMANCY: 
							wood = EnumWoodType.JUNGLE; break;
						case CHAOTICS:
							wood = EnumWoodType.VERDE; break;
						case CRYOMANCY:
							wood = EnumWoodType.SPRUCE; break;
						case ELECTROMANCY: 
							wood = EnumWoodType.ACACIA; break;
						case HELIOMANCY: 
							wood = EnumWoodType.VERDE; break;
						case INFERNALITY: 
							wood = EnumWoodType.ASH; break;
						case NECROMANCY: 
							wood = EnumWoodType.PINE; break;
						case ASTROMANCY: 
							wood = EnumWoodType.ELDER; break;
						case AURAMANCY: 
							wood = EnumWoodType.DARK_OAK; break;
						case HIEROMANCY: 
							wood = EnumWoodType.YEW; break;
						case SPECTROMANCY: 
							wood = EnumWoodType.WILLOW; break;
						case UMBRAMANCY: 
							wood = EnumWoodType.YEW; break;
					}
					// func_145843_s is called on the existing tile entity before the states
					// change. The entity is then fetched again, and only that fresh reference
					// receives setWood. Types missing from the switch keep OAK.
					TileEntityPodium podium = (TileEntityPodium) world.func_175625_s(position.func_177977_b());
					podium.func_145843_s();
					world.func_180501_a(position.func_177977_b(), oldState.func_177226_a(BlockPodium.TYPE, wood), 1);
					world.func_180501_a(position.func_177977_b().func_177972_a(oldState.func_177229_b(BlockPodium.FACING).func_176746_e()), oldState2.func_177226_a(BlockPodium.TYPE, wood), 1);
					podium = (TileEntityPodium) world.func_175625_s(position.func_177977_b());
					podium.setWood(wood);
				}
				// Each "enemy" marker spawns one magician plus, for some school numbers, loyal
				// creatures, all at the marker's block coordinates. The marker block is cleared
				// afterwards.
				if(entry.getValue().equals("enemy"))
				{
					BlockPos position = entry.getKey();
					//Spawn magician
					Entity magician = null;
					// Equal chance of witch, evoker or illusion illager. Every case assigns
					// magician, so the loyalty calls below always have an entity to read.
					int magicianType = rand.nextInt(3);
					switch(magicianType) {
					case 0:
						EntityWitch witch = new EntityWitch(world);
						witch.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						// Only the witch gets potion effects: two lasting 10000000 ticks, and a
						// third of 100 ticks at amplifier 4.
						witch.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 10000000, 1, false, false));
						witch.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 10000000, 0, false, false));
						witch.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 4,	false,	false));
						// Entities are added to the world only when world.field_72995_K is false;
						// the name and func_110163_bv are applied either way.
						if(!world.field_72995_K) {
							world.func_72838_d(witch);
						}
						witch.func_96094_a(Utils.getRandomName(rand));
						witch.func_110163_bv();
						magician = witch;
						break;
					case 1:
						EntityEvoker evoker = new EntityEvoker(world);
						evoker.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(evoker);
						}
						evoker.func_96094_a(Utils.getRandomName(rand));
						evoker.func_110163_bv();
						magician = evoker;
						break;
					case 2:
						EntityIllusionIllager illager = new EntityIllusionIllager(world);
						illager.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(illager);
						}
						illager.func_96094_a(Utils.getRandomName(rand));
						illager.func_110163_bv();
						magician = illager;
						break;
					}
					//Spawn corresponding magical beast
					switch(structureType) {
					// Beast choice keys on the raw structureType number, not the enum. Numbers 5,
					// 8, 11, 13 and anything above 15 spawn no beast, so those magicians appear
					// alone.
					case 0: //Spawn magma cube
						EntityMagmaCube magmacube = new EntityMagmaCube(world);
						magmacube.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(magmacube);
						}
						// Each creature is marked loyal to the magician's persistent ID, but only
						// if it carries the creature-behaviour capability; otherwise it spawns
						// without that link.
						if(magmacube.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
							ICreatureBehavior data = magmacube.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
							data.setLoyalAndUpdate(true, magician.getPersistentID());
						}
						magmacube.func_110163_bv();
						break;
					case 1: //Spawn husks
						// Number 1 spawns exactly two husks; number 10 below spawns one.
						for(int i=0; i<2; ++i) {
							EntityHusk husk = new EntityHusk(world);
							husk.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(husk);
							}
							if(husk.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = husk.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							husk.func_110163_bv();
						}
						break;
					case 2: //Spawn multiple bats
						// nextInt(3) + 2 gives 2 to 4 bats. The spider, wolf, pigman and wither
						// skeleton cases use nextInt(3) + 1, giving 1 to 3.
						int batAmount = rand.nextInt(3) + 2;
						for(int i=0; i<batAmount; ++i) {
							EntityBat bat = new EntityBat(world);
							bat.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(bat);
							}
							if(bat.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = bat.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							bat.func_110163_bv();
						}
						break;
					case 3: //Spawn cave spiders
						int spiderAmount = rand.nextInt(3) + 1;
						for(int i=0; i<spiderAmount; ++i) {
							EntityCaveSpider caveSpider = new EntityCaveSpider(world);
							caveSpider.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(caveSpider);
							}
							if(caveSpider.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = caveSpider.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							caveSpider.func_110163_bv();
						}
						break;
					case 4: //Spawn a pack of wolves
						int wolfAmount = rand.nextInt(3) + 1;
						for(int i=0; i<wolfAmount; ++i) {
							EntityWolf wolf = new EntityWolf(world);
							wolf.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(wolf);
							}
							if(wolf.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = wolf.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							wolf.func_110163_bv();
						}
						break;
					case 6: // Spawn Slime
						EntitySlime slime = new EntitySlime(world);
						slime.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(slime);
						}
						if(slime.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
							ICreatureBehavior data = slime.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
							data.setLoyalAndUpdate(true, magician.getPersistentID());
						}
						slime.func_110163_bv();
						break;
					case 7: // Spawn Stray
						EntityStray stray = new EntityStray(world);
						stray.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(stray);
						}
						if(stray.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
							ICreatureBehavior data = stray.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
							data.setLoyalAndUpdate(true, magician.getPersistentID());
						}
						stray.func_110163_bv();
						break;
					case 9: // Spawn Enderman
						EntityEnderman enderman = new EntityEnderman(world);
						enderman.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(enderman);
						}
						if(enderman.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
							ICreatureBehavior data = enderman.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
							data.setLoyalAndUpdate(true, magician.getPersistentID());
						}
						enderman.func_110163_bv();
						break;
					case 10: // Spawn Husk
						EntityHusk husk = new EntityHusk(world);
						husk.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
						if(!world.field_72995_K) {
							world.func_72838_d(husk);
						}
						if(husk.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
							ICreatureBehavior data = husk.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
							data.setLoyalAndUpdate(true, magician.getPersistentID());
						}
						husk.func_110163_bv();
						break;
					case 12: // Spawn zombie pigmen
						int zombiepigCount = rand.nextInt(3) + 1;
						for(int i=0; i<zombiepigCount; ++i) {
							EntityPigZombie zombiepig = new EntityPigZombie(world);
							zombiepig.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(zombiepig);
							}
							if(zombiepig.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = zombiepig.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							zombiepig.func_110163_bv();
						}
						break;
					case 14: // Spawn spiders
						int spiderCount = rand.nextInt(3) + 1;
						for(int i=0; i<spiderCount; ++i) {
							EntitySpider spider = new EntitySpider(world);
							spider.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(spider);
							}
							if(spider.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = spider.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							spider.func_110163_bv();
						}
						break;
					case 15: // Spawn wither skeletons
						int skeletonCount = rand.nextInt(3) + 1;
						for(int i=0; i<skeletonCount; ++i) {
							EntityWitherSkeleton skeleton = new EntityWitherSkeleton(world);
							skeleton.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
							if(!world.field_72995_K) {
								world.func_72838_d(skeleton);
							}
							if(skeleton.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) {
								ICreatureBehavior data = skeleton.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
								data.setLoyalAndUpdate(true, magician.getPersistentID());
							}
							skeleton.func_110163_bv();
						}
						break;
					}
					
					// The enemy marker is overwritten with the same block state used for the
					// podium marker, once all spawns are done.
					world.func_180501_a(position, Blocks.field_150350_a.func_176223_P(), 20);
				}
				
			}
		}		
	}

	/**
	 * True only if the chunk is its region's single randomly chosen chunk and its centre lies in a
	 * SPAWN_BIOMES biome. Because the offset comes from a Random seeded by region and SEED, the
	 * answer never changes for a given world.
	 */
	protected static boolean canSpawnStructureAtCoords(World world, int chunkX, int chunkZ) {
		int requestedChunkX = chunkX;
		int requestedChunkZ = chunkZ;
		// Floor-division adjustment, as in the search. Example: chunk -5 becomes -25, and -25 / 21
		// = -1, so it belongs to region -1 (chunks -21 to -1).
		if (chunkX < 0) {	chunkX -= distance - 1; }
		if (chunkZ < 0) {	chunkZ -= distance - 1; }
		int regionX = chunkX / distance;
		int regionZ = chunkZ / distance;
		// Seeded by region coordinates and SEED, so every chunk in a region gets the same two
		// draws.
		Random random = world.func_72843_D(regionX, regionZ, SEED);
		regionX *= distance;
        regionZ *= distance;
        // Offsets run 0 to distance - 9. With 21 that is 0 to 12. Example: chunk 30 is in region
        // 1, which starts at 21, so an offset of 9 picks chunk 30 and any other offset rejects it.
        regionX = regionX + random.nextInt(distance - 8);
        regionZ = regionZ + random.nextInt(distance - 8);
        
        if(requestedChunkX == regionX && requestedChunkZ == regionZ) {
        	// Biome check at the chunk's centre block against SPAWN_BIOMES, with 0 as the third
        	// argument.
        	boolean found = world.func_72959_q().func_76940_a(requestedChunkX* 16+ 8, requestedChunkZ* 16 +8, 0, SPAWN_BIOMES);
        	if(found) {
        		return true;
        	}
        }
		return false;
	}
	
	/**
	 * Maps a biome to a magic school index. The branches are tested in order and the first match
	 * wins; an unmatched biome returns 0.
	 */
	private int getStructureType(Biome biome, Random rand) {
		// nextInt(9) with two cases each for pyromancy (0, 7) and hydromancy (3, 8): 2/9 each, and
		// 1/9 for the other five schools.
		if(biome instanceof BiomePlains) { //Land
			switch(rand.nextInt(9)) {
				case 0: case 7: return EnumMagicType.PYROMANCY.getIndex(); 	
				case 1: return EnumMagicType.AEROMANCY.getIndex(); 		
				case 2: return EnumMagicType.GEOMANCY.getIndex(); 			
				case 3: case 8: return EnumMagicType.HYDROMANCY.getIndex();
				case 4: return EnumMagicType.HIEROMANCY.getIndex(); 		
				case 5: return EnumMagicType.ASTROMANCY.getIndex(); 		
				case 6: return EnumMagicType.INFERNALITY.getIndex(); 		
			}
		} else if(biome instanceof BiomeBandedDesert || biome instanceof BiomeDesertCanyons || biome instanceof BiomeDesertUplands || biome instanceof BiomeDesert) { //Desert
			// Each of the three schools has a 1/3 chance.
			switch(rand.nextInt(3)) {
				case 0: return EnumMagicType.HELIOMANCY.getIndex(); 	
				case 1: return EnumMagicType.ELECTROMANCY.getIndex(); 	
				case 2: return EnumMagicType.CHAOTICS.getIndex(); 				
			}	
		} else if(biome instanceof BiomeMesa || biome instanceof BiomeSavanna || biome instanceof BiomeSavannaMutated) { //Desert
			// Mesa and savanna biomes split 50/50 between heliomancy and astromancy.
			return rand.nextBoolean()?EnumMagicType.HELIOMANCY.getIndex():EnumMagicType.ASTROMANCY.getIndex();
		} else if(biome instanceof BiomeDesert) { //Desert
			return rand.nextBoolean()?EnumMagicType.HELIOMANCY.getIndex():EnumMagicType.ELECTROMANCY.getIndex();
		} else if(biome == Biomes.field_76780_h || biome == Biomes.field_150599_m || biome == BiomeRegistry.RIVER_LANDS) { //SWAMP
			// Each of the four schools has a 1/4 chance.
			switch(rand.nextInt(4)) {
			case 0: return EnumMagicType.SPECTROMANCY.getIndex(); 	
			case 1: return EnumMagicType.UMBRAMANCY.getIndex(); 	
			case 2: return EnumMagicType.GEOMANCY.getIndex();		
			case 3: return EnumMagicType.NECROMANCY.getIndex();				
			}		
		} else if(biome == BiomeRegistry.STRANGEHILLS || biome == BiomeRegistry.AUTUMNWOODS) { //SPECIAL STRANGE HILLS / AUTUMN WOODS
			return (rand.nextBoolean()?EnumMagicType.NECROMANCY.getIndex():EnumMagicType.UMBRAMANCY.getIndex());	
		} else if(biome == BiomeRegistry.SINISTERSWAMP) { //SPECIAL SINISTER SWAMP
			switch(rand.nextInt(3)) {
				case 0: return EnumMagicType.SPECTROMANCY.getIndex(); 	
				case 1: return EnumMagicType.UMBRAMANCY.getIndex(); 	
				case 2: return EnumMagicType.HIEROMANCY.getIndex();	
			}		
		} else if(biome == BiomeRegistry.ACOLYTEWOODS) { //SPECIAL ACOLYTE WOODS			
			// Cases 0 and 1 make infernality 2/3 and hydromancy 1/3; Vermilion Grove splits
			// astromancy and auramancy the same way.
			switch(rand.nextInt(3)) {
				case 0: case 1: return EnumMagicType.INFERNALITY.getIndex(); 	
				case 2: return EnumMagicType.HYDROMANCY.getIndex(); 	
			}	
		} else if(biome == BiomeRegistry.VERMILIONGROVE) { //SPECIAL VERMILION GROVE
			switch(rand.nextInt(3)) {
				case 0: case 1: return EnumMagicType.ASTROMANCY.getIndex(); 	
				case 2: return EnumMagicType.AURAMANCY.getIndex(); 	
			}
		} else if(biome instanceof BiomeJungle || biome instanceof BiomeMountainousJungle) { //JUNGLE	
			return EnumMagicType.ANIMANCY.getIndex();
		} else if(biome == Biomes.field_150583_P || biome == Biomes.field_150582_Q || biome == Biomes.field_185448_Z || biome == Biomes.field_185429_aa) { //ICE
			return (rand.nextBoolean()?EnumMagicType.HYDROMANCY.getIndex():EnumMagicType.AEROMANCY.getIndex());				
		} else if(biome == Biomes.field_76767_f || biome == Biomes.field_76785_t || biome == Biomes.field_185444_T) { //UNDERBRUSH
			return (rand.nextBoolean()?EnumMagicType.PYROMANCY.getIndex():EnumMagicType.GEOMANCY.getIndex());		
		} else if(biome == Biomes.field_150585_R || biome == Biomes.field_185430_ab) { // BIRCH
			return (rand.nextBoolean()?EnumMagicType.AEROMANCY.getIndex():EnumMagicType.AURAMANCY.getIndex());	
		} else if( biome instanceof BiomeTaiga || biome == Biomes.field_76775_o || biome == Biomes.field_76774_n || biome == Biomes.field_76770_e) { // TAIGA
			return EnumMagicType.CRYOMANCY.getIndex();
		}
		
		// Fallback for any biome not matched above, including SPAWN_BIOMES entries like oceans or
		// mushroom islands if they pass the spawn check.
		return 0;
	}
	
	/**
	 * Returns the y of the highest block in column (x, z) that is one of topBlocks. Returns -2 if
	 * the column holds none of them.
	 */
	private static int calculateGenerationHeight(World world, int x, int z, Block... topBlocks)
    {
		Block block;
        ArrayList<Block> blocklist = new ArrayList<Block>(Arrays.asList(topBlocks));
        // Starts 3 above the value from world.func_72800_K(). Because of the post-decrement in the
        // loop test, the first block examined is 2 above it.
        int y = world.func_72800_K() + 3;
        boolean foundGround = false;
        // The post-decrement runs only while no ground is found. Once a match is seen, the test
        // short-circuits on foundGround and y keeps the matching height. When y 0 has been tested,
        // the loop checks -1, then the failed test decrements once more to -2.
        while(!foundGround && y-- >= 0)
        {
            block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            foundGround = blocklist.contains(block);
        }
        // Callers subtract from this and clamp it; generate applies a minimum, so the -2 "not
        // found" result never becomes the placement height.
        return y;
    }
	
}
