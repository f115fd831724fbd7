package com.drametra.schoolsofmagic.common.entity.projectile;

import net.minecraft.world.World;

/**
 * A floating eye of shadow that watches for ten seconds.
 */
public class EntityShadowEye extends EntityTimedMagic
{
    public EntityShadowEye(World worldIn)
    {
        super(worldIn, 0.5F, 0.5F, 200);
    }
}
