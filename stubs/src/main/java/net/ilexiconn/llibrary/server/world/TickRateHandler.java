// Stand-in for llibrary: only what this mod calls, with plain behaviour.
package net.ilexiconn.llibrary.server.world;

public class TickRateHandler {
}
