/*
 * Verde trunk 4 to 6 tall; the crown is a radius 2 disc at the top with a radius 1 disc above it,
 * and there are no limbs or nobles.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// Flat, two-layer crown.
public class SOMGenTreeVerde extends SOMGenTreeShaped
{
    public SOMGenTreeVerde(boolean notify)
    {
        super(notify, log2(EnumMagicWood2.VERDE), leaves2(EnumMagicWood.VERDE), Shape.FLAT, 4, 2, 2, false, -1);
    }
}
