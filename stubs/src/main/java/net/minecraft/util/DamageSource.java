// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFireball;

public class DamageSource {
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76378_k = new DamageSource("explosion");
	public static final DamageSource field_188406_j = new DamageSource("flyIntoWall");
	public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");

	/**
	 * Only the name is kept; Minecraft's sources also carry flags such as fire or projectile.
	 */
	public final String field_76373_n;

	public DamageSource(String damageTypeIn) { this.field_76373_n = damageTypeIn; }

	public Entity func_76346_g() { return null; }
	@Override public String toString() { return field_76373_n; }
	public static DamageSource func_76365_a(net.minecraft.entity.player.EntityPlayer player) { return new EntityDamageSource("player", player); }
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
	public static DamageSource func_76356_a(Entity source, Entity indirectEntityIn) { return new EntityDamageSourceIndirect("thrown", source, indirectEntityIn); }
	/**
	 * With no shooter Minecraft makes the fireball its own true source; here that source stays
	 * null.
	 */
	public static DamageSource func_76362_a(EntityFireball fireball, Entity indirectEntityIn) { return new EntityDamageSourceIndirect(indirectEntityIn == null ? "onFire" : "fireball", fireball, indirectEntityIn); }
	public Entity func_76364_f() { return func_76346_g(); }
}
