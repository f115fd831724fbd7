/*
 * Picks a random creature type for an altar block, pulls the first matching creature found near it
 * onto its top and holds it there under smoke, and, once started, sets the start flag on the
 * TileEntitySandstoneTablet stored at tabletPos. Each tick first chooses the type if none is set,
 * then passes the flag on, then tracks the held creature by its numeric id. All state goes through
 * one NBT compound. The save, update packet, update tag and getTileData paths all build that
 * compound with func_189515_b and read it back with func_145839_a.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

public class TileEntitySacrificialAltar extends TileEntity implements ITickable {

	private Random random = new Random();
	private BlockPos tabletPos = BlockPos.field_177992_a;
	private boolean start = false;
	/**
	 * Registry id of the chosen creature type; the tick treats 0 as not yet chosen.
	 */
	private int entity_class = 0;
	/**
	 * Numeric id of the held entity in the world, 0 while nothing is held.
	 */
	private int entity_id;

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile entity is replaced only when func_177230_c differs between old and new state,
		// so other state changes keep it and its fields.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	public int getEntityInt() {
		return this.entity_class;
	}

	public boolean getStart() {
		return this.start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public Class<? extends Entity> getEntity() {
		// Same registry lookup the tick uses to choose which class to search for.
		return ((EntityEntry) GameData.getEntityRegistry().getValue(entity_class)).getEntityClass();
	}

	public BlockPos getTabletPos() {
		return this.tabletPos;
	}

	public void setTabletPos(BlockPos tabletPos) {
		this.tabletPos = tabletPos;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		this.entity_class = nbt.func_74762_e("entity_class");
		// entity_id is read from the tag only when the world is set and field_72995_K is true;
		// otherwise it resets to 0, so the tick searches again rather than trusting an old id.
		this.entity_id = this.field_145850_b != null && this.field_145850_b.field_72995_K ? nbt.func_74762_e("entity_id") : 0;
		this.start = nbt.func_74767_n("start");
		// tabletPos is kept as one packed long, the inverse of the write in func_189515_b.
		this.tabletPos = BlockPos.func_177969_a(nbt.func_74763_f("tabletPos"));
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("entity_class", this.entity_class);
		nbt.func_74768_a("entity_id", this.entity_id);
		nbt.func_74757_a("start", this.start);
		nbt.func_74772_a("tabletPos", this.tabletPos.func_177986_g());
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_73660_a() {
		// Runs only while entity_class is 0, giving each of the five types equal chance; for
		// example nextInt returning 2 stores the pig entry's id.
		if (entity_class == 0) {
			switch (random.nextInt(5)) {
			case 0:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityVillager.class));
				break;
			case 1:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityCow.class));
				break;
			case 2:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityPig.class));
				break;
			case 3:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntitySheep.class));
				break;
			case 4:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityChicken.class));
				break;
			default:
				this.entity_class = GameData.getEntityRegistry().getID(EntityRegistry.getEntry(EntityChicken.class));
				break;
			}
		}
		
		// The flag is forwarded only when the world is set, field_72995_K is false and the block
		// at tabletPos holds a TileEntitySandstoneTablet; it is set to true on every tick while
		// start holds and is never cleared here.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
			if (this.field_145850_b.func_175625_s(tabletPos) instanceof TileEntitySandstoneTablet && this.start) {
				((TileEntitySandstoneTablet)this.field_145850_b.func_175625_s(tabletPos)).setStart(true);
			}
		}
		
		// Capture and holding happen only before start is set.
		if (!this.start) {
			if (this.entity_id == 0) {
				// Searches the box between the corners offset by +2 and -2 on each axis from
				// field_174879_c for entities of the chosen class, taking only the first match.
				Iterator iterator = this.field_145850_b.func_72872_a(((EntityEntry) GameData.getEntityRegistry().getValue(this.entity_class)).getEntityClass(), new AxisAlignedBB(this.field_174879_c.func_177982_a(2, 2, 2),this.field_174879_c.func_177982_a(-2, -2, -2))).iterator();
				if (iterator.hasNext()) {
					Entity entity = (Entity) iterator.next();
					// Puts it at the block's centre, 1.25 above its base; an altar at (10, 64, -3)
					// gives (10.5, 65.25, -2.5).
					entity.func_70107_b(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 1.25, this.field_174879_c.func_177952_p() + 0.5);
					// Keeping the id lets later ticks find this entity without searching again.
					this.entity_id = entity.func_145782_y();
				}
			}
			else if (this.field_145850_b.func_73045_a(this.entity_id) != null) {
				// While the held entity still exists, each tick emits one large smoke particle
				// above it with a random drift of -0.025 to 0.025 per axis, then snaps it back to
				// the same spot so it cannot move off.
				this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 1.5, this.field_174879_c.func_177952_p() + 0.5, this.random.nextDouble() * 0.05 - 0.025, this.random.nextDouble() * 0.05 - 0.025, this.random.nextDouble() * 0.05 - 0.025, new int[0]);
				this.field_145850_b.func_73045_a(this.entity_id).func_70107_b(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 1.25, this.field_174879_c.func_177952_p() + 0.5);
			} else {
				// The entity no longer resolves, so the id is cleared and the next tick searches
				// again.
				this.entity_id = 0;
			}
		}
	}
	
	   @Override
	    public SPacketUpdateTileEntity func_189518_D_()
	    {
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        // The packet carries the same compound as a save, so func_145839_a on the receiving
	        // side restores every field.
	        func_189515_b(nbtTag);
	        int metadata = func_145832_p();
	        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbtTag);
	    }

	    // Method to receive sending tile entity data to the client
	    @Override
	    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
	    {
	        func_145839_a(packet.func_148857_g());
	    }

	    @Override
	    public NBTTagCompound func_189517_E_()
	    {
	        // Same compound as a save, used as the initial update tag.
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        func_189515_b(nbtTag);
	        return nbtTag;
	    }

	    @Override
	    public void handleUpdateTag(NBTTagCompound tag)
	    {
	        func_145839_a(tag);
	    }

	    @Override
	    public NBTTagCompound getTileData()
	    {
	        // Writes into a fresh compound on each call, so anything put into the returned tag is
	        // not kept on this tile entity.
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        func_189515_b(nbtTag);
	        return nbtTag;
	    }
}
