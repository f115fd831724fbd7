// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public class BlockPumpkin extends BlockHorizontal {
	/**
	 * The game's constructor also passes a map colour and turns on random ticking, while this one
	 * passes only the material.
	 */
	public BlockPumpkin() { super(Material.field_151572_C); }

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_185512_D).func_176736_b(); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_185512_D}); }
}
