package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

// With limbs, roots, tree faces and a yew dryad.
public class SOMGenTreeNobleYew extends SOMGenTreeShaped
{
    public SOMGenTreeNobleYew(boolean notify)
    {
        // Trunk of 10 to 13 logs and canopy radius 4. Big, with limbs and roots. Noble type 4 is
        // passed to the faces and the dryad.
        super(notify, log2(EnumMagicWood2.YEW), leaves2(EnumMagicWood.YEW), Shape.ROUND, 10, 3, 4, true, 4);
    }
}
