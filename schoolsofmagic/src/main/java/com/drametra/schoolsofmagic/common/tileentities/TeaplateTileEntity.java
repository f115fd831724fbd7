/*
 * Holds one item stack in slot 0 and offers it through the inventory interface, with getItem and
 * setItem as direct accessors. setItem, func_70299_a, func_70298_a and func_174888_l all call
 * func_70296_d after or before changing the stack. func_189515_b writes the stack under the "Item"
 * key and func_230337_a_ reads it back. The same tag travels in the update packet and is reapplied
 * by onDataPacket. Ticking only forwards to the empty update method.
 */
package com.drametra.schoolsofmagic.common.tileentities;

import com.drametra.schoolsofmagic.common.registries.TileEntityRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TeaplateTileEntity extends TileEntity implements IInventory, ITickableTileEntity {
    /**
     * Starts as ItemStack.field_190927_a, the same constant every method returns for indexes other
     * than 0.
     */
    private ItemStack item = ItemStack.field_190927_a;

    public TeaplateTileEntity() {
        super(TileEntityRegistry.TEAPLATE_TILE_ENTITY.get());
    }

    @Override
    public void func_70296_d() {
        // Does nothing while field_145850_b is null, so setItem can be called at any time.
        if(field_145850_b != null) {
            // Passes the current block state as both the old and the new value with flag 3; the
            // call at the end of this block is skipped when func_195044_w reports air.
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), field_145850_b.func_180495_p(field_174879_c), 3);
            this.func_145836_u();
            this.field_145850_b.func_175646_b(field_174879_c, this);
            if ( this.func_195044_w().isAir( field_145850_b, field_174879_c ) == false )
            {
                field_145850_b.func_175666_e( field_174879_c, this.func_195044_w().func_177230_c() );
            }
        }
    }

    @Override
    public int func_70302_i_() {
        // Only index 0 holds anything; every other index reads as field_190927_a.
        return 1;
    }

    @Override
    public boolean func_191420_l() {
        return item.func_190926_b();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index == 0 ? item : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if(index == 0) {
            // func_70296_d runs before func_77979_a(count); the caller receives the stack that
            // func_77979_a returns, and item keeps what is left.
            this.func_70296_d();
            return item.func_77979_a(count);
        } else
            return ItemStack.field_190927_a;
    }

    /**
     * Empty; func_73660_a calls it on every tick.
     */
    public void update() {}

    @Override
    public ItemStack func_70304_b(int index) {
        if(index == 0) {
            // Hands back the held stack object itself and leaves the field set to field_190927_a.
            ItemStack itemstack = item;
            item = ItemStack.field_190927_a;
            return itemstack;
        } else
            return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if(index == 0) {
            this.item = stack;
            this.func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        // A limit of 1 fits func_94041_b, which accepts a stack only while the slot is empty.
        return 1;
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Refuses when the entity found at field_174879_c is no longer this one.
        if (this.field_145850_b.func_175625_s(field_174879_c) != this) {
            return false;
        } else {
            // The distance value to the block centre (each coordinate plus 0.5) must not exceed
            // 64.0: 64.0 passes, 64.1 fails. Within range it still fails when the slot is empty.
            return player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) > 64.0D ? false : !this.getItem().func_190926_b();
        }
    }
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Accepts only into slot 0, and only while that slot is empty.
        return index == 0 && this.getItem().func_190926_b();
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
        this.func_70296_d();
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        // Type 10 is the NBT compound id; without an "Item" compound the slot is reset, so loading
        // a tag with no item clears any stack held before.
        if(compound.func_150297_b("Item", 10))
            this.item = ItemStack.func_199557_a(compound.func_74775_l("Item"));
        else
            this.item = ItemStack.field_190927_a;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // Nothing is written for an empty slot, and func_230337_a_ treats the missing key as
        // empty.
        if(!this.getItem().func_190926_b())
            compound.func_218657_a("Item", this.getItem().func_77955_b(new CompoundNBT()));
        return compound;
    }

    @Override
    public void func_174888_l() {
        // setItem already calls func_70296_d, so the update runs twice here.
        this.setItem(ItemStack.field_190927_a);
        this.func_70296_d();
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Sends the full tag from func_189517_E_ with type 13; onDataPacket reads it back through
        // func_230337_a_.
        return new SUpdateTileEntityPacket(this.field_174879_c, 13, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        CompoundNBT tag = pkt.func_148857_g();
        // Reuses the load path with the current block state, so the received tag replaces item
        // entirely.
        this.func_230337_a_(this.func_195044_w(), tag);
    }

    @Override
    public void func_73660_a() {
        this.update();
    }
}
