// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { return 4; }
	@Override public List<String> func_71514_a() { return Collections.emptyList(); }
	@Override public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }

	public static int func_175755_a(String input) throws NumberInvalidException {
		try {
			return Integer.parseInt(input);
		} catch (NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", input);
		}
	}

	public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
		int i = func_175755_a(input);
		if (i < min) throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
		if (i > max) throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
		return i;
	}
}
