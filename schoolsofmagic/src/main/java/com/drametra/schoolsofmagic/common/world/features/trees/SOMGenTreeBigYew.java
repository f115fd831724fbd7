/*
 * Big yew: trunk 8 to 11 tall, round crown of radius 3, with limbs, roots and a wider space check,
 * but no faces or dryad.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

public class SOMGenTreeBigYew extends SOMGenTreeShaped
{
    public SOMGenTreeBigYew(boolean notify)
    {
        super(notify, log2(EnumMagicWood2.YEW), leaves2(EnumMagicWood.YEW), Shape.ROUND, 8, 3, 3, true, -1);
    }
}
