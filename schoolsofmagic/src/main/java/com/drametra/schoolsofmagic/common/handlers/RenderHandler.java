/*
 * Binds each of the mod's entity classes to the renderer that draws it, through Forge's
 * RenderingRegistry. One static method makes every binding. It holds no state and only hands Forge
 * one factory per class, so no renderer object exists until Forge calls a factory with its render
 * manager. The bindings take effect only after the method has run, so client setup has to call it.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.client.entity.renders.RenderCloud;
import com.drametra.schoolsofmagic.client.entity.renders.RenderCocoon;
import com.drametra.schoolsofmagic.client.entity.renders.RenderDemon;
import com.drametra.schoolsofmagic.client.entity.renders.RenderDryad;
import com.drametra.schoolsofmagic.client.entity.renders.RenderFlowerFae;
import com.drametra.schoolsofmagic.client.entity.renders.RenderFrog;
import com.drametra.schoolsofmagic.client.entity.renders.RenderHuman;
import com.drametra.schoolsofmagic.client.entity.renders.RenderJumpingCactus;
import com.drametra.schoolsofmagic.client.entity.renders.RenderMagicCircleAlarm;
import com.drametra.schoolsofmagic.client.entity.renders.RenderMagicCircleShriek;
import com.drametra.schoolsofmagic.client.entity.renders.RenderMagicCircleWhispers;
import com.drametra.schoolsofmagic.client.entity.renders.RenderNobleTree;
import com.drametra.schoolsofmagic.client.entity.renders.RenderPetSpider;
import com.drametra.schoolsofmagic.client.entity.renders.RenderPhoenix;
import com.drametra.schoolsofmagic.client.entity.renders.RenderPotion;
import com.drametra.schoolsofmagic.client.entity.renders.RenderPotionShot;
import com.drametra.schoolsofmagic.client.entity.renders.RenderShadowEye;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSpellShotCactus;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSpellShotIceShell;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSpellShotNightshade;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSpellShotPollenCloud;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSphinx;
import com.drametra.schoolsofmagic.client.entity.renders.RenderSqueakard;
import com.drametra.schoolsofmagic.client.entity.renders.RenderTadpole;
import com.drametra.schoolsofmagic.client.entity.renders.RenderTarantula;
import com.drametra.schoolsofmagic.client.entity.renders.RenderThornRing;
import com.drametra.schoolsofmagic.client.entity.renders.RenderUnicorn;
import com.drametra.schoolsofmagic.client.entity.renders.RenderWebProjectile;
import com.drametra.schoolsofmagic.client.entity.renders.RenderWisp;
import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityFlowerFae;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityHuman;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.entity.EntityPetSpider;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;
import com.drametra.schoolsofmagic.common.entity.EntitySphinx;
import com.drametra.schoolsofmagic.common.entity.EntitySqueakard;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.entity.EntityTarantula;
import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;
import com.drametra.schoolsofmagic.common.entity.EntityWebbedCocoon;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityJumpingCactus;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleAlarm;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleShriek;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleWhispers;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityPotionShot;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityShadowEye;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotCactus;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotIceShell;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotNightshade;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityThornRing;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityWebProjectile;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityWisp;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds no fields; it is only a home for the static registration method.
 */
public class RenderHandler {

	/**
	 * Forge strips members marked for the client side out of a dedicated server, so this may be
	 * called only from client-side code; a call that reaches it on a server fails because the
	 * method is not there.
	 */
	@SideOnly(Side.CLIENT)
	public static void registerEntityRenders()
	{
		// Each lambda is a factory: it takes the render manager that Forge supplies and returns a
		// new renderer, so construction is deferred until Forge asks for it rather than done on
		// this line. Every entity class appears exactly once in this list, so the order of the
		// calls does not change which renderer a class gets.
		RenderingRegistry.registerEntityRenderingHandler(EntityShadowEye.class, (manager) -> {return new RenderShadowEye(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityCloud.class, (manager) -> {return new RenderCloud(manager);});
		// Classes from the base entity package and from its projectile package are interleaved
		// throughout the list; it is not grouped by kind, so a new binding can go at any point.
		RenderingRegistry.registerEntityRenderingHandler(EntityDemon.class, (manager) -> {return new RenderDemon(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityHuman.class, (manager) -> {return new RenderHuman(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntitySqueakard.class, (manager) -> {return new RenderSqueakard(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntitySphinx.class, (manager) -> {return new RenderSphinx(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityUnicorn.class, (manager) -> {return new RenderUnicorn(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityWisp.class, (manager) -> {return new RenderWisp(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityThornRing.class, (manager) -> {return new RenderThornRing(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityNobleTree.class, (manager) -> {return new RenderNobleTree(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityFrog.class, (manager) -> {return new RenderFrog(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityTadpole.class, (manager) -> {return new RenderTadpole(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityFlowerFae.class, (manager) -> {return new RenderFlowerFae(manager);});
		// Classes imported from the projectile package are bound in exactly the same way as the
		// others; the registry call only needs the entity class and a factory that builds a
		// matching renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityJumpingCactus.class, (manager) -> {return new RenderJumpingCactus(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityWebProjectile.class, (manager) -> {return new RenderWebProjectile(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityPhoenix.class, (manager) -> {return new RenderPhoenix(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityDryad.class, (manager) -> {return new RenderDryad(manager);});
        RenderingRegistry.registerEntityRenderingHandler(EntityTarantula.class, (manager) -> {return new RenderTarantula(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityPetSpider.class, (manager) -> {return new RenderPetSpider(manager);});
		// Entity and renderer names do not always pair one to one. The webbed cocoon entity is
		// drawn by RenderCocoon, and the throwable potion below by RenderPotion, so search by
		// class when changing either of them.
		RenderingRegistry.registerEntityRenderingHandler(EntityWebbedCocoon.class, (manager) -> {return new RenderCocoon(manager);});
		// This is the only factory that passes a second argument, the object that
		// Minecraft.func_71410_x().func_175599_af() returns. Because that call sits inside the
		// lambda, it runs when Forge invokes the factory, not when this registration line
		// executes.
		RenderingRegistry.registerEntityRenderingHandler(EntityThrowablePotion.class, (manager) -> {return new RenderPotion(manager, Minecraft.func_71410_x().func_175599_af());});
		RenderingRegistry.registerEntityRenderingHandler(EntityPotionShot.class, (manager) -> {return new RenderPotionShot(manager);});
		// Each of the four spell-shot classes gets its own renderer type. A new spell shot needs
		// its own line here, or this handler gives it no renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotIceShell.class, (manager) -> {return new RenderSpellShotIceShell(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotPollenCloud.class, (manager) -> {return new RenderSpellShotPollenCloud(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotCactus.class, (manager) -> {return new RenderSpellShotCactus(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntitySpellShotNightshade.class, (manager) -> {return new RenderSpellShotNightshade(manager);});
		// The three magic-circle entities likewise each have a dedicated renderer class; they come
		// last only by their position in the list.
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleWhispers.class, (manager) -> {return new RenderMagicCircleWhispers(manager);});
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleShriek.class, (manager) -> {return new RenderMagicCircleShriek(manager);});
		// Adding an entity means one more import pair and one more call in this style. No call
		// here depends on another, so nothing else in the method has to change.
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircleAlarm.class, (manager) -> {return new RenderMagicCircleAlarm(manager);});

	}

}
