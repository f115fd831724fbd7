// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util.text.translation;

public class I18n {
	/**
	 * Delegates to client I18n; Minecraft uses its own language map.
	 */
	public static String func_74838_a(String key) { return net.minecraft.client.resources.I18n.func_135052_a(key); }
	public static boolean func_94522_b(String key) { return !func_74838_a(key).equals(key); }
	public static String func_150826_b(String key) { return func_74838_a(key); }
}
