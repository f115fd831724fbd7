/*
 * Runs a teapot: slot 3 takes liquid sources or cups, slot 4 collects returned containers or
 * filled teas, and slots 0-2 hold ingredients. On each tick func_73660_a first handles filling
 * (bucket, milk or potion) or pouring tea into cups. Then, when a heat source is one or two blocks
 * below and water or milk is present, it counts down 100 ticks on a successful TeaBrewResult and
 * turns the liquid into tea. liquidType, liquidLevel, brew and countdown are shared by the tick,
 * by save and load (func_189515_b, func_230337_a_), by the update packet and by dataAccess, which
 * is handed to TeapotContainer.
 */
package com.drametra.schoolsofmagic.common.tileentities;

import com.drametra.schoolsofmagic.common.TeaBrewResult;
import com.drametra.schoolsofmagic.common.containers.TeapotContainer;
import com.drametra.schoolsofmagic.common.data.TeaUtils;
import com.drametra.schoolsofmagic.common.network.ClientTileEntityPacket;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.TeaIngredientRegistry;
import com.drametra.schoolsofmagic.common.registries.TileEntityRegistry;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.MagmaBlock;
import net.minecraft.block.TorchBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MilkBucketItem;
import net.minecraft.item.PotionItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.Tags;

public class TeapotTileEntity extends LockableTileEntity implements ITickableTileEntity {
    /**
     * Five slots: 0-2 ingredients, 3 input, 4 output; func_230337_a_ replaces the list rather than
     * refilling it.
     */
    private NonNullList<ItemStack> items;

    /**
     * Picks which branch of the tick runs: only EMPTY and WATER accept new liquid, and only TEA
     * fills cups.
     */
    private LiquidType liquidType;
    /**
     * Counts servings: a bucket sets 3, each potion adds 1 up to 3, and each cup poured removes 1.
     * At 0 the end of the tick resets liquidType to EMPTY.
     */
    private int liquidLevel;

    /**
     * Set only when brewing finishes; cleared at the end of any tick that leaves liquidLevel at 0.
     */
    private TeaBrewResult brew;

    /**
     * Ticks left in the current brew; reset to 100 whenever brewing conditions fail.
     */
    private int countdown;

    public TeapotTileEntity() {
        super(TileEntityRegistry.TEAPOT_TILE_ENTITY.get());
        this.items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
        this.liquidType = LiquidType.EMPTY;
        this.brew = null;
        this.liquidLevel = 0;
        this.countdown = 100;
    }

    /**
     * Sends only when the world's field_72995_K flag is true; the payload is the full tag from
     * func_189515_b for field_174879_c.
     */
    private void sendServerUpdate() {
        if(this.func_145831_w().field_72995_K) {
            PacketHandler.INSTANCE.sendToServer(new ClientTileEntityPacket<>(this.field_174879_c, this.func_189515_b(new CompoundNBT())));
        }
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.schoolsofmagic.teapot");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        // The container receives dataAccess so it can read heat, level, colour and countdown.
        return new TeapotContainer(id, player, this, dataAccess);
    }

