/*
 * Supplies a book item model whose look depends on each stack's data. The loader enum hands out
 * the shared MODEL for matching locations and registers the leather and links textures. Baking
 * MODEL gives a BakedBook with no layer quads. Its override handler runs on each render: it reads
 * the stack's book capability and forms a key such as "red_3". On a hit it returns the cached
 * variant. On a miss it calls process with the color and links, bakes the result with the fixed
 * per-view transforms and stores it, so later stacks with the same key reuse that variant.
 */
package com.drametra.schoolsofmagic.client.items.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;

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
import net.minecraft.item.EnumDyeColor;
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

/**
 * The custom data ("leather" and "links") holds the parameters necessary for this model to create the correct object.
 * LOCATION contains the model's location within the game.
 * MODEL allows use of the model as a variable.
 * Constructor sets up custom data and loads in the data.
 *
 */
public class ModelBook implements IModel {

    /**
     * Model location som:book in the inventory variant.
     */
    public static final ModelResourceLocation LOCATION = new ModelResourceLocation(new ResourceLocation("som", "book"), "inventory");
    /**
     * Shared base model with both texture locations null. loadModel returns this same instance for
     * every accepted location, and baking it adds no layer quads, so stack-specific looks come
     * only from process in the override handler.
     */
    public static final IModel MODEL = new ModelBook();
    //Sets up varible for custom data to be stored.
    @Nullable
    private final ResourceLocation leatherLocation;
    @Nullable
    private final ResourceLocation linksLocation;


    /**
     * Base constructor with both layers absent.
     */
    public ModelBook() {
        this(null, null);
    }

    //Constructor for the model.
    public ModelBook(@Nullable ResourceLocation leatherLocation, @Nullable ResourceLocation linksLocation) {
        super();
        this.leatherLocation = leatherLocation;
        this.linksLocation = linksLocation;
    }

    private static final float NORTH_Z_COVER = 0.4685F;
    private static final float SOUTH_Z_COVER = 0.5315F;

    //bake uses the custom data to create a list of quads, that change the effects on an item.
    /**
     * @see BakedBook for BakedBook model.
     */
    @Override
    public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // Per-view transforms taken from the state; they go to both the intermediate and the final
        // model, so each view renders the same way.
        final ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transformMap = PerspectiveMapWrapper.getTransforms(state);
        TextureAtlasSprite particle = null;


        ImmutableList.Builder<BakedQuad> builder = ImmutableList.builder();
        // Whole-model transform, identity when the state gives none; only its isIdentity result is
        // used, as the untransformed flag of the final model.
        final TRSRTransformation transform = state.apply(Optional.empty()).orElse(TRSRTransformation.identity());

        //Creates the cover of the book that represents the leather choice.
        if(leatherLocation != null && linksLocation != null) {
            final TextureAtlasSprite leather = Minecraft.func_71410_x().func_147117_R().func_110572_b(leatherLocation.toString());
            final TextureAtlasSprite links = Minecraft.func_71410_x().func_147117_R().func_110572_b(linksLocation.toString());
            //Applies the cover layer.
            builder.addAll(ItemLayerModel.getQuadsForSprite(0, leather, format, state.apply(Optional.empty())));
            //Applies the link amount layer.
            builder.addAll(ItemLayerModel.getQuadsForSprite(1, links, format, state.apply(Optional.empty())));
        }

        // Intermediate model over the layer quads, wired to the same override handler; particle is
        // still null at this point.
        final IBakedModel modelLayers = new BakedItemModel(builder.build(), particle, transformMap, BakedBookOverrideHandler.INSTANCE, true);
        // The quads returned by func_188616_a on that model, with null state and side, are
        // appended to the same builder, so the final list is the layer quads followed by them.
        builder.addAll(modelLayers.func_188616_a(null, null, 0));
        // The particle sprite is read back from the intermediate model and handed to the final
        // one.
        particle = modelLayers.func_177554_e();

