// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	public int field_70530_e;

	public EntityXPOrb(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
		this(worldIn);
		this.func_70107_b(x, y, z);
		this.field_70530_e = expValue;
	}

	/**
	 * The orb has no gravity and no drift toward players, unlike Minecraft.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 6000) this.func_70106_y();
	}
}
