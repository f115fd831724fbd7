// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * No apples drop here, while Minecraft's oak leaves override the apple hook.
 */
public class BlockOldLeaf extends BlockLeaves {
	public static final PropertyEnum<BlockPlanks.EnumType> field_176239_P = PropertyEnum.<BlockPlanks.EnumType>func_177708_a("variant", BlockPlanks.EnumType.class, t -> t.ordinal() < 4);

	public BlockOldLeaf() { this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176239_P, BlockPlanks.EnumType.OAK).func_177226_a(field_176236_b, Boolean.valueOf(true)).func_177226_a(field_176237_a, Boolean.valueOf(true))); }

	@Override public BlockPlanks.EnumType func_176233_b(int meta) { return BlockPlanks.EnumType.values()[Math.min((meta & 3) + 0, 5)]; }
	@Override public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(field_176239_P, this.func_176233_b(meta)).func_177226_a(field_176237_a, Boolean.valueOf((meta & 4) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 8) > 0));
	}
	@Override public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176239_P).ordinal() - 0 | (state.func_177229_b(field_176237_a).booleanValue() ? 0 : 4) | (state.func_177229_b(field_176236_b).booleanValue() ? 8 : 0);
	}
	@Override public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176239_P).ordinal() - 0; }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176239_P, field_176236_b, field_176237_a}); }
}
