// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client;

public class ClientUtil {
	public static int spritesDrawn;

	public static void drawSprite(double x, double y, double z, double yaw, double pitch, double rotation, double u, double v, int width, int height, float scale, float partialTicks, float r, float g, float b, float alpha, int light, boolean faceCamera) {
		spritesDrawn++;
	}
}
