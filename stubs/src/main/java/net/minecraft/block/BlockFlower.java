// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockFlower extends BlockBush {
	private static final PropertyEnum<BlockFlower.EnumFlowerType> TYPE = PropertyEnum.<BlockFlower.EnumFlowerType>func_177709_a("type", BlockFlower.EnumFlowerType.class);

	public BlockFlower() {}

	public IProperty<BlockFlower.EnumFlowerType> func_176494_l() { return TYPE; }
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(TYPE, BlockFlower.EnumFlowerType.values()[meta % BlockFlower.EnumFlowerType.values().length]); }
	/**
	 * Numbers all ten types in one list, so poppy is 1; Minecraft numbers red flowers within their
	 * colour, so poppy is 0.
	 */
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(TYPE).ordinal(); }
	@Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {TYPE}); }

	public static enum EnumFlowerType implements IStringSerializable {
		DANDELION, POPPY, BLUE_ORCHID, ALLIUM, HOUSTONIA, RED_TULIP, ORANGE_TULIP, WHITE_TULIP, PINK_TULIP, OXEYE_DAISY;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
