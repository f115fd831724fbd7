/*
 * Queues block states to be placed at given positions after a delay, held per level as SavedData.
 * The static add methods fetch a ServerLevel's queue and stamp each entry with the queue's counter
 * plus the delay. At the end phase of each world tick, the Events handler places and removes every
 * entry the counter has passed, then advances the counter.
 */
package com.drametra.schoolsofmagic.common.spells;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.compress.utils.Lists;

public class BlockStateQueue extends SavedData {

    private static final String BLOCKSTATEQUEUE = "blockstateQueue";
    private static final String TICK = "tick";
    public List<BlockStateEntry> entries = Lists.newArrayList();
    /**
     * Counter used for all delays; it advances only while entries are pending, so it pauses when
     * the queue is empty.
     */
    public int tick = 0;

    public static void addBlockState(Level level, BlockState newBlockState, BlockPos position, int delay) {
        // Nothing is queued when this flag on the level is set.
        if(level.f_46443_) return;
        BlockStateQueue data = getBlockStateQueue(level);
        // Example: with the counter at 10 and delay 5 the stamp is 15, and the block is placed
        // when the counter reaches 16, on the seventh end-phase tick after this call.
        data.entries.add(new BlockStateEntry(newBlockState, position, data.tick + delay));
        data.m_77762_();
    }

    /**
     * Returns false if the position is already queued; true means the entry was added, or that the
     * flag check skipped queuing.
     */
    public static boolean addBlockStateSafe(Level level, BlockState newBlockState, BlockPos position, int delay) {
        if(level.f_46443_) return true;
        BlockStateQueue data = getBlockStateQueue(level);
        for(BlockStateEntry entry : data.entries) {
            if(entry.position.equals(position))
                return false;
        }
        data.entries.add(new BlockStateEntry(newBlockState, position, data.tick + delay));
        data.m_77762_();
        return true;
    }

    public static boolean isPositionInQueue(Level level, BlockPos position) {
        if(level.f_46443_) return false;
        BlockStateQueue data = getBlockStateQueue(level);
        for(BlockStateEntry entry : data.entries)
            if(entry.position.equals(position)) return true;
        return false;
    }

    /**
     * Creates the queue under the name BlockStateQueue on first use; any level other than a
     * ServerLevel yields null.
     */
    private static BlockStateQueue getBlockStateQueue(Level level) {
        if (level instanceof ServerLevel) {
            ServerLevel world = (ServerLevel) level;
            return world.m_8895_().m_164861_(BlockStateQueue::load, BlockStateQueue::new, "BlockStateQueue");
        }

        return null;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        ListTag listtag = new ListTag();
        int i = 0;
        // Entries are written in queue order, so load restores them in the same order.
        for(BlockStateEntry entry : entries) {
            listtag.add(i, entry.save());
            i++;
        }

        nbt.m_128405_(TICK, tick);
        nbt.m_128365_(BLOCKSTATEQUEUE, listtag);
        return nbt;
    }

    public static BlockStateQueue load(CompoundTag tag) {
        BlockStateQueue data = new BlockStateQueue();
        data.entries = Lists.newArrayList();
        data.tick = tag.m_128451_(TICK);
        tag.m_128437_(BLOCKSTATEQUEUE, 10).forEach((nbt) -> data.entries.add(BlockStateEntry.load((CompoundTag)nbt)));
        return data;
    }

    @Mod.EventBusSubscriber(modid = "schoolsofmagic")
    public static class Events {

        @SubscribeEvent
        public static void tick(TickEvent.WorldTickEvent event) {
            // Only the end phase counts, so the counter advances once per tick.
            if(event.phase != TickEvent.Phase.END) return;
            BlockStateQueue data = getBlockStateQueue(event.world);
            // client levels have no queue
            if(data != null && !data.entries.isEmpty()) {
                // Entries are tested before the increment, and check returns true only after
                // setting the block, so removeIf drops exactly the placed ones.
                data.entries.removeIf((entry) -> entry.check(data.tick, event.world));
                data.tick++;
                data.m_77762_();
            }
        }

    }

    public static class BlockStateEntry {
        public final BlockState newBlockState;
        public final BlockPos position;
        // queue tick after which the block state is placed
        public final int tick;

        public BlockStateEntry(BlockState newBlockState, BlockPos position, int tick) {
            this.newBlockState = newBlockState;
            this.position = position;
            this.tick = tick;
        }

        public boolean check(int tickIn, Level level) {
            // Strictly greater, so an entry is placed one counter step after its stamp is reached.
            if(tickIn > tick) {
                level.m_46597_(position, newBlockState);
                return true;
            }
            return false;
        }

        public CompoundTag save() {
            CompoundTag tag = new CompoundTag();
            tag.m_128356_("position", this.position.m_121878_());
            tag.m_128365_("newBlockState", NbtUtils.m_129202_(newBlockState));
            tag.m_128405_("tick", tick);
            return tag;
        }

        public static BlockStateEntry load(CompoundTag tag) {
            // Reads back the same three keys that save writes.
            return new BlockStateEntry(NbtUtils.m_129241_(tag.m_128469_("newBlockState")), BlockPos.m_122022_(tag.m_128454_("position")), tag.m_128451_("tick"));
        }

    }
}
