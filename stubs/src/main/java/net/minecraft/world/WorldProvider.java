// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Holds a dimension's world; its chunk generator is null here, where Minecraft builds one from the
 * world type.
 */
public abstract class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	private int dimensionId;

	public final void func_76558_a(World worldIn) { this.field_76579_a = worldIn; this.func_76572_b(); }
	protected void func_76572_b() { this.field_76578_c = new BiomeProvider(); }

	public abstract DimensionType func_186058_p();
	public BiomeProvider func_177499_m() { return field_76578_c; }
	public IChunkGenerator func_186060_c() { return null; }
	public boolean func_76567_e() { return true; }
	public boolean func_177495_o() { return false; }
	public boolean func_76569_d() { return true; }

	public int getDimension() { return dimensionId; }
	public void setDimension(int dim) { this.dimensionId = dim; }
	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) { return func_76567_e() ? WorldSleepResult.ALLOW : WorldSleepResult.BED_EXPLODES; }

	public static enum WorldSleepResult {
		ALLOW, DENY, BED_EXPLODES;
	}
}
