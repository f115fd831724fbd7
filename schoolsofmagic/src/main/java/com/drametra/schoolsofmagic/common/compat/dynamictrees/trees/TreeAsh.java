/*
 * Defines the Dynamic Trees ash family "som:ash", which uses the ASH type of the mod's magic_log1
 * block as its log. The constructor sets that log, points the shared ashLeavesProperties back at
 * this family, and lets the mod's own ash leaves connect to it. createSpecies installs one
 * SpeciesAsh, which sets growth, biome response and drops.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.SOMDropCreator;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeAsh extends TreeFamily {

    /**
     * Leaf properties come from DynamicTreesCompat.ashLeavesProperties, the same object the outer
     * constructor links to this family.
     */
    public class SpeciesAsh extends Species {

        SpeciesAsh(TreeFamily treeFamily) {
            super(treeFamily.getName(), treeFamily, DynamicTreesCompat.ashLeavesProperties);

            // In the library's order these are tapering, energy, upward probability, lowest branch
            // height and growth rate.
            setBasicGrowingParameters(0.15f, 30f, 2, 7, 1.25f);

            // Each factor scales suitability in biomes of that type: cold and dry halve it, hot
            // keeps 0.75 and forest gains 1.05.
            envFactor(BiomeDictionary.Type.COLD, 0.50f);
            envFactor(BiomeDictionary.Type.DRY, 0.50f);
            envFactor(BiomeDictionary.Type.HOT, 0.75f);
            envFactor(BiomeDictionary.Type.FOREST, 1.05f);

            // Must come before the drop creators, since the SOMDropCreator's stack is built from
            // getSeed().
            generateSeed();

            addDropCreator(new DropCreatorSeed(0.25f));
            addDropCreator(new SOMDropCreator(new ItemStack(getSeed()), 500));
        }

        @Override
        public boolean isBiomePerfect(Biome biome) {
            return BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST);
        }

        @Override
        public int maxBranchRadius() {
            return 16;
        }

    }

    public TreeAsh() {
        super(new ResourceLocation("som", "ash"));

        IBlockState primLog =
                BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);

        setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.ASH.getIndex()));

        DynamicTreesCompat.ashLeavesProperties.setTree(this);

        // Add the mod's own ash leaves as connectable to this family
        addConnectableVanillaLeaves((state) -> {
            return (state.func_177230_c() instanceof SOMLeaves1 && state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.ASH);
        });
    }

    @Override
    public ItemStack getPrimitiveLogItemStack(int qty) {
        // Same block and ASH metadata as the item given to setPrimitiveLog, so both paths produce
        // the same log item.
        ItemStack stack = new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.ASH.getIndex());
        stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
        return stack;
    }

    @Override
    public void createSpecies() {
        setCommonSpecies(new SpeciesAsh(this));
    }

}
