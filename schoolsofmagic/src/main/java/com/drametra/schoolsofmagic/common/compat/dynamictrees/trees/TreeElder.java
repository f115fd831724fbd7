/*
 * Defines the Dynamic Trees elder family "som:elder", a thick-trunked tree on the ELDER type of
 * magic_log1. The constructor sets the log, links elderLeavesProperties back to this family and
 * creates its own surface root block. getRegisterableBlocks hands that block to registration, and
 * getSurfaceRoots returns the same instance. SpeciesElder adds drops and world-generation
 * features, including roots whose size depends on trunk radius.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenClearVolume;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenFlareBottom;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenMound;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenRoots;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.SOMDropCreator;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class TreeElder extends TreeFamily {

    public class SpeciesElder extends Species {

        SpeciesElder(TreeFamily treeFamily) {
            super(treeFamily.getName(), treeFamily, DynamicTreesCompat.elderLeavesProperties);

            // In the library's order: tapering, energy, upward probability, lowest branch height
            // and growth rate; these values give a short, heavy tree compared with ash.
            setBasicGrowingParameters(0.4f, 14f, 4, 4, 1.0f);

            envFactor(BiomeDictionary.Type.COLD, 0.50f);
            envFactor(BiomeDictionary.Type.DRY, 0.50f);
            envFactor(BiomeDictionary.Type.HOT, 0.75f);
            envFactor(BiomeDictionary.Type.FOREST, 1.05f);

            // Must precede the drop creators, because the SOMDropCreator's stack is built from
            // getSeed().
            generateSeed();

            addDropCreator(new DropCreatorSeed(0.25f));
            addDropCreator(new SOMDropCreator(new ItemStack(getSeed()), 500));

            // Features are added in this order: volume clearing, bottom flare, mound, then roots
            // scaled by getRootScaler.
            addGenFeature(new FeatureGenClearVolume(6));
            addGenFeature(new FeatureGenFlareBottom());
            addGenFeature(new FeatureGenMound(5));
            addGenFeature(new FeatureGenRoots(11).setScaler(getRootScaler()));
        }

        /**
         * Maps a root radius and a trunk radius to a scaled root radius. Below trunk radius 11 the
         * helper gets 0f, so the result is 0 and no roots grow. At 11 it gets 11/20 = 0.55, so an
         * input radius of 8 becomes (int) 4.4 = 4. The cast truncates toward zero.
         */
        protected BiFunction<Integer, Integer, Integer> getRootScaler() {
            return (inRadius, trunkRadius) -> {
                float scale = MathHelper.func_76131_a(trunkRadius >= 11 ? trunkRadius / 20f : 0f, 0f, 1f);
                return (int) (inRadius * scale);
            };
        }

        @Override
        public boolean isBiomePerfect(Biome biome) {
            return BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST);
        }

        @Override
        public boolean isThick(){
            return true;
        }
    }

    /**
     * Created in the constructor and shared by getRegisterableBlocks and getSurfaceRoots, so the
     * block that gets registered is the same one the tree uses.
     */
    BlockSurfaceRoot surfaceRootBlock;

    public TreeElder() {
        super(new ResourceLocation("som", "elder"));

        IBlockState primLog =
                BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);

        setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.ELDER.getIndex()));

        DynamicTreesCompat.elderLeavesProperties.setTree(this);

        // ResourceLocation's string form is "namespace:path", so the concatenation names the block
        // "som:elderroot".
        surfaceRootBlock = new BlockSurfaceRoot(Material.field_151575_d,
                new ResourceLocation("som", "elder") + "root");

        // Add the mod's own elder leaves as connectable to this family
        addConnectableVanillaLeaves((state) -> {
            return (state.func_177230_c() instanceof SOMLeaves1 && state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.ELDER);
        });
    }

    @Override
    public ItemStack getPrimitiveLogItemStack(int qty) {
        ItemStack stack = new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.ELDER.getIndex());
        stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
        return stack;
    }

    @Override
    public void createSpecies() {
        setCommonSpecies(new SpeciesElder(this));
    }

    @Override
    public List<Block> getRegisterableBlocks(List<Block> blockList) {
        // The parent's blocks are collected first and the root block is appended after them;
        // without the add, the root block would not be registered.
        blockList = super.getRegisterableBlocks(blockList);
        blockList.add(surfaceRootBlock);
        return blockList;
    }

    @Override
    public boolean isThick(){
        return true;
    }

    @Override
    public BlockSurfaceRoot getSurfaceRoots() {
        return surfaceRootBlock;
    }

}
