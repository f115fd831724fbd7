/*
 * Teleports the entity every few ticks. The tick gate sets how often, and the effect method tries
 * up to 16 random spots near the entity.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Every so often the entity is thrown to a random free spot up to eight blocks away; higher
// levels do it more often.
public class PotionDislocation extends PotionBasic
{
	public PotionDislocation(String name, boolean isBadEffect, int color)
	{
		super(name, isBadEffect, false, color);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		int interval = Math.max(10, 80 >> amplifier);
		return duration % interval == 0;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		World world = entityLivingBaseIn.field_70170_p;
		// The teleport happens on the server only.
		if (world.field_72995_K)
		{
			return;
		}
		// If all 16 tries fail, the entity stays where it is.
		for (int attempt = 0; attempt < 16; attempt++)
		{
			double x = entityLivingBaseIn.field_70165_t + (entityLivingBaseIn.func_70681_au().nextDouble() - 0.5D) * 16.0D;
			// The height offset is a whole number from -4 to +4; x and z vary by up to ±8.
			double y = entityLivingBaseIn.field_70163_u + (double) (entityLivingBaseIn.func_70681_au().nextInt(9) - 4);
			double z = entityLivingBaseIn.field_70161_v + (entityLivingBaseIn.func_70681_au().nextDouble() - 0.5D) * 16.0D;
			BlockPos pos = new BlockPos(x, y, z);
			// The feet block and the head block must be air, and the block beneath must not be
			// air.
			if (world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a()) && !world.func_175623_d(pos.func_177977_b()))
			{
				// Lands exactly on the block's y, keeping the random x and z.
				entityLivingBaseIn.func_70634_a(x, pos.func_177956_o(), z);
				// Clears fall distance so the jump does not count as a fall.
				entityLivingBaseIn.field_70143_R = 0.0F;
				return;
			}
		}
	}
}
