// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.ITeleporter;

// A world's default teleporter: places the entity in a Nether portal within 16 blocks of its column, and builds one
// (obsidian frame, portal blocks inside) on the ground there when none is found.
public class Teleporter implements ITeleporter {
	private final WorldServer field_85192_a;

	public Teleporter(WorldServer worldIn) { this.field_85192_a = worldIn; }

	@Override
	public void placeEntity(World world, Entity entity, float yaw) {
		BlockPos portal = findPortal(new BlockPos(entity));
		if (portal == null) portal = makePortal(field_85192_a.func_175672_r(new BlockPos(entity)));
		entity.func_70012_b(portal.func_177958_n() + 0.5D, portal.func_177956_o(), portal.func_177952_p() + 0.5D, yaw, entity.field_70125_A);
	}

	// The lowest portal block near the column, or null.
	private BlockPos findPortal(BlockPos at) {
		// Looks 16 blocks round here, where Minecraft's teleporter searches 128.
		for (int y = 0; y < 256; y++) for (int dx = -16; dx <= 16; dx++) for (int dz = -16; dz <= 16; dz++) {
			BlockPos pos = new BlockPos(at.func_177958_n() + dx, y, at.func_177952_p() + dz);
			if (field_85192_a.func_180495_p(pos).func_177230_c() == Blocks.field_150427_aO) return pos;
		}
		return null;
	}

	// A 4 by 5 obsidian frame along x standing on the ground, with 2 by 3 portal blocks inside; returns the lowest inside block.
	private BlockPos makePortal(BlockPos ground) {
		for (int dx = -1; dx <= 2; dx++) for (int dy = -1; dy <= 3; dy++) {
			boolean inside = dx >= 0 && dx <= 1 && dy >= 0 && dy <= 2;
			field_85192_a.func_180501_a(ground.func_177982_a(dx, dy, 0), (inside ? Blocks.field_150427_aO : Blocks.field_150343_Z).func_176223_P(), 2);
		}
		return ground;
	}
}
