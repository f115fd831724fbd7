// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class World implements IBlockAccess, ICapabilityProvider {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected WorldInfo field_72986_A = new WorldInfo();
	public final List<Entity> field_72996_f = new ArrayList<>();
	// Lightning: kept apart from the other entities and ticked with them.
	public final List<Entity> field_73007_j = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	public final List<TileEntity> field_175730_i = new ArrayList<>();
	protected final Map<Integer, Entity> entitiesById = new HashMap<>();
	protected final Map<Long, Chunk> chunks = new HashMap<>();
	protected final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
	protected IChunkGenerator chunkGenerator;
	private final long seed;
	private long worldTime;
	private long totalWorldTime;
	private CapabilityDispatcher capabilities;

	protected World(WorldProvider provider, long seed, boolean client) {
		this.field_73011_w = provider;
		this.seed = seed;
		this.field_72995_K = client;
		provider.func_76558_a(this);
	}

	public World func_175643_b() {
		this.chunkGenerator = field_73011_w.func_186060_c();
		this.capabilities = CapabilityDispatcher.gather(World.class, this, null);
		return this;
	}

	public long func_72905_C() { return seed; }
	public WorldInfo func_72912_H() { return field_72986_A; }
	public MinecraftServer func_73046_m() { return null; }
	public int func_72800_K() { return 256; }
	public int func_181545_F() { return 63; }
	public long func_72820_D() { return worldTime; }
	public boolean func_72935_r() { long t = worldTime % 24000L; return t < 12300L || t > 23850L; }
	/**
	 * Reads the raining flag directly; Minecraft compares rain strength, which fades in and out,
	 * with 0.2.
	 */
	public boolean func_72896_J() { return field_72986_A.func_76059_o(); }
	public void setRaining(boolean raining) { field_72986_A.func_76084_b(raining); }
	public Random func_72843_D(int x, int z, int salt) { field_73012_v.setSeed((long)x * 341873128712L + (long)z * 132897987541L + seed + (long)salt); return field_73012_v; }

	public IChunkProvider func_72863_F() {
		return new IChunkProvider() {
			@Override public Chunk func_186026_b(int x, int z) { return chunks.get(ChunkPos.func_77272_a(x, z)); }
			@Override public Chunk func_186025_d(int x, int z) { return func_72964_e(x, z); }
			@Override public boolean func_191062_e(int x, int z) { return chunks.containsKey(ChunkPos.func_77272_a(x, z)); }
		};
	}

	public Chunk func_72964_e(int x, int z) {
		long key = ChunkPos.func_77272_a(x, z);
		Chunk chunk = chunks.get(key);
		if (chunk == null) {
			chunk = chunkGenerator != null ? chunkGenerator.func_185932_a(x, z) : new Chunk(this, x, z);
			chunks.put(key, chunk);
		}
		return chunk;
	}

	public Chunk func_175726_f(BlockPos pos) { return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
	public boolean func_190526_b(int x, int z) { return chunks.containsKey(ChunkPos.func_77272_a(x, z)); }

	public void populateChunk(int x, int z) {
		Chunk chunk = func_72964_e(x, z);
		if (chunk.func_177419_t()) return;
		chunk.func_177446_d(true);
		if (chunkGenerator != null) chunkGenerator.func_185931_b(x, z);
		GameRegistry.generateWorld(x, z, this, chunkGenerator, func_72863_F());
	}

	public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && func_190526_b(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
	public boolean func_175697_a(BlockPos center, int radius) { return func_175707_a(center.func_177982_a(-radius, -radius, -radius), center.func_177982_a(radius, radius, radius)); }
	public boolean func_175707_a(BlockPos from, BlockPos to) {
		for (int x = from.func_177958_n() >> 4; x <= to.func_177958_n() >> 4; x++) for (int z = from.func_177952_p() >> 4; z <= to.func_177952_p() >> 4; z++) if (!func_190526_b(x, z)) return false;
		return true;
	}

	@Override public IBlockState func_180495_p(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return Blocks.field_150350_a.func_176223_P();
		return func_175726_f(pos).func_177435_g(pos);
	}

	/**
	 * Compares with the air block itself; Forge asks the block's isAir, so modded air-like blocks
	 * count as air there.
	 */
	@Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	public EntityPlayer func_152378_a(java.util.UUID uuid) {
		for (EntityPlayer player : field_73010_i) if (player.func_110124_au().equals(uuid)) return player;
		return null;
	}

	// The nearest player within distance of the point (any distance when it is negative), leaving out
	// spectators unless spectator is set.
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer nearest = null;
		double best = -1.0D;
		for (EntityPlayer player : field_73010_i) {
			if (!spectator && player.func_175149_v()) continue;
			double d = (player.field_70165_t - x) * (player.field_70165_t - x) + (player.field_70163_u - y) * (player.field_70163_u - y) + (player.field_70161_v - z) * (player.field_70161_v - z);
			if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) { best = d; nearest = player; }
		}
		return nearest;
	}

	// First block box entered from start to end, with its face; null when none. Liquids only with
	// stopOnLiquid; blocks without a collision box skipped if ignoreBlockWithoutBoundingBox.
	public net.minecraft.util.math.RayTraceResult func_147447_a(net.minecraft.util.math.Vec3d start, net.minecraft.util.math.Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		// Samples points 0.02 apart and ignores returnLastUncollidableBlock; Minecraft steps block
		// by block and clips the ray against each box, giving an exact hit point.
		int steps = Math.max(1, (int)Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.02D));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			double x = start.field_72450_a + dx * i / steps, y = start.field_72448_b + dy * i / steps, z = start.field_72449_c + dz * i / steps;
			BlockPos pos = new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
			IBlockState state = func_180495_p(pos);
			Block block = state.func_177230_c();
			boolean skip = block == Blocks.field_150350_a || (block instanceof net.minecraft.block.BlockLiquid && !stopOnLiquid)
				|| (ignoreBlockWithoutBoundingBox && !(block instanceof net.minecraft.block.BlockLiquid) && state.func_185890_d(this, pos) == Block.field_185506_k);
			AxisAlignedBB box = skip ? null : state.func_185900_c(this, pos);
			if (box != null && x >= pos.func_177958_n() + box.field_72340_a && x <= pos.func_177958_n() + box.field_72336_d && y >= pos.func_177956_o() + box.field_72338_b && y <= pos.func_177956_o() + box.field_72337_e && z >= pos.func_177952_p() + box.field_72339_c && z <= pos.func_177952_p() + box.field_72334_f) {
				// The face is chosen by the first of y, then x, that differs from the last
				// sample's block, else z; a hit on the first sample gives UP or DOWN.
				EnumFacing side = last == null || last.func_177956_o() != pos.func_177956_o() ? (dy > 0 ? EnumFacing.DOWN : EnumFacing.UP) : last.func_177958_n() != pos.func_177958_n() ? (dx > 0 ? EnumFacing.WEST : EnumFacing.EAST) : (dz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH);
				return new net.minecraft.util.math.RayTraceResult(new net.minecraft.util.math.Vec3d(x, y, z), side, pos);
			}
			last = pos;
		}
		return null;
	}

	/**
	 * Only flag bits 1 and 2 are read and light is never recalculated; Minecraft also honours bits
	 * 4 and 16 and relights when opacity or emission change.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
		pos = pos.func_185334_h();
		Chunk chunk = func_175726_f(pos);
		IBlockState old = chunk.func_177435_g(pos);
		if (old == newState) return false;
		Block oldBlock = old.func_177230_c();
		Block newBlock = newState.func_177230_c();
		chunk.setBlockStateRaw(pos, newState);
		if (!field_72995_K && oldBlock != newBlock) oldBlock.func_180663_b(this, pos, old);
		TileEntity te = chunk.func_177434_r().get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, newState)) func_175713_t(pos);
		if (!field_72995_K && oldBlock != newBlock) newBlock.func_176213_c(this, pos, newState);
		if (newBlock.hasTileEntity(newState) && func_175625_s(pos) == null) { TileEntity created = newBlock.createTileEntity(this, newState); if (created != null) func_175690_a(pos, created); }
		else if (te != null && !te.func_145837_r()) te.func_145836_u();
		if ((flags & 2) != 0) func_184138_a(pos, old, newState, flags);
		if ((flags & 1) != 0) func_175685_c(pos, newBlock, true);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a) return false;
		if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Empty here; Minecraft passes the change to every world event listener.
	 */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
	/**
	 * No neighbour-notify event is posted, updateObservers is ignored and faces go in EnumFacing
	 * order; Minecraft visits west, east, down, up, north, south.
	 */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) { for (EnumFacing f : EnumFacing.values()) func_190524_a(pos.func_177972_a(f), blockType, pos); }
	public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (field_72995_K) return;
		IBlockState state = func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, blockIn, fromPos);
	}

	/**
	 * Duplicates are queued again here; Minecraft's server skips an update already pending for the
	 * same position and block.
	 */
	public void func_175684_a(BlockPos pos, Block blockIn, int delay) { scheduledUpdates.add(new ScheduledUpdate(pos.func_185334_h(), blockIn, totalWorldTime + delay)); }

	@Override public TileEntity func_175625_s(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return null;
		TileEntity te = func_175726_f(pos).func_177434_r().get(pos);
		if (te == null) {
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c().hasTileEntity(state)) { te = state.func_177230_c().createTileEntity(this, state); if (te != null) func_175690_a(pos, te); }
		}
		return te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		pos = pos.func_185334_h();
		func_175713_t(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		func_175726_f(pos).func_177434_r().put(pos, te);
		field_147482_g.add(te);
		if (te instanceof ITickable) field_175730_i.add(te);
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = func_175726_f(pos).func_177434_r().remove(pos);
		if (te != null) { te.func_145843_s(); field_147482_g.remove(te); field_175730_i.remove(te); }
	}

	@Override public Biome func_180494_b(BlockPos pos) { return func_175726_f(pos).func_177411_a(pos, func_72959_q()); }
	public BiomeProvider func_72959_q() { return field_73011_w.func_177499_m(); }
	private net.minecraft.world.storage.loot.LootTableManager lootTableManager;
	public net.minecraft.world.storage.loot.LootTableManager func_184146_ak() { if (lootTableManager == null) lootTableManager = new net.minecraft.world.storage.loot.LootTableManager(); return lootTableManager; }

	/**
	 * A chunk not yet made is generated here; Minecraft gives height 0 for a chunk that is not
	 * loaded.
	 */
	public BlockPos func_175645_m(BlockPos pos) {
		int y = pos.func_177958_n() >= -30000000 && pos.func_177952_p() >= -30000000 && pos.func_177958_n() < 30000000 && pos.func_177952_p() < 30000000 ? func_175726_f(pos).func_76611_b(pos.func_177958_n(), pos.func_177952_p()) : func_181545_F() + 1;
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	}

	/**
	 * Stops on solid or liquid material except leaves; Minecraft stops only on movement-blocking
	 * material that is neither leaves nor foliage.
	 */
	public BlockPos func_175672_r(BlockPos pos) {
		BlockPos p = func_175645_m(pos);
		while (p.func_177956_o() > 0) {
			BlockPos below = p.func_177977_b();
			net.minecraft.block.material.Material m = func_180495_p(below).func_185904_a();
			if ((m.func_76220_a() || m.func_76224_d()) && m != net.minecraft.block.material.Material.field_151584_j) break;
			p = below;
		}
		return p;
	}

	/**
	 * No biome test here; Minecraft also gives false where the biome snows or cannot rain.
	 */
	public boolean func_175727_C(BlockPos pos) { return func_72896_J() && func_175678_i(pos); }
	public boolean isSideSolid(BlockPos pos, EnumFacing side) { IBlockState state = func_180495_p(pos); return state.func_177230_c().isSideSolid(state, this, pos, side); }
	public boolean func_175678_i(BlockPos pos) { return pos.func_177956_o() >= func_175645_m(pos).func_177956_o(); }
	public boolean func_175710_j(BlockPos pos) { return func_175678_i(pos); }
	/**
	 * Light does not spread here: it is the block's own emission, or 15 by day and 4 by night
	 * under open sky; Minecraft reads propagated light.
	 */
	public int func_175699_k(BlockPos pos) {
		int block = func_180495_p(pos).func_177230_c().getLightValue(func_180495_p(pos), this, pos);
		int sky = func_175678_i(pos) ? (func_72935_r() ? 15 : 4) : 0;
		return Math.max(block, sky);
	}
	public int func_175671_l(BlockPos pos) {
		int light = func_175699_k(pos);
		for (EnumFacing f : EnumFacing.values()) light = Math.max(light, func_175699_k(pos.func_177972_a(f)));
		return light;
	}

	public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }
	public boolean func_175665_u(BlockPos pos) { IBlockState s = func_180495_p(pos); return s.func_185904_a().func_76230_c() && s.func_185913_b(); }
	public GameRules func_82736_K() { return field_72986_A.func_82574_x(); }

	public boolean func_72838_d(Entity entityIn) {
		if (entityIn.field_70128_L) return false;
		entityIn.field_70170_p = this;
		if (entitiesById.containsKey(entityIn.func_145782_y()) && entitiesById.get(entityIn.func_145782_y()) == entityIn) return false;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entityIn, this))) return false;
		if (entityIn instanceof EntityPlayer) field_73010_i.add((EntityPlayer)entityIn);
		field_72996_f.add(entityIn);
		entitiesById.put(entityIn.func_145782_y(), entityIn);
		entityIn.onAddedToWorld();
		return true;
	}

	public boolean func_72942_c(Entity entityIn) {
		entityIn.field_70170_p = this;
		return field_73007_j.add(entityIn);
	}

	public Entity func_73045_a(int id) { return entitiesById.get(id); }

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : field_72996_f) if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(aabb) && (filter == null || filter.apply(clazz.cast(e)))) list.add(clazz.cast(e));
		return list;
	}
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) { return func_175647_a(classEntity, bb, null); }
	public List<Entity> func_72839_b(Entity entityIn, AxisAlignedBB bb) { return func_175674_a(entityIn, bb, null); }
	public List<Entity> func_175674_a(Entity entityIn, AxisAlignedBB bb, Predicate<? super Entity> predicate) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : func_175647_a(Entity.class, bb, predicate)) if (e != entityIn) list.add(e);
		return list;
	}
	public boolean func_72855_b(AxisAlignedBB bb) {
		for (Entity e : field_72996_f) if (!e.field_70128_L && e.field_70156_m && e.func_174813_aQ().func_72326_a(bb)) return false;
		return true;
	}

	public void func_72939_s() {
		for (Entity e : new ArrayList<>(field_73007_j)) {
			e.func_70071_h_();
			if (e.field_70128_L) field_73007_j.remove(e);
		}
		for (Entity e : new ArrayList<>(field_72996_f)) {
			// onUpdate is called directly, so last-tick positions, rotations and ticksExisted are
			// not updated and riders tick like any entity, unlike Minecraft's updateEntity and
			// updateRidden.
			if (!e.field_70128_L) e.func_70071_h_();
		}
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
			Entity e = it.next();
			if (e.field_70128_L) { it.remove(); entitiesById.remove(e.func_145782_y()); field_73010_i.remove(e); e.onRemovedFromWorld(); }
		}
		for (TileEntity te : new ArrayList<>(field_175730_i)) if (!te.func_145837_r() && te.func_145830_o()) ((ITickable)te).func_73660_a();
	}

	public void func_72835_b() {
		net.minecraftforge.fml.relauncher.Side side = field_72995_K ? net.minecraftforge.fml.relauncher.Side.CLIENT : net.minecraftforge.fml.relauncher.Side.SERVER;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent(side, net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START, this));
		totalWorldTime++;
		worldTime++;
		List<ScheduledUpdate> due = new ArrayList<>();
		for (Iterator<ScheduledUpdate> it = scheduledUpdates.iterator(); it.hasNext();) { ScheduledUpdate u = it.next(); if (u.time <= totalWorldTime) { due.add(u); it.remove(); } }
		for (ScheduledUpdate u : due) { IBlockState s = func_180495_p(u.pos); if (s.func_177230_c() == u.block) u.block.func_180650_b(this, u.pos, s, field_73012_v); }
		if (!field_72995_K) updateWeather();
		func_72939_s();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent(side, net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END, this));
	}

	// Timed weather (set by a command) ends when its time runs out.
	private void updateWeather() {
		net.minecraft.world.storage.WorldInfo info = field_72986_A;
		if (info.func_176133_A() > 0) info.func_176142_i(info.func_176133_A() - 1);
		// Rain only ends here; Minecraft also starts weather when its counter runs out, with a new
		// random length, while doWeatherCycle is on.
		if (info.func_76059_o() && info.func_76083_p() > 0) { info.func_76080_g(info.func_76083_p() - 1); if (info.func_76083_p() == 0) info.func_76084_b(false); }
		if (info.func_76061_m() && info.func_76071_n() > 0) { info.func_76090_f(info.func_76071_n() - 1); if (info.func_76071_n() == 0) info.func_76069_a(false); }
	}

	/**
	 * Particles and sounds do nothing here; Minecraft hands them to its world event listeners.
	 */
	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {}
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {}
	public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }

	protected static class ScheduledUpdate {
		final BlockPos pos;
		final Block block;
		final long time;

		ScheduledUpdate(BlockPos pos, Block block, long time) { this.pos = pos; this.block = block; this.time = time; }
	}
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public EnumDifficulty func_175659_aa() { return difficulty; }
	/**
	 * Only the difficulty setting is kept; Minecraft also weighs world age, the chunk's inhabited
	 * time and moon phase.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(func_175659_aa()); }
	public Explosion func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain) { Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, damagesTerrain); if (!field_72995_K) explosion.func_77278_a(); return explosion; }
	public <T extends Entity> List<T> func_175644_a(Class<? extends T> entityType, Predicate<? super T> filter) { List<T> list = new ArrayList<>(); for (Entity e : field_72996_f) if (!e.field_70128_L && entityType.isInstance(e) && filter.apply(entityType.cast(e))) list.add(entityType.cast(e)); return list; }
	public boolean func_184143_b(AxisAlignedBB bb) { for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c), new BlockPos(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f))) { AxisAlignedBB box = func_180495_p(pos).func_185890_d(this, pos); if (box != null && box.func_186670_a(pos).func_72326_a(bb)) return true; } return false; }
}
