// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockOldLog extends BlockLog {
	public static final PropertyEnum<BlockPlanks.EnumType> field_176301_b = PropertyEnum.<BlockPlanks.EnumType>func_177708_a("variant", BlockPlanks.EnumType.class, t -> t.ordinal() < 4);

	public BlockOldLog() { this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176301_b, BlockPlanks.EnumType.OAK).func_177226_a(field_176299_a, BlockLog.EnumAxis.Y)); }

	@Override public IBlockState func_176203_a(int meta) {
		BlockLog.EnumAxis[] axes = { BlockLog.EnumAxis.Y, BlockLog.EnumAxis.X, BlockLog.EnumAxis.Z, BlockLog.EnumAxis.NONE };
		return this.func_176223_P().func_177226_a(field_176301_b, BlockPlanks.EnumType.values()[Math.min((meta & 3) + 0, 5)]).func_177226_a(field_176299_a, axes[(meta >> 2) & 3]);
	}
	@Override public int func_176201_c(IBlockState state) {
		int[] axisBits = { 4, 0, 8, 12 };
		return state.func_177229_b(field_176301_b).ordinal() - 0 | axisBits[state.func_177229_b(field_176299_a).ordinal()];
	}
	@Override public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176301_b).ordinal() - 0; }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176301_b, field_176299_a}); }
}
