// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock {
	protected final ItemMultiTexture.Mapper field_179238_c;

	public ItemMultiTexture(Block block, Block block2, ItemMultiTexture.Mapper nameFunction) {
		super(block);
		this.field_179238_c = nameFunction;
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	@Override public int func_77647_b(int damage) { return damage; }
	@Override public String func_77667_c(ItemStack stack) { return super.func_77667_c(stack) + "." + field_179238_c.apply(stack); }

	public interface Mapper {
		String apply(ItemStack stack);
	}
}
