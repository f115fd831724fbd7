/*
 * Ash log and leaf states on SOMGenTreeShaped with crown radius 2; small, so only the trunk column
 * is checked and no limbs grow.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

// 5 to 7 logs under a round crown.
public class SOMGenTreeAsh extends SOMGenTreeShaped
{
    public SOMGenTreeAsh(boolean notify)
    {
        super(notify, log1(EnumMagicWood1.ASH), leaves1(EnumMagicWood.ASH), Shape.ROUND, 5, 2, 2, false, -1);
    }
}
