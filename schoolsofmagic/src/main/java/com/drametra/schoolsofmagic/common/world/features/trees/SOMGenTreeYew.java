/*
 * Yew wood and leaves on SOMGenTreeShaped with crown radius 2: two radius 2 discs below the top,
 * two radius 1 discs from it up.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// 5 to 7 logs under a round crown.
public class SOMGenTreeYew extends SOMGenTreeShaped
{
    public SOMGenTreeYew(boolean notify)
    {
        super(notify, log2(EnumMagicWood2.YEW), leaves2(EnumMagicWood.YEW), Shape.ROUND, 5, 2, 2, false, -1);
    }
}
