// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
}
