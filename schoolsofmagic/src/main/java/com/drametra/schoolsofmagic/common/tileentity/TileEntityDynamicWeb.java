/*
 * Block entity for a web block that ticks but keeps no data of its own, so its NBT reading and
 * writing defer to the base class. Every sync path writes state through func_189515_b and reads it
 * back through func_145839_a, so whatever those two methods handle is what reaches clients through
 * both the update packet and the update tag.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityDynamicWeb extends TileEntity implements ITickable
{
	
	private Random random = new Random();

	
    /**
     * Keeps this tile entity across state changes unless the block itself changes.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
	
	public TileEntityDynamicWeb()
	{
		
	}

    /**
     * Reads the data stored in the passed NBTTagCompound and initialises this TileEntity from it
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
    }

    /**
     * Writes the TileEntity details to the passed NBTTagCompound
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        return super.func_189515_b(compound);
    }

    /**
     * Called every tick; does nothing yet.
     */
    public void func_73660_a()
    {
        if (field_145850_b != null && !field_145850_b.field_72995_K)
        {

        }
    }

  	public SPacketUpdateTileEntity func_189518_D_() {
  		NBTTagCompound nbttagcompound = new NBTTagCompound();
  		this.func_189515_b(nbttagcompound);
  		int metadata = func_145832_p();
  		// The packet carries the position, the func_145832_p value and the full written NBT; the
  		// receiving side unpacks it in onDataPacket.
  		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbttagcompound);
      }

  	@Override
      public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
  		// Decoding through the same read method keeps the packet format matched to func_189515_b.
  		this.func_145839_a(pkt.func_148857_g());
      }

  	

  	public NBTTagCompound func_189517_E_() {
  		NBTTagCompound nbttagcompound = new NBTTagCompound();
  		this.func_189515_b(nbttagcompound);
  		return nbttagcompound;
  	}

      @Override
      public void handleUpdateTag(NBTTagCompound tag) {
    	  // Reads back the compound built by func_189517_E_.
    	  this.func_145839_a(tag);
      }

      @Override
      public NBTTagCompound getTileData() {
    	  // A new compound is written on each call, so edits to the returned tag are never stored
    	  // on this block entity.
    	  NBTTagCompound nbttagcompound = new NBTTagCompound();
    	    this.func_189515_b(nbttagcompound);
          return nbttagcompound;
      }
      
      
}
