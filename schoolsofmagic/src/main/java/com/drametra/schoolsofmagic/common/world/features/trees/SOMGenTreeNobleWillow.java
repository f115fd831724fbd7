package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// With limbs, roots, tree faces and a willow dryad.
public class SOMGenTreeNobleWillow extends SOMGenTreeShaped
{
    public SOMGenTreeNobleWillow(boolean notify)
    {
        // Trunk of 9 to 12 logs and canopy radius 4. Big, so the whole crown square must be free.
        // Noble type 3 is passed to the faces and the dryad.
        super(notify, log2(EnumMagicWood2.WILLOW), leaves1(EnumMagicWood.WILLOW), Shape.DROOP, 9, 3, 4, true, 3);
    }
}
