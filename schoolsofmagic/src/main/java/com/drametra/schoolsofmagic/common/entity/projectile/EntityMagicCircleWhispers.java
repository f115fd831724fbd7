/*
 * Passes width 3.0, height 0.1 and lifetime 1200 to EntityTimedMagic, which ends it there.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.world.World;

// Fades after a minute.
public class EntityMagicCircleWhispers extends EntityTimedMagic
{
    public EntityMagicCircleWhispers(World worldIn)
    {
        super(worldIn, 3.0F, 0.1F, 1200);
    }
}
