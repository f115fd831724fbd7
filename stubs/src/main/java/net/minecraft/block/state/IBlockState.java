// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();
	Collection<IProperty<?>> func_177227_a();
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

	default IBlockState func_185907_a(Rotation rot) { return func_177230_c().func_185499_a(this, rot); }
	default int func_185891_c() { return func_177230_c().func_149717_k(this); }
	default int getLightOpacity(IBlockAccess world, BlockPos pos) { return func_177230_c().getLightOpacity(this, world, pos); }
	/**
	 * The entity is ignored here; the game passes it on to the block.
	 */
	default boolean func_189884_a(net.minecraft.entity.Entity entityIn) { return func_177230_c().func_185481_k(this); }
	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
	default boolean func_185913_b() { return func_177230_c().func_149686_d(this); }
	default boolean func_185914_p() { return func_177230_c().func_149662_c(this); }
	default boolean func_185917_h() { return func_177230_c().func_149730_j(this); }
	default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) { return func_177230_c().func_193383_a(world, this, pos, face); }
	default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }
	default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }
}
