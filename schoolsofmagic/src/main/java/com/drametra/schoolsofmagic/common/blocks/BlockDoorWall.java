/*
 * A locked wall that builds itself around the placed block and opens with a key bound to that
 * position. Placing it fills replaceable space up to 10 blocks up, down and to both sides across
 * the placer's facing with locked blocks that have no keyhole. It also gives the placer a key
 * whose "lock" tag holds the placed position. Using that key on a locked block with a keyhole at
 * that same position unlocks it and schedules a tick. Each scheduled tick on an unlocked block
 * unlocks its locked neighbours of this type, schedules their ticks and removes itself, so the
 * opening spreads through the connected wall every 3 ticks.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoorWall extends SOMBlock
{
    /**
     * Only a block with a keyhole can be opened by a key; the filler blocks are placed without
     * one.
     */
    public static final PropertyBool KEYHOLE = PropertyBool.func_177716_a("keyhole");
    public static final PropertyBool LOCKED = PropertyBool.func_177716_a("locked");

    /**
     * Unbreakable, with a very large blast resistance; random ticking is turned on, but random
     * ticks are ignored below.
     */
    public BlockDoorWall(String name)
    {
        super(name, Material.field_175972_I, CreativeTabRegistry.BLOCKS_TAB);
        this.func_149675_a(true);
        this.func_149722_s();
        this.func_149752_b(6000001.0F);
    }

    /**
     * Delay in ticks between one block opening and its neighbours opening.
     */
    public int func_149738_a(World worldIn)
    {
        return 3;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Unlocking runs on the server only; on the client the call just falls through.
        if(!worldIn.field_72995_K)
        {
            if(state.func_177229_b(LOCKED) && state.func_177229_b(KEYHOLE))
            {
                // The key must carry an NBT tag "lock" whose long value decodes to this exact
                // position, so a key only opens the block it was made for.
                if(stack.func_77973_b() == ItemRegistry.ziggurat_door_key && stack.func_77942_o() && stack.func_77978_p().func_74764_b("lock") && BlockPos.func_177969_a(stack.func_77978_p().func_74763_f("lock")).equals(pos))
                {
                    // One key is used up from the held stack.
                    stack.func_190918_g(1);
                    worldIn.func_175656_a(pos, state.func_177226_a(LOCKED, false));
                    worldIn.func_175684_a(new BlockPos(pos), this, this.func_149738_a(worldIn));
                }
            }
        }

        // Falls through to the default handling whether or not the wall was opened.
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Scheduled tick: a locked block does nothing, while an unlocked one passes the unlock to each
     * of its six neighbours that is a locked block of this type, then turns to air. For example,
     * if a full 21 by 21 wall is opened at its centre, removal reaches a far corner after 10 + 10
     * = 20 steps of 3 ticks, or 60 ticks.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if(!worldIn.field_72995_K)
        {
            if(!state.func_177229_b(LOCKED))
            {
                for(EnumFacing face : EnumFacing.values())
                {
                    IBlockState offset = worldIn.func_180495_p(pos.func_177972_a(face));
                    if(offset.func_177230_c() == this)
                    {
                        if(offset.func_177229_b(LOCKED))
                        {
                            worldIn.func_175656_a(pos.func_177972_a(face), offset.func_177226_a(LOCKED, false));
                            worldIn.func_175684_a(new BlockPos(pos.func_177972_a(face)), this, this.func_149738_a(worldIn));
                        }
                    }
                }
                // Removed only after its neighbours are queued, so the opening keeps spreading
                // even though this block is gone.
                worldIn.func_175698_g(pos);
            }
        }
    }

    /**
     * Left empty, so random ticks never run the unlock-and-remove logic; only ticks scheduled
     * after unlocking do.
     */
    public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) { }

    /**
     * The placed block keeps the state it was placed with; only the blocks around it are set here.
     */
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        super.func_180633_a(worldIn, pos, state, placer, stack);

        // The wall extends left and right of the direction the placer faces, so it stands across
        // their view.
        EnumFacing face = placer.func_174811_aO();

        IBlockState state1 = this.func_176223_P().func_177226_a(LOCKED, true).func_177226_a(KEYHOLE, false);

        // Each run stops at the first position that is not replaceable, so the wall never
        // overwrites solid blocks and each line is at most 10 long.
        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177979_c(i)).func_185904_a().func_76222_j())
            {
                worldIn.func_175656_a(pos.func_177979_c(i), state1);
            } else { break; }
        }

        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177981_b(i)).func_185904_a().func_76222_j())
            {
                worldIn.func_175656_a(pos.func_177981_b(i), state1);
            } else { break; }
        }

        // Each sideways step places a whole column through setBlocks, giving at most 21 columns of
        // up to 21 blocks each.
        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177967_a(face.func_176746_e(), i)).func_185904_a().func_76222_j())
            {
                setBlocks(worldIn, pos.func_177967_a(face.func_176746_e(), i));
            } else { break; }
        }

        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177967_a(face.func_176735_f(), i)).func_185904_a().func_76222_j())
            {
                setBlocks(worldIn, pos.func_177967_a(face.func_176735_f(), i));
            } else { break; }
        }

        if(placer instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)placer;
            ItemStack key = new ItemStack(ItemRegistry.ziggurat_door_key);
            NBTTagCompound nbt = new NBTTagCompound();
            // Binds the key to this position as a packed long; the unlock check unpacks it and
            // compares it with the clicked position.
            nbt.func_74772_a("lock", pos.func_177986_g());
            key.func_77982_d(nbt);

            // The key goes into the player's inventory when it fits; otherwise it is spawned as an
            // item at the block's position.
            if(player.func_191521_c(key))
            {
                player.func_191521_c(key);
            }
            else
            {
                worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), key));
            }
        }
    }

    /**
     * Places a locked filler block at pos if that spot is replaceable, then extends it up and down
     * by up to 10 blocks each, stopping at the first block that is not replaceable. The vertical
     * runs are tried even when pos itself was not replaced.
     */
    public void setBlocks(World worldIn, BlockPos pos)
    {
        IBlockState state = this.func_176223_P().func_177226_a(LOCKED, true).func_177226_a(KEYHOLE, false);
        if(worldIn.func_180495_p(pos).func_185904_a().func_76222_j())
        {
            worldIn.func_175656_a(pos, state);
        }

        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177979_c(i)).func_185904_a().func_76222_j())
            {
                worldIn.func_175656_a(pos.func_177979_c(i), state);
            } else { break; }
        }

        for(int i = 1; i <= 10; i++)
        {
            if(worldIn.func_180495_p(pos.func_177981_b(i)).func_185904_a().func_76222_j())
            {
                worldIn.func_175656_a(pos.func_177981_b(i), state);
            } else { break; }
        }
    }

    /**
     * Two bits: 2 means no keyhole and 1 means unlocked. For example, the filler state (locked, no
     * keyhole) gives 1*2 + 0 = 2, and meta 2 reads back as 2/2 = 1 (no keyhole) and 2%2 = 0
     * (locked).
     */
    public int func_176201_c(IBlockState state)
    {
        return (state.func_177229_b(KEYHOLE) ? 0 : 1) * 2 + (state.func_177229_b(LOCKED) ? 0 : 1);
    }

    /**
     * Inverse of the mapping above; meta 0 is a locked block with a keyhole.
     */
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(KEYHOLE, (meta / 2) == 0).func_177226_a(LOCKED, (meta % 2) == 0);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty [] {KEYHOLE, LOCKED});
    }
}
