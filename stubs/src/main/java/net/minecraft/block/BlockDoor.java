// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoor extends Block {
	public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	public static final PropertyEnum<BlockDoor.EnumHingePosition> field_176521_M = PropertyEnum.<BlockDoor.EnumHingePosition>func_177709_a("hinge", BlockDoor.EnumHingePosition.class);
	public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
	public static final PropertyEnum<BlockDoor.EnumDoorHalf> field_176523_O = PropertyEnum.<BlockDoor.EnumDoorHalf>func_177709_a("half", BlockDoor.EnumDoorHalf.class);

	protected BlockDoor(Material materialIn) {
		super(materialIn);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, Boolean.valueOf(false)).func_177226_a(field_176521_M, BlockDoor.EnumHingePosition.LEFT).func_177226_a(field_176522_N, Boolean.valueOf(false)).func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
	}

	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }

	@Override public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (this.field_149764_J == Material.field_151573_f) return false;
		BlockPos lower = state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
		IBlockState lowerState = pos.equals(lower) ? state : worldIn.func_180495_p(lower);
		if (lowerState.func_177230_c() != this) return false;
		// Minecraft also refreshes rendering of both halves and plays the open or close sound
		// here; this stub only flips open on the lower half.
		worldIn.func_180501_a(lower, lowerState.func_177231_a(field_176519_b), 10);
		return true;
	}

	/**
	 * Only drops and removes the lower half, or removes the upper half, when the other half is
	 * gone; Minecraft's door also breaks when the block under it is not solid and opens or closes
	 * on redstone power, which this stub never does.
	 */
	@Override public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		boolean upper = state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER;
		BlockPos other = upper ? pos.func_177977_b() : pos.func_177984_a();
		if (worldIn.func_180495_p(other).func_177230_c() != this) {
			if (!upper) this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	/**
	 * The lower half defers to Block here, where Minecraft's door returns its matching door item.
	 */
	@Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : super.func_180660_a(state, rand, fortune); }

	@Override public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER) {
			IBlockState upper = worldIn.func_180495_p(pos.func_177984_a());
			if (upper.func_177230_c() == this) state = state.func_177226_a(field_176521_M, upper.func_177229_b(field_176521_M)).func_177226_a(field_176522_N, upper.func_177229_b(field_176522_N));
		} else {
			IBlockState lower = worldIn.func_180495_p(pos.func_177977_b());
			if (lower.func_177230_c() == this) state = state.func_177226_a(field_176520_a, lower.func_177229_b(field_176520_a)).func_177226_a(field_176519_b, lower.func_177229_b(field_176519_b));
		}
		return state;
	}

	@Override public IBlockState func_176203_a(int meta) {
		if ((meta & 8) > 0) return func_176223_P().func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.UPPER).func_177226_a(field_176521_M, (meta & 1) > 0 ? BlockDoor.EnumHingePosition.RIGHT : BlockDoor.EnumHingePosition.LEFT).func_177226_a(field_176522_N, Boolean.valueOf((meta & 2) > 0));
		return func_176223_P().func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.LOWER).func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3).func_176735_f()).func_177226_a(field_176519_b, Boolean.valueOf((meta & 4) > 0));
	}

	@Override public int func_176201_c(IBlockState state) {
		if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) return 8 | (state.func_177229_b(field_176521_M) == BlockDoor.EnumHingePosition.RIGHT ? 1 : 0) | (state.func_177229_b(field_176522_N).booleanValue() ? 2 : 0);
		return state.func_177229_b(field_176520_a).func_176746_e().func_176736_b() | (state.func_177229_b(field_176519_b).booleanValue() ? 4 : 0);
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N}); }

	public static enum EnumDoorHalf implements IStringSerializable {
		UPPER, LOWER;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}

	public static enum EnumHingePosition implements IStringSerializable {
		LEFT, RIGHT;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
