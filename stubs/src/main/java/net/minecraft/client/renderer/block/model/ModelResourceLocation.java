// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.block.model;

import java.util.Locale;
import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String field_177519_c;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		this.field_177519_c = variant == null ? "normal" : variant.toLowerCase(Locale.ROOT);
	}

	public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }


	@Override public String toString() { return super.toString() + "#" + field_177519_c; }
}
