package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

// Tall, with limbs, roots, tree faces and a pine dryad.
public class SOMGenTreeNoblePine extends SOMGenTreeShaped
{
    public SOMGenTreeNoblePine(boolean notify)
    {
        // Trunk of 14 to 20 logs and canopy radius 4. Big, so limbs and roots grow. Noble type 2
        // is passed to the faces and the dryad.
        super(notify, log1(EnumMagicWood1.PINE), leaves1(EnumMagicWood.PINE), Shape.CONE, 14, 6, 4, true, 2);
    }
}
