// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.DerivedWorldInfo;

public class WorldServer extends World {
	private final MinecraftServer field_73061_a;
	private TemplateManager field_184168_J;
	private final Teleporter field_85177_Q = new Teleporter(this);

	public WorldServer(MinecraftServer server, WorldProvider provider, long seed) {
		super(provider, seed, false);
		this.field_73061_a = server;
		// Every dimension but the overworld reads the overworld's info, and its weather setters do nothing.
		if (provider.getDimension() != 0) this.field_72986_A = new DerivedWorldInfo(server.func_71218_a(0).func_72912_H());
	}

	@Override public MinecraftServer func_73046_m() { return field_73061_a; }
	// Runs the task now: the stand-in has one thread.
	public void func_152344_a(Runnable task) { task.run(); }
	public Teleporter getDefaultTeleporter() { return field_85177_Q; }
	public TemplateManager func_184163_y() { if (field_184168_J == null) field_184168_J = new TemplateManager(); return field_184168_J; }

	// The server would send these particles to the players near; the stand-in draws none.
	public void func_175739_a(net.minecraft.util.EnumParticleTypes particleType, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... parameters) {}
}
