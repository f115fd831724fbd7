// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

// Reads gzip-compressed binary NBT: a named root compound, big-endian numbers, strings as DataInput.readUTF.
// Tag ids 1-6, 8, 9 and 10 are read; byte and int arrays (7, 11) have no stand-in and are refused.
public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream is) throws IOException {
		// There is no read-size cap, unlike Minecraft, which stops reading at 2097152 bytes.
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
			if (in.readByte() != 10) throw new IOException("Root tag must be a named compound");
			in.readUTF();
			return (NBTTagCompound)read(in, (byte)10, 0);
		}
	}

	private static NBTBase read(DataInput in, byte id, int depth) throws IOException {
		if (depth > 512) throw new IOException("NBT nested too deeply");
		switch (id) {
			case 1: return new NBTPrimitive(id, in.readByte());
			case 2: return new NBTPrimitive(id, in.readShort());
			case 3: return new NBTTagInt(in.readInt());
			case 4: return new NBTPrimitive(id, in.readLong());
			case 5: return new NBTPrimitive(id, in.readFloat());
			case 6: return new NBTPrimitive(id, in.readDouble());
			case 8: return new NBTTagString(in.readUTF());
			case 9: {
				byte type = in.readByte();
				int n = in.readInt();
				if (n > 0 && type == 0) throw new IOException("List of " + n + " end tags");
				NBTTagList list = new NBTTagList();
				for (int i = 0; i < n; ++i) list.func_74742_a(read(in, type, depth + 1));
				return list;
			}
			case 10: {
				NBTTagCompound c = new NBTTagCompound();
				for (byte t; (t = in.readByte()) != 0; ) { String key = in.readUTF(); c.func_74782_a(key, read(in, t, depth + 1)); }
				return c;
			}
			default: throw new IOException("NBT tag type " + id + " is not read by this stand-in");
		}
	}
}
