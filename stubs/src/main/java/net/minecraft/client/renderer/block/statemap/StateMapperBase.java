// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.block.statemap;

import com.google.common.collect.Maps;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/**
 * Property strings are sorted by name here, where the game joins values in the map's own order; an
 * empty map gives normal in both.
 */
public abstract class StateMapperBase implements IStateMapper {
	protected Map<IBlockState, ModelResourceLocation> field_178133_b = Maps.newLinkedHashMap();

	public String func_178131_a(Map<IProperty<?>, Comparable<?>> values) {
		TreeMap<String, String> sorted = new TreeMap<>();
		for (Map.Entry<IProperty<?>, Comparable<?>> entry : values.entrySet()) sorted.put(entry.getKey().func_177701_a(), valueName(entry.getKey(), entry.getValue()));
		StringBuilder builder = new StringBuilder();
		sorted.forEach((k, v) -> builder.append(builder.length() == 0 ? "" : ",").append(k).append('=').append(v));
		return builder.length() == 0 ? "normal" : builder.toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
		return property.func_177702_a((T) value);
	}

	protected abstract ModelResourceLocation func_178132_a(IBlockState state);

	@Override
	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block blockIn) {
		for (IBlockState state : blockIn.func_176194_O().func_177619_a()) field_178133_b.put(state, this.func_178132_a(state));
		return field_178133_b;
	}
}
