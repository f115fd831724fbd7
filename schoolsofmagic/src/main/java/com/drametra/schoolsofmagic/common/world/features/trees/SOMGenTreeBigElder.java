package com.drametra.schoolsofmagic.common.world.features.trees;

// The mega elder without its faces and dryad.
public class SOMGenTreeBigElder extends SOMGenTreeMegaElder
{
    public SOMGenTreeBigElder(boolean notify)
    {
        // Adds nothing; all generation comes unchanged from SOMGenTreeMegaElder.
        super(notify);
    }
}
