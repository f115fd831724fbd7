/*
 * Elder wood on SOMGenTreeShaped: trunk 4 to 6 tall, radius 3 discs below the top, radius 2 above;
 * no limbs, roots or nobles.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

// Short, with a wide round crown.
public class SOMGenTreeElder extends SOMGenTreeShaped
{
    public SOMGenTreeElder(boolean notify)
    {
        super(notify, log1(EnumMagicWood1.ELDER), leaves1(EnumMagicWood.ELDER), Shape.ROUND, 4, 2, 3, false, -1);
    }
}
