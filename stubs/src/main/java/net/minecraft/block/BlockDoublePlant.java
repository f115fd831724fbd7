// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoublePlant extends BlockBush {
	public static final PropertyEnum<BlockDoublePlant.EnumPlantType> field_176493_a = PropertyEnum.<BlockDoublePlant.EnumPlantType>func_177709_a("variant", BlockDoublePlant.EnumPlantType.class);
	public static final PropertyEnum<BlockDoublePlant.EnumBlockHalf> field_176492_b = PropertyEnum.<BlockDoublePlant.EnumBlockHalf>func_177709_a("half", BlockDoublePlant.EnumBlockHalf.class);

	public void func_176491_a(World worldIn, BlockPos lowerPos, BlockDoublePlant.EnumPlantType variant, int flags) {
		worldIn.func_180501_a(lowerPos, this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER).func_177226_a(field_176493_a, variant), flags);
		worldIn.func_180501_a(lowerPos.func_177984_a(), this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER).func_177226_a(field_176493_a, variant), flags);
	}

	@Override public IBlockState func_176203_a(int meta) {
		if ((meta & 8) > 0) return func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER);
		// Meta 6 gives SUNFLOWER and 7 gives SYRINGA here through the modulo; Minecraft maps both
		// to SUNFLOWER.
		return func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER).func_177226_a(field_176493_a, BlockDoublePlant.EnumPlantType.values()[(meta & 7) % 6]);
	}
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER ? 8 : state.func_177229_b(field_176493_a).ordinal(); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176492_b, field_176493_a}); }

	public static enum EnumPlantType implements IStringSerializable {
		SUNFLOWER, SYRINGA, GRASS, FERN, ROSE, PAEONIA;

		/**
		 * Gives grass, fern and rose for those types, where Minecraft names them double_grass,
		 * double_fern and double_rose.
		 */
		@Override public String func_176610_l() { return name().toLowerCase(); }
	}

	public static enum EnumBlockHalf implements IStringSerializable {
		UPPER, LOWER;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
