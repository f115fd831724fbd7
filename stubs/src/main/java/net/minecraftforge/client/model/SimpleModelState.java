// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;
import java.util.Optional;
import net.minecraftforge.common.model.IModelPart;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public final class SimpleModelState implements IModelState {
	private final ImmutableMap<? extends IModelPart, TRSRTransformation> map;

	public SimpleModelState(ImmutableMap<? extends IModelPart, TRSRTransformation> map) { this.map = map; }

	@Override
	public Optional<TRSRTransformation> apply(Optional<? extends IModelPart> part) {
		// An absent part gives empty here, unlike Forge, which returns its default transform
		// (identity).
		return part.isPresent() ? Optional.ofNullable(map.get(part.get())) : Optional.empty();
	}
}
