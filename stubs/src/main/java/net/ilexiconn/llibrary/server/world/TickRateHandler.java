// Stand-in for llibrary: only what this mod calls, with plain behaviour.
package net.ilexiconn.llibrary.server.world;

// Holds the server's target tick rate; vanilla's is 20 ticks a second.
public class TickRateHandler {
	public static final TickRateHandler INSTANCE = new TickRateHandler();
	public static final float DEFAULT_TPS = 20.0F;
	private float tps = DEFAULT_TPS;

	public void setTPS(float tps) { this.tps = tps; }
	public void resetTPS() { this.tps = DEFAULT_TPS; }
	public float getTPS() { return tps; }
}
