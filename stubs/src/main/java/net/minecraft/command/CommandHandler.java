// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.text.TextComponentString;

/**
 * Commands run once with literal messages; the game sends translated messages, styles them red and
 * expands player selectors into one run per target.
 */
public class CommandHandler {
	private final Map<String, ICommand> commandMap = new LinkedHashMap<>();

	public ICommand func_71560_a(ICommand command) {
		commandMap.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) {
			ICommand existing = commandMap.get(alias);
			if (existing == null || !existing.func_71517_b().equals(alias)) commandMap.put(alias, command);
		}
		return command;
	}

	public Map<String, ICommand> func_71555_a() { return commandMap; }

	// Runs "/name args..." for the sender; returns 1 when the command ran without error.
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String line = rawCommand.trim();
		if (line.startsWith("/")) line = line.substring(1);
		String[] parts = line.split(" ");
		ICommand command = commandMap.get(parts[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_184882_a(sender.func_184102_h(), sender)) {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
			return 0;
		}
		try {
			command.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(parts, 1, parts.length));
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.toString()));
			return 0;
		}
	}
}
