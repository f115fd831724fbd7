package com.drametra.schoolsofmagic;

import java.io.File;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLoader;

// Starts the mod once per test JVM the way the host does (Surefire gives each test class its own JVM).
public final class TestHost {
	public static StandInLoader loader;
	public static EntityPlayerMP player;
	// The config folder the mod loads with: a test may write its files before the first start.
	public static final File config = new File("target/test-config/" + System.nanoTime());

	private TestHost() {}

	public static EntityPlayerMP start(String... outsideMods) {
		return start(false, outsideMods);
	}

	public static EntityPlayerMP start(boolean client, String... outsideMods) {
		// Only the first call starts anything. Later calls return the same player and ignore their
		// client flag and outsideMods.
		if (loader == null) {
			config.mkdirs();
			loader = StandInLoader.load(client, Arrays.asList(outsideMods), config);
			loader.startServer(0L);
			player = loader.login("Tester", 0.5D, 64.0D, 0.5D);
		}
		return player;
	}

	public static MinecraftServer server() {
		start();
		return loader.server;
	}

	public static WorldServer overworld() {
		start();
		return loader.server.func_71218_a(0);
	}

	public static WorldServer world() {
		// This needs an earlier start() call; before that, player is null and this throws
		// NullPointerException.
		return (WorldServer) player.field_70170_p;
	}
}
