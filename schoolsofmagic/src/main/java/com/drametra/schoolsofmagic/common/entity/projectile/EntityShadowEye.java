/*
 * Passes width and height 0.5 and lifetime 200 to EntityTimedMagic, which ends it there.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.world.World;

// Watches for ten seconds.
public class EntityShadowEye extends EntityTimedMagic
{
    public EntityShadowEye(World worldIn)
    {
        super(worldIn, 0.5F, 0.5F, 200);
    }
}
