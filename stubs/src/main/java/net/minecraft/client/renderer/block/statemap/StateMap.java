// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.block.statemap;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/**
 * The builder here can only ignore properties; the game's builder can also name the model after a
 * property value and add a suffix.
 */
public class StateMap extends StateMapperBase {
	private final List<IProperty<?>> field_178142_c;

	private StateMap(List<IProperty<?>> ignored) { this.field_178142_c = ignored; }

	@Override
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		Map<IProperty<?>, Comparable<?>> map = Maps.newLinkedHashMap(state.func_177228_b());
		for (IProperty<?> property : field_178142_c) map.remove(property);
		return new ModelResourceLocation(state.func_177230_c().getRegistryName(), this.func_178131_a(map));
	}

	public static class Builder {
		private final List<IProperty<?>> field_178445_c = Lists.newArrayList();

		public StateMap.Builder func_178442_a(IProperty<?>... toIgnore) {
			Collections.addAll(field_178445_c, toIgnore);
			return this;
		}

		public StateMap func_178441_a() { return new StateMap(field_178445_c); }
	}
}
