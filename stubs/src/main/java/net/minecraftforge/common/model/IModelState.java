// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.model;

import java.util.Optional;

public interface IModelState {
	Optional<TRSRTransformation> apply(Optional<? extends IModelPart> part);
}
