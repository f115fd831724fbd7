// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.resources;

/**
 * Keys come only from one English lang file loaded once, not from the chosen language.
 */
public class I18n {
	private static java.util.Properties translations;

	public static String func_135052_a(String translateKey, Object... parameters) {
		if (translations == null) {
			translations = new java.util.Properties();
			try (java.io.InputStream in = I18n.class.getResourceAsStream("/assets/som/lang/en_us.lang")) {
				if (in != null) translations.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
			} catch (java.io.IOException e) {
			}
		}
		String format = translations.getProperty(translateKey, translateKey);
		try {
			return String.format(format, parameters);
		} catch (java.util.IllegalFormatException e) {
			return "Format error: " + format;
		}
	}
}
