/*
 * Defines the Dynamic Trees pine family "som:pine", a thick conifer on the PINE type of
 * magic_log1. The constructor enables conifer variants, sets the log, links pineLeavesProperties
 * back to this family and builds a surface root block. That block is registered through
 * getRegisterableBlocks and returned by getSurfaceRoots. SpeciesPine sets conifer growth logic,
 * biome response, drops and generation features.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;
import com.ferreusveritas.dynamictrees.growthlogic.ConiferLogic;
import com.ferreusveritas.dynamictrees.systems.dropcreators.DropCreatorSeed;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenClearVolume;
import com.ferreusveritas.dynamictrees.systems.featuregen.FeatureGenConiferTopper;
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

public class TreePine extends TreeFamily {

    public class SpeciesPine extends Species {

        SpeciesPine(TreeFamily treeFamily) {
            super(treeFamily.getName(), treeFamily, DynamicTreesCompat.pineLeavesProperties);

            // In the library's order: tapering, energy, upward probability, lowest branch height
            // and growth rate; the high energy and branch height make a tall tree with a bare
            // lower trunk.
            setBasicGrowingParameters(0.3f, 32f, 7, 7, 1.0f);

            // Conifer growth logic replaces the default kit; setHeightVariation returns the kit,
            // so it can be chained.
            setGrowthLogicKit(new ConiferLogic(4.5f).setHeightVariation(22));

            // Unlike ash and elder, cold keeps 0.75 of suitability, while dry keeps only 0.45.
            envFactor(BiomeDictionary.Type.COLD, 0.75f);
            envFactor(BiomeDictionary.Type.DRY, 0.45f);
            envFactor(BiomeDictionary.Type.HOT, 0.50f);
            envFactor(BiomeDictionary.Type.FOREST, 1.05f);
            // Sets the library's soil longevity for this species to 16.
            setSoilLongevity( 16);

            // Must precede the drop creators, because the SOMDropCreator's stack is built from
            // getSeed().
            generateSeed();

            addDropCreator(new DropCreatorSeed(0.25f));
            addDropCreator(new SOMDropCreator(new ItemStack(getSeed()), 500));

            addGenFeature(new FeatureGenClearVolume(6));
            addGenFeature(new FeatureGenRoots(15).setScaler(getRootScaler()));
            // getLeavesProperties() returns the pineLeavesProperties passed to the super
            // constructor, so the topper uses the same leaves as the rest of the tree.
            addGenFeature(new FeatureGenConiferTopper(getLeavesProperties()));
            addGenFeature(new FeatureGenMound(8));
        }

        /**
         * Like the elder scaler, but with a higher threshold and divisor. Below trunk radius 15
         * the helper gets 0f and the result is 0. At 15 it gets 15/24 = 0.625, so an input radius
         * of 8 becomes exactly 5. A trunk of 24 or more gives a value of at least 1f.
         */
        protected BiFunction<Integer, Integer, Integer> getRootScaler() {
            return (inRadius, trunkRadius) -> {
                float scale = MathHelper.func_76131_a(trunkRadius >= 15 ? trunkRadius / 24f : 0f, 0f, 1f);
                return (int) (inRadius * scale);
            };
        }

        @Override
        public boolean isBiomePerfect(Biome biome) {
            // Only CONIFEROUS biomes count as perfect, even though the environment factors above
            // boost FOREST.
            return BiomeDictionary.hasType(biome, BiomeDictionary.Type.CONIFEROUS);
        }

        @Override
        public boolean isThick(){
            return true;
        }
    }

    BlockSurfaceRoot surfaceRootBlock;

    public TreePine() {
        super(new ResourceLocation("som", "pine"));

        // Field inherited from TreeFamily; it is set before anything else in this constructor.
        hasConiferVariants = true;

        IBlockState primLog =
                BlockRegistry.magic_log1.func_176223_P().func_177226_a(SOMLog1.TYPE, EnumMagicWood1.PINE);

        setPrimitiveLog(primLog, new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.PINE.getIndex()));

        DynamicTreesCompat.pineLeavesProperties.setTree(this);

        // ResourceLocation's string form is "namespace:path", so the concatenation names the block
        // "som:pineroot".
        surfaceRootBlock = new BlockSurfaceRoot(Material.field_151575_d,
                new ResourceLocation("som", "pine") + "root");

        // Add the mod's own pine leaves as connectable to this family
        addConnectableVanillaLeaves((state) -> {
            return (state.func_177230_c() instanceof SOMLeaves1 && state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.PINE);
        });
    }

    @Override
    public void createSpecies() {
        setCommonSpecies(new SpeciesPine(this));
    }

    @Override
    public ItemStack getPrimitiveLogItemStack(int qty) {
        ItemStack stack = new ItemStack(BlockRegistry.magic_log1, 1, EnumMagicWood1.PINE.getIndex());
        stack.func_190920_e(MathHelper.func_76125_a(qty, 0, 64));
        return stack;
    }

    @Override
    public List<Block> getRegisterableBlocks(List<Block> blockList) {
        // The parent's blocks come first, and the surface root block is appended so it is
        // registered with the rest of the family.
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
