// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean isCanceled = false;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() { for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) if (c.isAnnotationPresent(Cancelable.class)) return true; return false; }
	public boolean isCanceled() { return isCanceled; }
	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		isCanceled = cancel;
	}
	public Result getResult() { return result; }
	public void setResult(Result value) { result = value; }

	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