    //TileEntity Functions
    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
        // brew is assigned only when the key exists, so a tag without it keeps any brew already
        // held.
        if(compound.func_74764_b("brew")) {
            this.brew = new TeaBrewResult(compound.func_74775_l("brew"));
        }
        // Indexes LiquidType.values() with the stored ordinal, so the stored value must be 0-3.
        this.liquidType = LiquidType.values()[compound.func_74762_e("liquidType")];
        this.liquidLevel = compound.func_74762_e("liquidLevel");
        // A fresh five-slot list is built before ItemStackHelper fills it, so slots absent from
        // the tag end up with field_190927_a.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.items);
        super.func_230337_a_(blockState, compound);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // Writes items, brew, liquidLevel and liquidType, the same keys func_230337_a_ reads;
        // countdown is not written.
        ItemStackHelper.func_191282_a(compound, this.items);
        if(this.brew != null) {
            compound.func_218657_a("brew", this.brew.serialize());
        }
        compound.func_74768_a("liquidLevel", this.liquidLevel);
        compound.func_74768_a("liquidType", this.liquidType.ordinal());
        return compound;
    }

    @Override
    //Grabs size of Inventory
    public int func_70302_i_() {
        return 5;
    }

    //Checks if every slot is empty
    @Override
    public boolean func_191420_l() {
        for(ItemStack itemstack : this.items) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indexes return field_190927_a instead of throwing.
        return index >= 0 && index < this.items.size() ? this.items.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Out-of-range indexes are ignored, and this method does not call func_70296_d.
        if (index >= 0 && index < this.items.size()) {
            this.items.set(index, stack);
        }
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        } else {
            // Usable while the distance value to the block centre (each coordinate plus 0.5) is at
            // most 64.0.
            return !(player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
        }
    }

    @Override
    public void func_174888_l() {
        // Clears only the items; liquid, brew and countdown stay as they are.
        this.items.clear();
    }

    @Override
    public void func_73660_a() {
        //Slot 3 takes the input, slot 4 the output
        //If heated, liquidlevel > 0, liquidtype = milk or water, ingredients in slots 0-2 brew

        //If brew finished, liquidtype = tea
        ItemStack input = this.items.get(3);
        ItemStack output = this.items.get(4);
        // Filling and pouring exclude each other: liquid is added only while EMPTY or WATER, and
        // nothing is added while MILK.
        if(this.liquidType == LiquidType.EMPTY || this.liquidType == LiquidType.WATER) {
            // A bucket needs liquidLevel 0 even when the type is already water; its fluid is
            // compared with Fluids.field_204546_a.
            if(this.liquidLevel == 0 && (input.func_77973_b() instanceof BucketItem && ((BucketItem)input.func_77973_b()).getFluid() == Fluids.field_204546_a)) {
                //Fill with water
                boolean proceed = !input.hasContainerItem();
                if(input.hasContainerItem()) {
                    ItemStack containerItem = input.getContainerItem();
                    if(output.func_190926_b()) {
                        proceed = true;
                        this.func_70299_a(4, containerItem);
                    } else if(this.equals(output, containerItem, false) && output.func_190916_E() < output.func_77973_b().func_77639_j()) {
                        proceed = true;
                        output.func_190917_f(1);
                    }
                }
                if(proceed) {
                    // Input shrinks only after the container was placed, so a blocked output stops
                    // the fill.
                    input.func_190918_g(1);
                    this.liquidLevel = 3;
                    this.liquidType = LiquidType.WATER;
                    this.func_70296_d();
                }
            } else if(this.liquidLevel == 0 && ((input.func_77973_b() instanceof BucketItem && Tags.Fluids.MILK.func_230235_a_(((BucketItem)input.func_77973_b()).getFluid())) || input.func_77973_b() instanceof MilkBucketItem)) {
                //Fill with milk
                boolean proceed = !input.hasContainerItem();
                if(input.hasContainerItem()) {
                    ItemStack containerItem = input.getContainerItem();
                    if(output.func_190926_b()) {
                        this.func_70299_a(4, containerItem);
                        proceed = true;
                    } else if(this.equals(output, containerItem, false) && output.func_190916_E() < output.func_77973_b().func_77639_j()) {
                        output.func_190917_f(1);
                        proceed = true;
                    }
                }
                if(proceed) {
                    input.func_190918_g(1);
                    this.liquidLevel = 3;
                    this.liquidType = LiquidType.MILK;
                    this.func_70296_d();
                }
            } else if(this.liquidLevel < 3 && input.func_77973_b() instanceof PotionItem && PotionUtils.func_185191_c(input) == Potions.field_185230_b) {
                //Fill with water
                boolean proceed = false;
                // A new field_151069_bo stack goes to slot 4 each time, so the output must be
                // empty or a matching non-full stack.
                ItemStack containerItem = new ItemStack(Items.field_151069_bo);
                if(output.func_190926_b()) {
                    this.func_70299_a(4, containerItem);
                    proceed = true;
                } else if(this.equals(output, containerItem, false) && output.func_190916_E() < output.func_77973_b().func_77639_j()) {
                    output.func_190917_f(1);
                    proceed = true;
                }
                if(proceed) {
                    input.func_190918_g(1);
                    this.liquidLevel++;
                    this.liquidType = LiquidType.WATER;
                    this.func_70296_d();
                }

            }
        } else if(this.liquidType == LiquidType.TEA) {//add cups
            //Move to new Item stack in slot 4
            if(this.liquidLevel > 0 && this.brew != null && ItemRegistry.TEACUP_ENTRIES.containsKey(input.func_77973_b())) {
                ItemStack newTea = new ItemStack(ItemRegistry.TEACUP_ENTRIES.get(input.func_77973_b()));
                // The new cup carries this brew before the comparison below, so only cups that
                // equal it (limitTags false) stack onto slot 4.
                TeaUtils.setTea(newTea, this.brew);
                boolean proceed = false;
                if(output.func_190926_b()) {
                    this.func_70299_a(4, newTea);
                    proceed = true;
                } else if(this.equals(output, newTea, false) && output.func_190916_E() < output.func_77973_b().func_77639_j()) {
                    output.func_190917_f(1);
                    proceed = true;
                }
                if(proceed) {
                    input.func_190918_g(1);
                    // When this reaches 0, the reset at the end of the tick clears the tea and the
                    // brew.
                    this.liquidLevel--;
                    this.func_70296_d();
                }
            }
        }
        //BREWING
        if(this.heated() && (this.liquidType == LiquidType.MILK || this.liquidType == LiquidType.WATER) && this.liquidLevel > 0) {
            //Crafts here until finished with a result tea
            TeaIngredientRegistry.TeaIngredient ingred1 = TeaIngredientRegistry.getIngredient(this.items.get(0));
            TeaIngredientRegistry.TeaIngredient ingred2 = TeaIngredientRegistry.getIngredient(this.items.get(1));
            TeaIngredientRegistry.TeaIngredient ingred3 = TeaIngredientRegistry.getIngredient(this.items.get(2));
            TeaBrewResult test = new TeaBrewResult(ingred1 != null ? ingred1.tea : null, ingred2 != null ? ingred2.tea : null, ingred3 != null ? ingred3.tea : null, this.liquidType == LiquidType.MILK);
            if(test.successful) {
                // Starting from 100, the 100th successful tick in a row brings countdown to 0 and
                // finishes. The next tick sees TEA, fails the liquid test and resets countdown to
                // 100.
                this.countdown--;
                if(this.countdown == 0) {
                    this.liquidType = LiquidType.TEA;
                    this.brew = test;
                    // The whole stacks in slots 0-2 are removed, whatever their size.
                    this.items.set(0, ItemStack.field_190927_a);
                    this.items.set(1, ItemStack.field_190927_a);
                    this.items.set(2, ItemStack.field_190927_a);
                    this.func_70296_d();
                }
            } else {
                this.countdown = 100;
            }
        } else {
            this.countdown = 100;
        }
        // Runs on every tick while the level is 0, so func_70296_d is called each tick the pot
        // stays empty.
        if(this.liquidLevel == 0) {
            this.liquidType = LiquidType.EMPTY;
            this.brew = null;
            this.func_70296_d();
        }
    }

    @Override
    public void func_70296_d() {
        if(this.field_145850_b != null) {
            // Passes the current block state as both the old and the new value with flag 3; the
            // call at the end is skipped when func_195044_w reports air.
            field_145850_b.func_184138_a(field_174879_c, func_195044_w(), field_145850_b.func_180495_p(field_174879_c), 3);
            this.func_145836_u();
            this.field_145850_b.func_175646_b(field_174879_c, this);
            if (this.func_195044_w().isAir(field_145850_b, field_174879_c) == false) {
                field_145850_b.func_175666_e(field_174879_c, this.func_195044_w().func_177230_c());
            }
        }
    }

    //Helper Functions
    public boolean equals(ItemStack stack, ItemStack other, boolean limitTags) {
        // Two empty stacks match, and one empty stack never matches. Otherwise the items must be
        // the same, and the tags are compared by areShareTagsEqual when limitTags is true, else by
        // ItemStack.func_77970_a.
        if (stack.func_190926_b()) {
            return other.func_190926_b();
        } else {
            return other.func_190926_b() ? false : (stack.func_77973_b() == other.func_77973_b() && (limitTags ? stack.areShareTagsEqual(other) : ItemStack.func_77970_a(stack, other)));
        }
    }

    public boolean heated() {
        // Checks the blocks one and two below field_174879_c, so the heat source may sit beneath
        // one other block.
        return isHeatSource(this.field_145850_b.func_180495_p(field_174879_c.func_177979_c(1))) || isHeatSource(this.field_145850_b.func_180495_p(field_174879_c.func_177979_c(2)));
    }

    public boolean isHeatSource(BlockState state) {
        // Furnaces and campfires count only while their boolean property is true. Any fire, torch
        // or magma block counts, as does any block whose material is Material.field_151587_i.
        return (state.func_177230_c() instanceof AbstractFurnaceBlock && state.func_177229_b(AbstractFurnaceBlock.field_220091_b)) || (state.func_177230_c() instanceof CampfireBlock && state.func_177229_b(CampfireBlock.field_220101_b)) || (state.func_177230_c() instanceof AbstractFireBlock) || (state.func_177230_c() instanceof TorchBlock) || (state.func_177230_c() instanceof MagmaBlock) || state.func_185904_a() == Material.field_151587_i;
    }

    //Data Feed
    public final IIntArray dataAccess = new IIntArray() {
        @Override
        public int func_221476_a(int id) {
            // Id 0 is the heat flag, 1 the level, 2 the colour and 3 the countdown; any other id
            // reads 0.
            switch(id) {
                case 0:
                    return heated() ? 1 : 0;
                case 1:
                    return liquidLevel;
                case 2:
                    // Without a brew, water shows 0x6897E5, and empty or milk shows white's RGB
                    // value.
                    if(brew != null) {
                        return brew.getColor();
                    } else {
                        return (liquidType == LiquidType.WATER) ? 0x6897E5 : Color.WHITE.getRGB();
                    }
                case 3:
                    return countdown;
            }
            return 0;
        }

        // Writes are ignored; every value is computed from the tile's fields when read.
        @Override
        public void func_221477_a( int ID, int value ) {

        }

        @Override
        public int func_221478_a() {
            // Four values, matching ids 0-3 above.
            return 4;
        }
    };

    //Nested Items
    enum LiquidType {
        /**
         * Order matters: func_189515_b saves the ordinal and func_230337_a_ reads it back by
         * index.
         */
        EMPTY, WATER, MILK, TEA
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full save tag with type 13; onDataPacket applies it through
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
        // Uses the full load path, so the tag replaces items, level and type, while brew stays
        // when the tag lacks it.
        this.func_230337_a_(this.func_195044_w(), tag);
    }
}
