// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.structure.template;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings {
	Mirror mirror = Mirror.NONE;
	Rotation rotation = Rotation.NONE;
	Block replacedBlock;
	Random random;

	public PlacementSettings func_186214_a(Mirror mirrorIn) { this.mirror = mirrorIn; return this; }
	public PlacementSettings func_186220_a(Rotation rotationIn) { this.rotation = rotationIn; return this; }
	public PlacementSettings func_186225_a(Block replacedBlockIn) { this.replacedBlock = replacedBlockIn; return this; }
	public PlacementSettings func_189950_a(Random randomIn) { this.random = randomIn; return this; }
}
