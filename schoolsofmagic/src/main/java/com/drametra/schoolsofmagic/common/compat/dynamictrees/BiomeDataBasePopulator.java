/*
 * Sets up Dynamic Trees world generation for the mod's own biomes. When the library calls populate
 * with its BiomeDataBase, the species are looked up by registry name, vanilla tree generation is
 * switched off for each biome in the biomes array, and each of those twelve biomes gets a weighted
 * species selector, a density selector and a chance selector, all with Operation.REPLACE. The
 * species are kept in static fields so the selectors built in populate can refer to them. Those
 * fields stay null until populate runs.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.worldgen.BiomePropertySelectors;
import com.ferreusveritas.dynamictrees.api.worldgen.IBiomeDataBasePopulator;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.worldgen.BiomeDataBase;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class BiomeDataBasePopulator implements IBiomeDataBasePopulator {

    /**
     * Species registered under the "som" namespace. Like the fields below, they are assigned only
     * in populate and are null before that.
     */
    private static Species ash;
    private static Species pine;
    private static Species elder;
    private static Species willow;
    private static Species yew;
    private static Species verde;

    /**
     * Dynamic Trees' own species, looked up by populate under the "dynamictrees" namespace.
     */
    private static Species oak;
    private static Species oakswamp;
    private static Species birch;
    private static Species spruce;
    private static Species spruceBig;
    private static Species jungle;
    private static Species megajungle;
    private static Species darkoak;
    private static Species acacia;
    private static Species mushroomred;
    private static Species mushroombrown;

    /**
     * Biomes whose vanilla tree generation populate cancels. The array is public and mutable, and
     * populate reads it at call time, so its contents at that moment decide which biomes are
     * cancelled.
     */
    public static Biome[] biomes = {
            BiomeRegistry.ACOLYTEWOODS,
            BiomeRegistry.AUTUMNWOODS,
            BiomeRegistry.BANDEDDESERT,
            BiomeRegistry.DESERTCANYONS,
            BiomeRegistry.DESERTUPLANDS,
            BiomeRegistry.VERMILIONGROVE,
            BiomeRegistry.MOUNTAINOUS_JUNGLE,
            BiomeRegistry.RIVER_LANDS,
            BiomeRegistry.SINISTERSWAMP,
            BiomeRegistry.STRANGEHILLS,
            BiomeRegistry.WETLANDS,
            BiomeRegistry.LABYRINTH
    };

    /**
     * The lookups must come first, because each RandomSpeciesSelector below receives the species
     * values held in the fields at the moment add is called.
     */
    @Override
    public void populate(BiomeDataBase dbase) {

        //Retrieve species from Dynamic Trees
        oak = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "oak"));
        oakswamp = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "oakswamp"));
        birch = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "birch"));
        spruce = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "spruce"));
        spruceBig = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "megaspruce"));
        jungle = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "jungle"));
        megajungle = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "megajungle"));
        darkoak = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "darkoak"));
        acacia = TreeRegistry.findSpecies(new ResourceLocation("dynamictrees", "acacia"));
        // The mushroom species are found by bare name through findSpeciesSloppy rather than by a
        // namespaced ResourceLocation.
        mushroomred = TreeRegistry.findSpeciesSloppy("mushroomred");
        mushroombrown = TreeRegistry.findSpeciesSloppy("mushroombrn");

        //Retrieve species from Schools of Magic
        ash = TreeRegistry.findSpecies(new ResourceLocation("som", "ash"));
        elder = TreeRegistry.findSpecies(new ResourceLocation("som", "elder"));
        pine = TreeRegistry.findSpecies(new ResourceLocation("som", "pine"));
        willow = TreeRegistry.findSpecies(new ResourceLocation("som", "willow"));
        yew = TreeRegistry.findSpecies(new ResourceLocation("som", "yew"));
        verde = TreeRegistry.findSpecies(new ResourceLocation("som", "verde"));

        //Cancels vanilla tree generation for all the biomes. *Important*
        for(Biome biome : biomes)
        {
            // Turns off vanilla tree generation for each listed biome, so the selectors set below
            // decide tree placement there.
            dbase.setCancelVanillaTreeGen(biome, true);
        }

        // Weights are relative: ash 17 and birch 3 out of 20 gives each tree an 85% chance of
        // being ash and a 15% chance of being birch.
        dbase.setSpeciesSelector(BiomeRegistry.ACOLYTEWOODS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(ash, 17).add(birch, 3),
                BiomeDataBase.Operation.REPLACE);
        // The density selector receives the noise density and returns the value to use;
        // multiplying by 1.0 leaves it unchanged.
        dbase.setDensitySelector(BiomeRegistry.ACOLYTEWOODS, (rand, noiseDensity) -> noiseDensity * 1.0, BiomeDataBase.Operation.REPLACE);
        // Returns EnumChance.OK for every species and radius, so no candidate is turned down at
        // this step.
        dbase.setChanceSelector(BiomeRegistry.ACOLYTEWOODS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // The Labyrinth copies the Acolyte Woods setup: a 17:3 ash/birch mix, unscaled density and
        // a constant OK chance.
        dbase.setSpeciesSelector(BiomeRegistry.LABYRINTH, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(ash, 17).add(birch, 3),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.LABYRINTH, (rand, noiseDensity) -> noiseDensity * 1.0, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.LABYRINTH, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // Pine 1, oak 2 and spruce 2 out of 5 gives 20% pine and 40% each of oak and spruce.
        // Strange Hills reuses this mix.
        dbase.setSpeciesSelector(BiomeRegistry.AUTUMNWOODS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(pine, 1).add(oak, 2).add(spruce, 2),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.AUTUMNWOODS, (rand, noiseDensity) -> noiseDensity * 1.0F, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.AUTUMNWOODS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // All three desert biomes share an even verde/acacia split.
        dbase.setSpeciesSelector(BiomeRegistry.BANDEDDESERT, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(verde, 1).add(acacia, 1),
                BiomeDataBase.Operation.REPLACE);
        // Scaling by 0.1 keeps deserts sparse: a noise density of 0.6 becomes 0.06.
        dbase.setDensitySelector(BiomeRegistry.BANDEDDESERT, (rand, noiseDensity) -> noiseDensity * 0.1, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.BANDEDDESERT, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        dbase.setSpeciesSelector(BiomeRegistry.DESERTCANYONS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(verde, 1).add(acacia, 1),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.DESERTCANYONS, (rand, noiseDensity) -> noiseDensity * 0.1, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.DESERTCANYONS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);



        dbase.setSpeciesSelector(BiomeRegistry.DESERTUPLANDS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(verde, 1).add(acacia, 1),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.DESERTUPLANDS, (rand, noiseDensity) -> noiseDensity * 0.1, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.DESERTUPLANDS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // Elder 70 and spruce 15 out of 85 gives about 82% elder and 18% spruce.
        dbase.setSpeciesSelector(BiomeRegistry.VERMILIONGROVE, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(elder, 70).add(spruce, 15),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.VERMILIONGROVE, (rand, noiseDensity) -> noiseDensity * 1.0F, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.VERMILIONGROVE, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // Jungle 6, megajungle 2 and oakswamp 1 out of 9 makes two thirds of the trees jungle.
        dbase.setSpeciesSelector(BiomeRegistry.MOUNTAINOUS_JUNGLE, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(jungle, 6).add(megajungle, 2).add(oakswamp, 1),
                BiomeDataBase.Operation.REPLACE);
        // This is the only factor above 1, so a noise density of 0.4 becomes 0.6 and this biome is
        // denser than the raw noise.
        dbase.setDensitySelector(BiomeRegistry.MOUNTAINOUS_JUNGLE, (rand, noiseDensity) -> noiseDensity * 1.50F, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.MOUNTAINOUS_JUNGLE, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // Willow takes half of each pick (2 of 4), and swamp oak and oak a quarter each. Density
        // is cut to 0.15 of the noise.
        dbase.setSpeciesSelector(BiomeRegistry.RIVER_LANDS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(oakswamp, 1).add(willow, 2).add(oak, 1),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.RIVER_LANDS, (rand, noiseDensity) -> noiseDensity * 0.15, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.RIVER_LANDS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        // The weights 6, 6 and 7 sum to 19, giving swamp oak about 37% against roughly 32% each
        // for yew and willow.
        dbase.setSpeciesSelector(BiomeRegistry.SINISTERSWAMP, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(yew, 6).add(willow, 6).add(oakswamp, 7),
                BiomeDataBase.Operation.REPLACE);
        dbase.setDensitySelector(BiomeRegistry.SINISTERSWAMP, (rand, noiseDensity) -> noiseDensity * 0.15, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.SINISTERSWAMP, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        dbase.setSpeciesSelector(BiomeRegistry.STRANGEHILLS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(pine, 1).add(oak, 2).add(spruce, 2),
                BiomeDataBase.Operation.REPLACE);
        // Uses the Autumn Woods species mix, but at 0.15 density instead of 1.0.
        dbase.setDensitySelector(BiomeRegistry.STRANGEHILLS, (rand, noiseDensity) -> noiseDensity * 0.15, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.STRANGEHILLS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

        dbase.setSpeciesSelector(BiomeRegistry.WETLANDS, new BiomePropertySelectors.RandomSpeciesSelector()
                .add(willow, 2).add(oakswamp, 2).add(elder, 1),
                BiomeDataBase.Operation.REPLACE);
        // Willow and swamp oak get 40% each and elder 20%. Density is a quarter of the noise, so
        // 0.8 becomes 0.2.
        dbase.setDensitySelector(BiomeRegistry.WETLANDS, (rand, noiseDensity) -> noiseDensity * 0.25F, BiomeDataBase.Operation.REPLACE);
        dbase.setChanceSelector(BiomeRegistry.WETLANDS, (rand, species, radius) -> BiomePropertySelectors.EnumChance.OK, BiomeDataBase.Operation.REPLACE);

    }
}
