// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	private BlockPos homePosition = BlockPos.field_177992_a;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World worldIn) {
		super(worldIn);
	}

	public boolean func_180485_d(BlockPos pos) {
		return this.maximumHomeDistance == -1.0F || this.homePosition.func_177951_i(pos) < (double)(this.maximumHomeDistance * this.maximumHomeDistance);
	}

	public void func_175449_a(BlockPos pos, int distance) {
		this.homePosition = pos;
		this.maximumHomeDistance = (float)distance;
	}

	public BlockPos func_180486_cf() {
		return this.homePosition;
	}

	public boolean func_110175_bR() {
		return this.maximumHomeDistance != -1.0F;
	}
}
