/*
 * Builds each model location from the block's registry name plus a variant string of the state's
 * properties, minus the ignored ones. The mapper keeps the builder's own list, so ignore calls
 * made after build still change it.
 */
package com.drametra.schoolsofmagic.client.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;

// State mapper for blocks that choose their own mapping: a block fills the builder in
// IStateMappedBlock.setStateMapper, and the properties it ignores are left out of the variant.
public class AdvancedStateMap extends StateMapperBase {
    private final List<IProperty<?>> ignored;

    private AdvancedStateMap(List<IProperty<?>> ignored) {
        this.ignored = ignored;
    }

    @Override
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        // Works on a copy so the state's own map is untouched, and the linked map keeps the
        // property order. For example, facing=north,layers=3 with layers ignored becomes
        // facing=north.
        Map<IProperty<?>, Comparable<?>> map = Maps.newLinkedHashMap(state.func_177228_b());
        for (IProperty<?> property : ignored) {
            map.remove(property);
        }
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), this.func_178131_a(map));
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = Lists.newArrayList();

        public Builder ignore(IProperty<?>... properties) {
            // Adding the same property twice is harmless, since removing it from the map twice
            // does nothing more.
            Collections.addAll(this.ignored, properties);
            return this;
        }

        public AdvancedStateMap build() {
            return new AdvancedStateMap(ignored);
        }
    }
}
