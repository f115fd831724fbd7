// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;
	private int lightningState = 2;

	public EntityLightningBolt(World worldIn) {
		this(worldIn, 0.0D, 0.0D, 0.0D, true);
	}

	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
		super(worldIn);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnlyIn;
		BlockPos pos = new BlockPos(this);
		// Fire goes only on this one block, and only if it is air, with no difficulty or game-rule
		// check and no random extra fires, unlike Minecraft.
		if (!effectOnlyIn && worldIn != null && !worldIn.field_72995_K && worldIn.func_175623_d(pos)) {
			worldIn.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.effectOnly && !this.field_70170_p.field_72995_K && this.lightningState == 2) {
			AxisAlignedBB box = new AxisAlignedBB(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 9.0D, this.field_70161_v + 3.0D);
			for (Entity entity : this.field_70170_p.func_72839_b(this, box)) {
				if (!ForgeEventFactory.onEntityStruckByLightning(entity, this)) entity.func_70077_a(this);
			}
		}
		if (--this.lightningState < 0) this.func_70106_y();
	}
}
