/*
 * Using this item on a log face spawns a noble tree entity beside that face. The handler maps the
 * log's exact block state to a tree type from 0 to 11 (six mod woods, six vanilla). It maps the
 * clicked horizontal face to a spawn position and an angle, and spawns the entity only on the
 * server. Any block hit returns SUCCESS, even when nothing spawns.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class NobleTreePlacer extends ItemHerbology {
	
	public NobleTreePlacer(String name) {
		super(name);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		// The Random picks one of four face types for the spawned tree.
		Random rand = new Random();
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
        
        if (raytraceresult == null)
        {
            return new ActionResult(EnumActionResult.PASS, itemstack);
        }
        else
        {
            if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                BlockPos blockpos = raytraceresult.func_178782_a();
                IBlockState state = worldIn.func_180495_p(blockpos);
                BlockPos pos = null;
                // 12 means the targeted block is not a supported log
                int type = 12;
                float rot = 0;
                
                // Each test compares the whole state against the log's default state with only the
                // wood type changed. So a log whose other properties differ from the default keeps
                // type 12. Mod woods take 0 to 5, in the order ash, elder, pine, willow, yew,
                // verde.
                if (state == BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH)) type = 0;
                if (state == BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER)) type = 1;
                if (state == BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.PINE)) type = 2;
                if (state == BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW)) type = 3;
                if (state == BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.YEW)) type = 4;
                if (state == BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.VERDE)) type = 5;
                // Vanilla woods take 6 to 11: oak, birch, spruce, dark oak, jungle, acacia. Dark
                // oak and acacia are matched against the second vanilla log block.
                if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.OAK)) type = 6;
                if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH)) type = 7;
                if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE)) type = 8;
                if (state == Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.DARK_OAK)) type = 9;
                if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE)) type = 10;
                if (state == Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.ACACIA)) type = 11;
                
                EnumFacing facing = raytraceresult.field_178784_b;
                
                // Each horizontal face picks the neighbour on that side and an angle: east -90,
                // west 90, south 0, north 180. A top or bottom face leaves pos null, so nothing
                // spawns.
                switch (facing) {
	                case EAST: pos = blockpos.func_177974_f(); rot = -90; break;
	                case WEST: pos = blockpos.func_177976_e(); rot = 90; break;
	                case SOUTH: pos = blockpos.func_177968_d(); rot = 0; break;
	                case NORTH: pos = blockpos.func_177978_c(); rot = 180; break;
	                default: break;
                }
                
                // Spawning needs the server side, a horizontal face and a recognised log (type
                // below 12).
                if (!worldIn.field_72995_K && blockpos != null && pos != null && type < 12) {
	                // The entity is given the log's position, while it stands at the neighbour
	                // position chosen above.
	                EntityNobleTree tree = new EntityNobleTree(worldIn, blockpos);
	                // The tree is centred on the neighbour block. For example, hitting the east
	                // face of a log at (10,64,5) places the tree at (11.5,64,5.5) with angle -90.
	                tree.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
	                tree.setTreeType(type);
	                tree.setFaceType(rand.nextInt(4));
	                // This line and the two after it set three pairs of rotation fields, all to
	                // rot, so the new tree starts at the angle taken from the face.
	                tree.field_70759_as = tree.field_70758_at = rot;
	                tree.field_70177_z = tree.field_70126_B = rot;
	                tree.field_70761_aq = tree.field_70760_ar = rot;
	                worldIn.func_72838_d(tree);
                }
                
                // SUCCESS is returned for any block hit, including on the client and for logs that
                // were not recognised.
                return new ActionResult(EnumActionResult.SUCCESS, itemstack);
            }
            
            // Any result that is not a block hit fails.
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        }
    }
	
}
