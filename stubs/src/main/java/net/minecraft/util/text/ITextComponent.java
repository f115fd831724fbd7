// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
