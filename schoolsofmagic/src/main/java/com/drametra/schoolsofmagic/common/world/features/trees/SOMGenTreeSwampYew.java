/*
 * Yew wood on SOMGenTreeShaped: trunk 4 to 7 tall, radius 3 discs, with rim curtains hanging three
 * to five blocks below the top.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// Low, with a wide hanging crown.
public class SOMGenTreeSwampYew extends SOMGenTreeShaped
{
    public SOMGenTreeSwampYew(boolean notify)
    {
        super(notify, log2(EnumMagicWood2.YEW), leaves2(EnumMagicWood.YEW), Shape.DROOP, 4, 3, 3, false, -1);
    }
}
