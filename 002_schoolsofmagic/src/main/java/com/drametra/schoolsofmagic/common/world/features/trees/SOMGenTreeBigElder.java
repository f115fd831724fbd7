package com.drametra.schoolsofmagic.common.world.features.trees;

/**
 * The big elder is the mega elder: the noble elder's tree without its faces and dryad.
 */
public class SOMGenTreeBigElder extends SOMGenTreeMegaElder
{
    public SOMGenTreeBigElder(boolean notify)
    {
        super(notify);
    }
}
