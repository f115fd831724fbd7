// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	public PathNavigateGround(EntityLiving entityIn, World worldIn) {
		super(entityIn, worldIn);
	}

	private boolean solid(BlockPos pos) {
		return this.field_75513_b.func_180495_p(pos).func_185904_a().func_76230_c();
	}

	/**
	 * Tests only whether material blocks movement, ignoring the node types, such as water or
	 * fences, that vanilla's walk evaluator uses.
	 */
	@Override
	protected double groundY(double x, double y, double z) {
		BlockPos feet = new BlockPos(x, y + 0.01D, z);
		if (this.solid(feet)) {
			return this.solid(feet.func_177984_a()) || this.solid(feet.func_177981_b(2)) ? Double.NaN : feet.func_177956_o() + 1.0D;
		}
		if (this.solid(feet.func_177984_a())) return Double.NaN;
		for (int down = 0; down < 4; ++down) {
			if (this.solid(feet.func_177979_c(down + 1))) return feet.func_177956_o() - down;
		}
		return Double.NaN;
	}
}
