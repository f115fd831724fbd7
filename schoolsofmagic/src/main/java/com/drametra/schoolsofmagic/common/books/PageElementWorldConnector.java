/*
 * A book page element built with both size values 0, whose connects check answers false for any
 * world, block state and position.
 */
package com.drametra.schoolsofmagic.common.books;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PageElementWorldConnector extends PageElement {

    public PageElementWorldConnector() {
        super(0, 0);
    }

    public boolean connects(World world, IBlockState state, BlockPos pos) {
        return false;
    }

}
