// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final net.minecraft.server.management.PlayerInteractionManager field_71134_c = new net.minecraft.server.management.PlayerInteractionManager();
	/**
	 * Vanilla's constructor also takes the server and the interaction manager; here the manager is
	 * created by the field above.
	 */
	public EntityPlayerMP(WorldServer worldIn, GameProfile profile) { super(worldIn, profile); }

	public WorldServer func_71121_q() { return (WorldServer) this.field_70170_p; }
	@Override public boolean func_175149_v() { return getGameType() == GameType.SPECTATOR; }
	@Override public boolean func_184812_l_() { return getGameType() == GameType.CREATIVE; }
}
