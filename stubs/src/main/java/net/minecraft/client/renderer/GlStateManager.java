// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

/**
 * Only push and pop do anything here, counting depth in matrixDepth; the game sends every call to
 * OpenGL.
 */
public class GlStateManager {
	public static int matrixDepth;

	public static void func_179094_E() { matrixDepth++; }
	public static void func_179121_F() { matrixDepth--; }
	public static void func_179109_b(float x, float y, float z) {}
	public static void func_179114_b(float angle, float x, float y, float z) {}
	public static void func_179152_a(float x, float y, float z) {}
	public static void func_179139_a(double x, double y, double z) {}
	public static void func_179131_c(float r, float g, float b, float a) {}
	public static void func_179112_b(int src, int dst) {}
	public static void func_179147_l() {}
	public static void func_179084_k() {}
	public static void func_179141_d() {}
	public static void func_179118_c() {}
	public static void func_179089_o() {}
	public static void func_179129_p() {}
	public static void func_179126_j() {}
	public static void func_179097_i() {}
	public static void func_179098_w() {}
	public static void func_179090_x() {}
	public static void func_179132_a(boolean flag) {}
	public static void func_179138_g(int texture) {}
	public static void func_179091_B() {}
}
