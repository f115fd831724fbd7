// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.nbt.NBTTagCompound;

// Both sides of the stand-in run in one process, so a tag travels as a copy held here under the number
// written into the buffer; reading takes it out again.
public class ByteBufUtils {
	private static final Map<Integer, NBTTagCompound> IN_FLIGHT = new ConcurrentHashMap<>();
	private static final AtomicInteger NEXT = new AtomicInteger();

	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		if (tag == null) { to.writeInt(-1); return; }
		int id = NEXT.getAndIncrement();
		IN_FLIGHT.put(id, tag.func_74737_b());
		to.writeInt(id);
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		int id = from.readInt();
		return id < 0 ? null : IN_FLIGHT.remove(id);
	}
}