        // Each bake gets a fresh empty cache, so variants baked by the handler are stored per
        // BakedBook instance.
        return new BakedBook(this, builder.build(), particle, format, transformMap, Maps.newHashMap(), transform.isIdentity());
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        // ImmutableSet drops a duplicate if both locations are equal; for the base model the set
        // is empty.
        ImmutableSet.Builder<ResourceLocation> builder = ImmutableSet.builder();
        if(this.leatherLocation != null) {
            builder.add(this.leatherLocation);
        }
        if(this.linksLocation != null) {
            builder.add(this.linksLocation);
        }
        return builder.build();
    }

    //Builds a model for the given leather color and amount of links.
    @Override
    public ModelBook process(ImmutableMap<String, String> customData) {
        ResourceLocation leatherLocationIn = null;
        ResourceLocation linksLocationIn = null;
        // Each key is optional, and a missing key leaves that location null, so the bake draws no
        // layers. Example: {leather=red, links=3} gives som:items/leather_red and
        // som:items/links_3.
        if(customData.containsKey("leather")) {
            leatherLocationIn = new ResourceLocation("som", "items/leather_" + customData.get("leather"));
        }
        if(customData.containsKey("links")) {
            linksLocationIn = new ResourceLocation("som", "items/links_" + customData.get("links"));
        }
        return new ModelBook(leatherLocationIn, linksLocationIn);
    }

    /**
     * Loader that claims the book model locations and also registers the layer textures.
     */
    public enum LoaderBook implements ICustomModelLoader {
        INSTANCE;

        @Override
        public boolean accepts(ResourceLocation modelLocation) {
            // Accepts a location only when func_110624_b equals "som" and func_110623_a contains
            // "models/item/book".
            return modelLocation.func_110624_b().equals("som") && modelLocation.func_110623_a().contains("models/item/book");
        }

        @Override
        public IModel loadModel(ResourceLocation modelLocation) {
            // Every accepted location gets the same shared base model, whatever its exact path.
            return MODEL;
        }

        @Override
        public void func_110549_a(IResourceManager resourceManager) {
        }

        /**
         * Adds the textures process can name, in this order: links_0 to links_7, then sixteen
         * leather names from EnumDyeColor indices 0 to 15, then leather_default as the
         * seventeenth. A stack with more than seven links would name a links texture not added
         * here.
         */
        public void register(final TextureMap map) {
        	int i = 0;
        	
        	while(i < 8) {
                ResourceLocation resourceLocation = new ResourceLocation("som:items/links_" + i);
                map.func_174942_a(resourceLocation);
                i++;
            }
        	
        	i = 0;

        	while(i < 17) {
                // Index 16 is not passed to EnumDyeColor; it maps to "default", the same name the
                // handler uses for a null color.
                ResourceLocation resourceLocation = new ResourceLocation("som:items/leather_" + (i == 16 ? "default" : (EnumDyeColor.func_176764_b(i)).func_176610_l().toLowerCase()));
                map.func_174942_a(resourceLocation);
                ++i;
            }
        }

        @Nullable
        protected static IResource getResource(ResourceLocation resourceLocation) {
            try {
                return Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation);
            } catch (IOException ignored) {
                return null;
            }
        }
    }

    /**
     * Sprite that takes its size and first-frame pixels from another sprite rather than from its
     * own file.
     */
    private static final class CreateSprite extends TextureAtlasSprite {
        private final ResourceLocation location;

        private final ImmutableList<ResourceLocation> dependencies;

        private CreateSprite(ResourceLocation resourceLocation) {
            super(resourceLocation.toString());
            this.location = resourceLocation;
            this.dependencies = ImmutableList.of();
        }

        @Override
        public boolean hasCustomLoader(@Nonnull IResourceManager manager, @Nonnull ResourceLocation location) {
            return true;
        }

        public Collection<ResourceLocation> getDependencies() {
            return this.dependencies;
        }

        @Override
        public boolean load(@Nonnull IResourceManager manager, @Nonnull ResourceLocation location, @Nonnull Function<ResourceLocation, TextureAtlasSprite> textureGetter) {
            // Copies two fields and the frame 0 pixel array from the sprite that textureGetter
            // returns for the same location; func_130103_l runs before the pixels are added to
            // field_110976_a.
            TextureAtlasSprite sprite = textureGetter.apply(location);
            this.field_130223_c = sprite.func_94211_a();
            this.field_130224_d = sprite.func_94216_b();
            int[][] pixels = sprite.func_147965_a(0);
            this.func_130103_l();
            this.field_110976_a.add(pixels);
            return false;
        }
    }

    /**
     * Picks, baking and caching it when needed, the book model for a stack's color and links.
     */
    private static final class BakedBookOverrideHandler extends ItemOverrideList {
        /**
         * Single handler shared by every baked book; it holds no state, since the cache lives in
         * each BakedBook.
         */
        public static final BakedBookOverrideHandler INSTANCE = new BakedBookOverrideHandler();

        private BakedBookOverrideHandler() {
            super(ImmutableList.of());
        }

        @Override
        public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
            // The cast needs the rendered model to be a BakedBook, which is what bake returns.
            BakedBook model = (BakedBook) originalModel;
            String name = "";
            // Stacks without the book capability keep the unmodified model.
            if(!stack.hasCapability(CapabilityBook.BOOK_CAPABILITY, null)) return originalModel;
            final IBook data = stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null);
            // Cache key is the color name, an underscore and the link count: red with 3 links
            // gives "red_3", and no color with 0 links gives "default_0".
            name = (data.getColor() == null ? "default" : data.getColor().func_176610_l()) + "_" + data.getLinks();

            //Debug message
            if(!model.cache.containsKey(name)) {
                System.out.println("The model cache does NOT have key for: " + name);
            } else {
                return model.cache.get(name);
            }

            //The leather color and amount of links in the item. These get applied to the custom data, then a new model is created.
            final ImmutableMap map = ImmutableMap.of("leather", data.getColor() == null ? "default" : data.getColor().func_176610_l(), "links", String.valueOf(data.getLinks()));
            IModel parent = model.parent.process(map);
            Function<ResourceLocation, TextureAtlasSprite> textureGetter = location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString());
            // Variants are baked with the fixed transforms from getTransforms rather than the base
            // model's state, using a getter that passes each location's string form to
            // func_110572_b.
            IBakedModel bakedModel = parent.bake(new SimpleModelState(BakedBook.getTransforms()), model.format, textureGetter);

            // Storing before returning means the next stack with the same key skips baking; the
            // map belongs to the model being rendered.
            model.cache.put(name, bakedModel);

            return bakedModel;
        }
    }

    /**
     * Baked book model for rendering.
     */
    private static final class BakedBook extends BakedItemModel {
        private final ModelBook parent;
        /**
         * Variants by key, filled only by the override handler.
         */
        private final Map<String, IBakedModel> cache;
        /**
         * Vertex format kept so the handler can bake variants in the same format.
         */
        private final VertexFormat format;
        public final ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms;

        BakedBook(ModelBook parent, ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, VertexFormat format,
                  ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms,
                  Map<String, IBakedModel> cache, boolean untransformed) {
            super(quads, particle, transforms, BakedBookOverrideHandler.INSTANCE, untransformed);
            this.format = format;
            this.transforms = transforms;
            this.parent = parent;
            this.cache = cache;
        }

        /**
         * Builds the per-view transforms for baked variants, with one entry for every
         * TransformType.
         */
        public static ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> getTransforms() {
            Map<ItemCameraTransforms.TransformType, TRSRTransformation> map = Maps.newHashMap();
            for(ItemCameraTransforms.TransformType type : ItemCameraTransforms.TransformType.values()) {
                switch(type) {
                    // FIXED turns the book by pi about X and Z, with no move and unit scale.
                    case FIXED:
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(
                                new Vector3f(0, 0, 0),
                                TRSRTransformation.quatFromXYZ((float)Math.PI, 0, (float)Math.PI),
                                new Vector3f(1, 1, 1),
                                null)));
                        break;
                    // Both first-person hands: moved slightly, turned a quarter turn about Y and
                    // 25 degrees about Z, and scaled to 0.68.
                    case FIRST_PERSON_LEFT_HAND:
                    case FIRST_PERSON_RIGHT_HAND:
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(
                                new Vector3f(0.078F, 0.16F, 0.078F), // translation
                                TRSRTransformation.quatFromXYZ(0, -(float)Math.PI/2, (float)Math.toRadians(25)), // rotation
                                new Vector3f(0.68F, 0.68F, 0.68F), // * SCALE * //
                                null)));
                        break;
                    // On the ground: half size and lifted by 0.15.
                    case GROUND:
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(
                                new Vector3f(0, 0.15F, 0), // * TRANSLATE *//
                                null,
                                new Vector3f(0.5F, 0.5F, 0.5F), // * SCALE * //
                                null)));
                        break;
                    // Third person: scaled to 0.55 and moved by 0.185 on Y and 0.065 on Z.
                    case THIRD_PERSON_LEFT_HAND:
                    case THIRD_PERSON_RIGHT_HAND:
                        map.put(type, TRSRTransformation.blockCenterToCorner(new TRSRTransformation(
                                new Vector3f(0F, 0.185F, 0.065F), // * TRANSLATION * //
                                null,
                                new Vector3f(0.55F, 0.55F, 0.55F), // * SCALE * //
                                null)));
                        break;
                    // Remaining types get zero translation and unit scale, without
                    // blockCenterToCorner.
                    default:
                        //Gui, head, none.
                        map.put(type, new TRSRTransformation(new Vector3f(0, 0, 0), null, new Vector3f(1, 1, 1), null));
                        break;
                }
            }
            // Copied into an immutable map, so the returned transforms cannot be altered.
            return ImmutableMap.copyOf(map);
        }
    }
}
