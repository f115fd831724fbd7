/*
 * Adds nothing to EntityChicken, so it behaves exactly like a chicken.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.World;

public class EntityFlowerFae extends EntityChicken
{
    public EntityFlowerFae(World worldIn)
    {
        super(worldIn);
    }
}
