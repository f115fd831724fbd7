/*
 * Willow log with the first leaf block: trunk 5 to 7 tall, radius 3 round crown plus rim curtains;
 * small, so no limbs or roots.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// Crown hangs down in curtains.
public class SOMGenTreeWillow extends SOMGenTreeShaped
{
    public SOMGenTreeWillow(boolean notify)
    {
        super(notify, log2(EnumMagicWood2.WILLOW), leaves1(EnumMagicWood.WILLOW), Shape.DROOP, 5, 2, 3, false, -1);
    }
}
