/*
 * Pine wood on SOMGenTreeShaped with ring radius capped at 2; small, so only the trunk column must
 * be free and no limbs grow.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

// 7 to 11 logs with a cone of leaf rings.
public class SOMGenTreePine extends SOMGenTreeShaped
{
    public SOMGenTreePine(boolean notify)
    {
        super(notify, log1(EnumMagicWood1.PINE), leaves1(EnumMagicWood.PINE), Shape.CONE, 7, 4, 2, false, -1);
    }
}
