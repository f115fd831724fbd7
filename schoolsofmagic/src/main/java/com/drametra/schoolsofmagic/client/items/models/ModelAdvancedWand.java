/*
 * Builds a layered item model for the advanced wand, where the baked model's override list reads
 * the stack's wand data and swaps in a model showing the matching core, handle and gem textures.
 * The loader hands out one shared model with no textures, so its own baked form has no quads. For
 * each new combination, process turns the three type names into texture locations, bake stacks one
 * quad layer per sprite, and the result is cached on the original baked model under a
 * core_handle_gem key. bake fetches sprites by location string from the client, so register must
 * have added every combination's textures to the texture map beforehand.
 */
package com.drametra.schoolsofmagic.client.items.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.IWandData;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.vecmath.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.BakedItemModel;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ItemLayerModel;
import net.minecraftforge.client.model.PerspectiveMapWrapper;
import net.minecraftforge.client.model.SimpleModelState;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public class ModelAdvancedWand implements IModel {

    public static final ModelResourceLocation LOCATION = new ModelResourceLocation(new ResourceLocation("som", "wand_advanced"), "inventory");
    /**
     * Shared instance with all three locations null, returned by the loader for every accepted
     * location.
     */
    public static final IModel MODEL = new ModelAdvancedWand();

    /**
     * A null location means that layer is absent; bake only emits quads when all three are set.
     */
    @Nullable private final ResourceLocation coreLocation;
    @Nullable private final ResourceLocation handleLocation;
    @Nullable private final ResourceLocation gemLocation;

    /**
     * The two Z values sit symmetrically around the block middle: 0.5 - 0.4685 = 0.0315 and 0.5315
     * - 0.5 = 0.0315.
     */
    private static final float NORTH_Z_COVER = 0.4685f;
    private static final float SOUTH_Z_COVER = 0.5315f;
    
    /**
     * Leaves every layer null, giving a model that bakes to an empty quad list.
     */
    public ModelAdvancedWand() {
        this(null, null, null);
    }

    public ModelAdvancedWand(@Nullable final ResourceLocation coreLocation, @Nullable final ResourceLocation handleLocation,
                             @Nullable final ResourceLocation gemLocation) {
        super();

        this.coreLocation = coreLocation;
        this.handleLocation = handleLocation;
        this.gemLocation = gemLocation;
    }

    @Override
    public IBakedModel bake(@Nonnull final IModelState state, @Nonnull final VertexFormat format, @Nonnull final Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transformMap = PerspectiveMapWrapper.getTransforms(state);

        TextureAtlasSprite particleSprite = null;
        ImmutableList.Builder<BakedQuad> builder = ImmutableList.builder();

        // With no whole-model transform in the state this falls back to identity, and its
        // isIdentity result becomes the untransformed flag of the returned model.
        TRSRTransformation transform = state.apply(Optional.empty()).orElse(TRSRTransformation.identity());

        // A model from process with any key missing, for example no gem, bakes to no quads at all.
        if(coreLocation != null && handleLocation != null && gemLocation != null) {
            TextureAtlasSprite core = Minecraft.func_71410_x().func_147117_R().func_110572_b(coreLocation.toString());
            TextureAtlasSprite handle = Minecraft.func_71410_x().func_147117_R().func_110572_b(handleLocation.toString());
            TextureAtlasSprite gem = Minecraft.func_71410_x().func_147117_R().func_110572_b(gemLocation.toString());

            // Indices 0, 1 and 2 become the tint indices of the core, handle and gem quads, and
            // this order puts the gem quads last in the list.
            builder.addAll(ItemLayerModel.getQuadsForSprite(0, core, format, state.apply(Optional.empty())));
            builder.addAll(ItemLayerModel.getQuadsForSprite(1, handle, format, state.apply(Optional.empty())));
            builder.addAll(ItemLayerModel.getQuadsForSprite(2, gem, format, state.apply(Optional.empty())));
        }

        // This intermediate model only serves to read back quads and a particle sprite before the
        // final model is built.
        IBakedModel model = new BakedItemModel(builder.build(), particleSprite, transformMap,
                BakedAdvancedWandOverrideHandler.INSTANCE, !state.apply(Optional.empty()).isPresent() || state.apply(Optional.empty()).get().isIdentity());
        builder.addAll(model.func_188616_a(null, null, 0));
        particleSprite = model.func_177554_e();
        // Each baked model gets its own empty cache, and keeps this model as parent and the vertex
        // format so the override handler can bake variants later.
        return new ModelAdvancedWand.BakedAdvancedWand(this, builder.build(), particleSprite, format, transformMap, Maps.<String, IBakedModel>newHashMap(), transform.isIdentity());
    }

    @Nonnull
    @Override
    public Collection<ResourceLocation> getTextures() {
        // Null layers are skipped and the set drops repeats, so the shared MODEL reports no
        // textures.
        ImmutableSet.Builder<ResourceLocation> builder = ImmutableSet.builder();
        if(coreLocation != null) {
            builder.add(coreLocation);
        }
        if(handleLocation != null) {
            builder.add(handleLocation);
        }
        if(gemLocation != null) {
            builder.add(gemLocation);
        }
        return builder.build();
    }

    @Override
    public ModelAdvancedWand process(ImmutableMap<String, String> customData) {
        ResourceLocation coreLocationIn = null;
        ResourceLocation handleLocationIn = null;
        ResourceLocation gemLocationIn = null;
        if(customData.containsKey("core")) {
            coreLocationIn = new ResourceLocation("som", "items/wand_core_" + customData.get("core"));
        }
        if(customData.containsKey("handle")) {
            handleLocationIn = new ResourceLocation("som", "items/wand_handle_" + customData.get("handle"));
        }
        if(customData.containsKey("gem")) {
            gemLocationIn = new ResourceLocation("som", "items/wand_gem_" + customData.get("gem"));
        }
        return new ModelAdvancedWand(coreLocationIn, handleLocationIn, gemLocationIn);
    }

    public enum LoaderAdvancedWand implements ICustomModelLoader {
        INSTANCE;

        @Override
        public boolean accepts(@Nonnull final ResourceLocation modelLocation) {
            // For example som:models/item/wand_advanced passes, while the same path under another
            // namespace does not.
            return modelLocation.func_110624_b().equals("som") && modelLocation.func_110623_a().contains("models/item/wand_advanced");
        }

        @Nonnull
        @Override
        public IModel loadModel(@Nonnull final ResourceLocation modelLocation) {
            return ModelAdvancedWand.MODEL;
        }

        @Override
        public void func_110549_a(@Nonnull final IResourceManager resourceManager) {

        }

        /**
         * Builds names with the same som:items/wand_core_, wand_handle_ and wand_gem_ prefixes
         * that process uses, one per enum value, so any combination the handler asks for has its
         * sprites in this map.
         */
        public void register(TextureMap map) {
            // Core Textures
            for(final IWandData.EnumCoreType enumCoreType : IWandData.EnumCoreType.values()) {
                final ResourceLocation resourceLocation = new ResourceLocation("som:items/wand_core_" + enumCoreType.func_176610_l());
                map.func_174942_a(resourceLocation);
            }
            // Handle Textures
            for(final IWandData.EnumHandleType enumHandleType : IWandData.EnumHandleType.values()) {
                final ResourceLocation resourceLocation = new ResourceLocation("som:items/wand_handle_" + enumHandleType.func_176610_l());
                map.func_174942_a(resourceLocation);
            }
            // Gem Textures
            for(final IWandData.EnumGemType enumGemType : IWandData.EnumGemType.values()) {
                final ResourceLocation resourceLocation = new ResourceLocation("som:items/wand_gem_" + enumGemType.func_176610_l());
                map.func_174942_a(resourceLocation);
            }
        }

        @Nullable
        protected static IResource getResource(@Nonnull ResourceLocation resourceLocation) {
            try {
                return Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation);
            } catch (IOException ignored) {
                return null;
            }
        }

    }

    /**
     * A sprite that claims a custom loader and reports no dependencies.
     */
    private static final class CreateSprite extends TextureAtlasSprite {

        private final ResourceLocation location;
        private final ImmutableList<ResourceLocation> dependencies;

        private CreateSprite(@Nonnull final ResourceLocation resourceLocation) {
            super(resourceLocation.toString());
            this.location = resourceLocation;
            this.dependencies = ImmutableList.of();
        }

        @Override
        public boolean hasCustomLoader(@Nonnull final IResourceManager manager, @Nonnull final ResourceLocation location) {
            return true;
        }

        @Nonnull
        @Override
        public Collection<ResourceLocation> getDependencies() {
            return dependencies;
        }

        @Override
        public boolean load(@Nonnull final IResourceManager manager, @Nonnull final ResourceLocation location, @Nonnull final Function<ResourceLocation, TextureAtlasSprite> textureGetter) {

            // Copies the size of the sprite that textureGetter returns for the location, then
            // stores that sprite's first frame as this sprite's frame after the func_130103_l
            // call.
            TextureAtlasSprite sprite = textureGetter.apply(location);
            this.field_130223_c = sprite.func_94211_a();
            this.field_130224_d = sprite.func_94216_b();

            int[][] pixels = sprite.func_147965_a(0);
            func_130103_l();

            field_110976_a.add(pixels);

            return false;
        }

    }

    private static final class BakedAdvancedWandOverrideHandler extends ItemOverrideList {

        /**
         * Stateless and shared; all per-combination state lives in the cache of the baked model it
         * is given.
         */
        public static final BakedAdvancedWandOverrideHandler INSTANCE = new BakedAdvancedWandOverrideHandler();

        private BakedAdvancedWandOverrideHandler() {
            // Starts with no ordinary overrides; selection happens only in handleItemState.
            super(ImmutableList.of());
        }

        @Override
        public IBakedModel handleItemState(@Nonnull final IBakedModel originalModel, @Nonnull final ItemStack stack, @Nullable final World world, @Nullable final EntityLivingBase entity) {

            // The cast relies on the handler receiving the model returned by bake, which carries
            // the parent, format and cache used below.
            BakedAdvancedWand model = (BakedAdvancedWand) originalModel;
            // An empty name marks a stack without usable wand data, which gets the untextured
            // original model back.
            String name = "";
            if(stack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null)) {
                final IWandData data = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
                // All three types must be set; for core "a", handle "b" and gem "c" the key is
                // "a_b_c".
                if(data.getCoreType() != null && data.getHandleType() != null && data.getGemType() != null) {
                    name = data.getCoreType().func_176610_l() + '_' + data.getHandleType().func_176610_l() + '_' + data.getGemType().func_176610_l();
                    if (!model.cache.containsKey(name)) {
                        System.out.println("The model cache does NOT have key for: " + name);
                        final ImmutableMap<String, String> map = ImmutableMap.of(
                                "core", data.getCoreType().func_176610_l(),
                                "handle", data.getHandleType().func_176610_l(),
                                "gem", data.getGemType().func_176610_l());
                        // On a miss, a textured model is built from the three names and baked with
                        // getTransforms instead of the original state, then stored so later stacks
                        // with the same key reuse it.
                        final IModel parent = model.parent.process(map);
                        // bake looks its sprites up itself, so this getter only satisfies the
                        // signature.
                        final Function<ResourceLocation, TextureAtlasSprite> textureGetter = location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString());
                        final IBakedModel bakedModel = parent.bake(new SimpleModelState(BakedAdvancedWand.getTransforms()), model.format, textureGetter);
                        model.cache.put(name, bakedModel);
                        return bakedModel;
                    }
                }
            }

            // Reached on a cache hit or when no name was built; the early return above already
            // handled the miss case.
            if(name.isEmpty()) {
                return originalModel;
            } else {
                return model.cache.get(name);
            }
        }

    }

    /**
     * Holds what the override handler needs to bake variants on demand: the unbaked parent, the
     * vertex format, and a map of baked variants keyed by core_handle_gem.
     */
    private static final class BakedAdvancedWand extends BakedItemModel {

        private final ModelAdvancedWand parent;
        private final Map<String, IBakedModel> cache;
        private final VertexFormat format;

        BakedAdvancedWand(ModelAdvancedWand parent, ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, VertexFormat format, ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms, Map<String, IBakedModel> cache, boolean untransformed) {
            super(quads, particle, transforms, BakedAdvancedWandOverrideHandler.INSTANCE, untransformed);

            this.format = format;
            this.parent = parent;
            this.cache = cache;
        }

        /**
         * Supplies one transform per view type, used for every variant baked by the override
         * handler in place of the loaded state's transforms.
         */
        public static ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> getTransforms() {
            Map<ItemCameraTransforms.TransformType, TRSRTransformation> map = Maps.newHashMap();

            for(ItemCameraTransforms.TransformType type : ItemCameraTransforms.TransformType.values())
            {
                switch (type) {
                    case GUI:
                        map.put(type, new TRSRTransformation(new Vector3f(0, 0, 0), null, new Vector3f(1, 1, 1), null));
                        break;
                    case GROUND:
                        // On the ground the wand is raised by 0.15 and drawn at half size, then
                        // moved from a block-centre origin to a corner origin.
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(new Vector3f(0, 0.15f, 0), null, new Vector3f(0.5f, 0.5f, 0.5f), null)));
                        break;
                    case HEAD:
                        map.put(type, new TRSRTransformation(new Vector3f(0, 0, 0), null, new Vector3f(1, 1, 1), null));
                        break;
                    case FIXED:
                        // In fixed frames the wand is turned half a turn (pi) about both the X and
                        // Z axes at full size, then moved to a corner origin.
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(new Vector3f(0, 0, 0), TRSRTransformation.quatFromXYZ((float)(Math.PI), 0, (float)(Math.PI)), new Vector3f(1, 1, 1), null)));
                        break;
                    // Every other view, first and third person included, uses a scale of one, so
                    // the wand is drawn untransformed there.
                    default:
                        map.put(type, new TRSRTransformation(new Vector3f(0, 0, 0), null, new Vector3f(1, 1, 1), null));
                        break;
                }
            }

            return ImmutableMap.copyOf(map);
        }

    }

}
