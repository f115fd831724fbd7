// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	public static final IForgeRegistry<Block> BLOCKS = make(Block.class);
	public static final IForgeRegistry<Item> ITEMS = make(Item.class);
	public static final IForgeRegistry<Potion> POTIONS = make(Potion.class);
	public static final IForgeRegistry<Biome> BIOMES = make(Biome.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(SoundEvent.class);
	public static final IForgeRegistry<EntityEntry> ENTITIES = make(EntityEntry.class);

	static {
		((ForgeRegistry<Item>)ITEMS).onAdd(item -> { if (item instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock)item).func_179223_d(), item); });
	}

	private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> make(Class<V> type) {
		ForgeRegistry<V> r = new ForgeRegistry<>(type);
		ALL.add(r);
		return r;
	}
}
