/*
 * Defines a small bush-style plant block. The constructor names it, gives it a sound type and the
 * plants tab, and adds it and a plain ItemBlock to the shared registry lists. It reports itself as
 * leaves everywhere, is drawn with a horizontal offset, and registers a single meta 0 inventory
 * model.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class SOMPlant extends BlockBush implements IHasModel
{

    /**
     * Spans 0.3 to 0.7 on X and Z and 0 to 0.6 in height, smaller than a full block.
     */
    protected static final AxisAlignedBB BUSH_AABB = new AxisAlignedBB(0.30000001192092896D, 0.0D, 0.30000001192092896D, 0.699999988079071D, 0.6000000238418579D, 0.699999988079071D);

    public SOMPlant(String name)
    {
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    /**
     * Returns true at every position, so any check for leaves treats this plant as leaves.
     */
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return true;
    }

    public Block.EnumOffsetType func_176218_Q()
    {
        // An XZ offset shifts each placed plant sideways by an amount based on its position, so
        // neighbouring plants do not line up.
        return EnumOffsetType.XZ;
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
