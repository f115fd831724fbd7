// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game, the task stops once the path is done and has no per-tick update, so there is no
 * timeout or re-pathing.
 */
public abstract class EntityAIMoveToBlock extends EntityAIBase {
	private final EntityCreature creature;
	private final double movementSpeed;
	private final int searchLength;
	protected int field_179496_a;
	protected BlockPos field_179494_b = BlockPos.field_177992_a;

	public EntityAIMoveToBlock(EntityCreature creature, double speedIn, int length) {
		this.creature = creature;
		this.movementSpeed = speedIn;
		this.searchLength = length;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		if (this.field_179496_a > 0) {
			--this.field_179496_a;
			return false;
		}
		this.field_179496_a = 200 + this.creature.func_70681_au().nextInt(200);
		return this.searchForDestination();
	}

	@Override
	public boolean func_75253_b() {
		return !this.creature.func_70661_as().func_75500_f() && this.func_179488_a(this.creature.field_70170_p, this.field_179494_b);
	}

	@Override
	public void func_75249_e() {
		this.creature.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1, this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
	}

	private boolean searchForDestination() {
		BlockPos origin = new BlockPos(this.creature);
		BlockPos best = null;
		for (BlockPos pos : BlockPos.func_177980_a(origin.func_177982_a(-this.searchLength, -1, -this.searchLength), origin.func_177982_a(this.searchLength, 1, this.searchLength))) {
			if (this.creature.func_180485_d(pos) && this.func_179488_a(this.creature.field_70170_p, pos) && (best == null || origin.func_177951_i(pos) < origin.func_177951_i(best))) best = pos.func_185334_h();
		}
		if (best == null) return false;
		this.field_179494_b = best;
		return true;
	}

	protected abstract boolean func_179488_a(World worldIn, BlockPos pos);
}
