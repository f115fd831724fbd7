// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	private IBlockState fallTile = Blocks.field_150354_m.func_176223_P();
	public int field_145812_b;
	private boolean hurtEntities;

	public EntityFallingBlock(World worldIn) {
		super(worldIn);
	}

	public EntityFallingBlock(World worldIn, double x, double y, double z, IBlockState fallingBlockState) {
		super(worldIn);
		this.fallTile = fallingBlockState;
		this.func_70105_a(0.98F, 0.98F);
		this.func_70012_b(x, y + (double)((1.0F - this.field_70131_O) / 2.0F), z, 0.0F, 0.0F);
	}

	public IBlockState func_175131_l() {
		return this.fallTile;
	}

	public void func_145806_a(boolean hurtEntitiesIn) {
		this.hurtEntities = hurtEntitiesIn;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70128_L) return;
		if (this.field_145812_b++ == 0) {
			BlockPos start = new BlockPos(this);
			if (this.field_70170_p.func_180495_p(start).func_177230_c() == this.fallTile.func_177230_c()) this.field_70170_p.func_175698_g(start);
			else if (!this.field_70170_p.field_72995_K) { this.func_70106_y(); return; }
		}
		if (!this.func_189652_ae()) this.field_70181_x -= 0.03999999910593033D;
		this.moveEntity(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		if (this.field_70170_p.field_72995_K) return;
		if (this.field_70122_E) {
			BlockPos pos = new BlockPos(this);
			if (this.hurtEntities) {
				// Each entity in the box takes a flat 2, unlike Minecraft, which scales
				// falling-block damage with fall distance up to a cap.
				for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ())) entity.func_70097_a(DamageSource.field_82729_p, 2.0F);
			}
			// A landing spot that is not air just loses the block, where Minecraft checks
			// placement and may drop it as an item.
			if (this.field_70170_p.func_175623_d(pos)) this.field_70170_p.func_175656_a(pos, this.fallTile);
			this.func_70106_y();
		} else if (this.field_145812_b > 600) {
			this.func_70106_y();
		}
	}
}
