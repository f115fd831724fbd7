// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// A config file of categories holding typed values: "category {", "    I:name=value", "}".
public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private boolean changed;

	/**
	 * The file is not read here, unlike Forge's constructor, which loads it at once, so load must
	 * be called first.
	 */
	public Configuration(File file) { this.file = file; }

	public void load() {
		categories.clear();
		if (!file.exists()) return;
		try {
			String category = null;
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.endsWith("{")) { category = line.substring(0, line.length() - 1).trim(); getCategory(category); }
				else if (line.equals("}")) category = null;
				else if (category != null && line.indexOf('=') > 0) {
					String key = line.substring(0, line.indexOf('='));
					if (key.length() > 2 && key.charAt(1) == ':') key = key.substring(2);
					getCategory(category).properties.put(key, new Property(key, line.substring(line.indexOf('=') + 1)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read config " + file, e);
		}
	}

	private String get(String category, String name, String defaultValue, String comment) {
		Property property = getCategory(category).properties.get(name);
		if (property == null) { property = new Property(name, defaultValue); getCategory(category).properties.put(name, property); changed = true; }
		property.comment = comment;
		return property.getString();
	}

	public ConfigCategory getCategory(String category) { return categories.computeIfAbsent(category, ConfigCategory::new); }
	public Set<String> getCategoryNames() { return categories.keySet(); }

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		try {
			// The comment is stored as given, in getFloat too, unlike Forge, which appends the
			// range and default.
			return Math.max(minValue, Math.min(maxValue, Integer.parseInt(get(category, name, Integer.toString(defaultValue), comment).trim())));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		try {
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(get(category, name, Float.toString(defaultValue), comment).trim())));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean hasChanged() {
		for (ConfigCategory category : categories.values()) for (Property property : category.getOrderedValues()) if (property.changed) return true;
		return changed;
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		for (ConfigCategory category : categories.values()) {
			lines.add(category.getName() + " {");
			for (Property property : category.getOrderedValues()) {
				if (property.comment != null) lines.add("    # " + property.comment);
				// The line has no type letter, unlike Forge, which writes a letter before the
				// name, such as I:name=value.
				lines.add("    " + property.getName() + "=" + property.getString());
				property.changed = false;
			}
			lines.add("}");
			lines.add("");
		}
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Cannot write config " + file, e);
		}
	}
}
