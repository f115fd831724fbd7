/*
 * Drives the mod from a script: main reads the flags, loads the mod with a server and one
 * logged-in player, and prints how many som entries each registry holds. It then reads standard
 * input line by line. Each line that is neither blank nor a # comment is echoed after "> " and
 * passed to act, which dispatches on its first word and prints what the action changed. Failures
 * are caught per line, so a bad line prints an error and the script goes on. The server, player,
 * client flag and last drawn screen sit in static fields that every action shares, and after every
 * line showNewScreen draws any screen the action opened.
 */
package com.drametra.example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.ClientProxy;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketReturnIsPressed;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.ilexiconn.llibrary.server.world.TickRateHandler;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.StandInLoader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

// The host: loads the mod through the stand-in loader, starts a flat world with one player, and runs the player's
// actions read from standard input, one a line (see README). Usage: [--client] [--with dynamictrees,jei]
public class Host {
	private static MinecraftServer server;
	private static EntityPlayerMP player;
	/**
	 * Set by --client. Without it, key sends the client's packet instead, config refuses to run,
	 * and no screen is ever drawn.
	 */
	private static boolean client;
	/**
	 * The screen that was open after the previous line; comparing against it lets showNewScreen
	 * draw each newly opened screen once.
	 */
	private static GuiScreen shown;

	public static void main(String[] args) throws Exception {
		List<String> with = new ArrayList<>();
		// Other words are ignored, and so is a --with with no word after it. --with
		// dynamictrees,jei adds two names, and --with may be repeated.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--client")) client = true;
			else if (args[i].equals("--with") && i + 1 < args.length) with.addAll(Arrays.asList(args[++i].split(",")));
		}
		// The config directory sits under a fixed name in the system temp directory, so every run
		// shares it.
		File config = new File(System.getProperty("java.io.tmpdir"), "som-host-config");
		config.mkdirs();
		StandInLoader loader = StandInLoader.load(client, with, config);
		server = loader.startServer(0L);
		// Logs the player in at the centre of block 0, 64, 0.
		player = loader.login("Player", 0.5D, 64.0D, 0.5D);
		System.out.println("Loaded som as " + (client ? "client and server" : "server") + (with.isEmpty() ? "" : " with " + with) + ": "
			+ count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, " + count(ForgeRegistries.POTIONS) + " potions, "
			+ count(ForgeRegistries.ENTITIES) + " entities, " + count(ForgeRegistries.BIOMES) + " biomes, "
			+ GameRegistry.RECIPES.keySet().stream().filter(k -> k.func_110624_b().equals("som")).count() + " recipes, "
			+ SpellRegistry.SPELLS.stream().map(Spell::getResourceLocation).filter(k -> k.func_110624_b().equals("som")).count() + " spells, "
			+ new HashSet<>(server.func_71187_D().func_71555_a().values()).size() + " commands");
		System.out.println("Player " + player.func_70005_c_() + " at " + new BlockPos(player) + " in dimension 0");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			// Skipped lines are not echoed.
			if (line.isEmpty() || line.startsWith("#")) continue;
			System.out.println("> " + line);
			try {
				// The raw line goes along with the split words because a slash command is passed
				// to the server as typed; "tick 20" gives a = [tick, 20].
				act(line, line.split("\\s+"));
			} catch (Exception | LinkageError e) {
				System.out.println("error: " + e);
				// IllegalArgumentException marks an expected input error and prints without a
				// stack trace; NumberFormatException extends it, so a bad number also prints
				// without one.
				if (!(e instanceof IllegalArgumentException)) e.printStackTrace(System.out);
			}
			// Runs after a failed line as well, since a failure can still leave a screen open.
			showNewScreen();
		}
	}

	/**
	 * Counts the keys whose func_110624_b() is som, the same filter main applies to recipes and
	 * spells.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("som")).count();
	}

	/**
	 * Words after a[0] are read by fixed position, so a line missing a required word throws
	 * ArrayIndexOutOfBoundsException, which main prints with its stack trace.
	 */
	private static void act(String line, String[] a) throws Exception {
		// Looked up from the player on every action rather than kept in a field.
		WorldServer world = player.func_71121_q();
		switch (a[0]) {
		case "gamemode":
			// Any word starting with c gives creative, so creative and c both work; every other
			// word gives survival.
			player.func_71033_a(a[1].startsWith("c") ? GameType.CREATIVE : GameType.SURVIVAL);
			System.out.println("game mode " + player.getGameType());
			break;
		case "give":
		case "pick":
			ItemStack stack = stack(a, 1);
			NonNullList<ItemStack> listed = NonNullList.func_191196_a();
			// For pick, the item fills listed with the stacks it lists, as
			// ClientProxy.registerItemWithMetaRenderer asks for; give leaves listed empty.
			if (a[0].equals("pick")) stack.func_77973_b().func_150895_a(stack.func_77973_b().func_77640_w(), listed);
			// The first listed stack with the requested metadata replaces the built one and takes
			// its count, so pick som:fae_stone 2 5 holds five of the listed metadata-2 stack. When
			// none matches, the stack from stack() is kept.
			for (ItemStack s : listed) if (s.func_77960_j() == stack.func_77960_j()) { s.func_190920_e(stack.func_190916_E()); stack = s; break; }
			// Overwrites whatever the selected slot held.
			player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, stack);
			System.out.println("slot " + player.field_71071_by.field_70461_c + ": " + stack);
			break;
		case "select":
			// The number is stored as given; give, pick and drop then use that slot.
			player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
			System.out.println("holding " + player.func_184614_ca());
			break;
		case "sneak":
			// Only on turns sneaking on; any other word turns it off.
			player.func_70095_a(a[1].equals("on"));
			System.out.println("sneaking " + player.func_70093_af());
			break;
		case "key":
			// As the client's keyboard does: the binding's state, then the key-input event; without a client, the client's packet.
			if (client) { ClientProxy.OPEN_SPELL_RING.field_74513_e = a[1].equals("on"); MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent()); }
			else PacketHandler.INSTANCE.sendToServer(new PacketReturnIsPressed(player.func_145782_y(), a[1].equals("on")));
			// Both paths read the player's capability, so the line shows what the server side
			// holds after the press.
			System.out.println("spell-ring key pressed on the server " + player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).isPressed());
			break;
		case "config":
			config(a);
			break;
		case "setblock":
			BlockPos pos = pos(a, 1);
			// The words are x, y, z, a block name and an optional metadata that defaults to 0.
			place(world, pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4])), a.length > 5 ? Integer.parseInt(a[5]) : 0);
			showBlock(world, pos);
			break;
		case "use":
			pos = pos(a, 1);
			// Without a face word the top face is used.
			EnumFacing face = a.length > 4 ? EnumFacing.valueOf(a[4].toUpperCase()) : EnumFacing.UP;
			// The hit point is read only when all three numbers are given. Otherwise it is the
			// centre of the face, raised to 1.0 for the top face, so use 3 64 3 hits at 0.5, 1.0,
			// 0.5.
			float[] hit = a.length > 7 ? new float[] {Float.parseFloat(a[5]), Float.parseFloat(a[6]), Float.parseFloat(a[7])} : new float[] {0.5F, face == EnumFacing.UP ? 1.0F : 0.5F, 0.5F};
			System.out.println(player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, hit[0], hit[1], hit[2]) + ", holding " + player.func_184614_ca());
			showBlock(world, pos);
			break;
		case "useitem":
			// With no tick count, the item is used once and any use still running is ended at
			// once.
			int ticks = a.length > 1 ? Integer.parseInt(a[1]) : 0;
			System.out.println(player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND));
			// Ticks the whole server at most that many times and stops early once func_184587_cr()
			// is false; useitem 32 runs up to 32 ticks.
			for (int i = 0; i < ticks && player.func_184587_cr(); i++) server.tick();
			if (player.func_184587_cr()) player.func_184597_cx();
			System.out.println("holding " + player.func_184614_ca());
			break;
		case "interact":
			// Entities are named by numeric id, as show entities lists them.
			System.out.println(player.func_190775_a(entity(world, a[1]), EnumHand.MAIN_HAND) + ", holding " + player.func_184614_ca());
			break;
		case "attack":
			Entity target = entity(world, a[1]);
			player.func_71059_n(target);
			// The swing comes after the hit.
			player.func_184609_a(EnumHand.MAIN_HAND);
			System.out.println(target + (target instanceof EntityLivingBase ? " health " + ((EntityLivingBase)target).func_110143_aJ() : "") + (target.field_70128_L ? " dead" : ""));
			break;
		case "effect":
			// As the game's /effect: the effect for that many ticks (default 600) at that amplifier.
			EntityLivingBase affected = (EntityLivingBase) entity(world, a[1]);
			Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(a[2]));
			if (potion == null) throw new IllegalArgumentException("unknown effect " + a[2]);
			affected.func_70690_d(new PotionEffect(potion, a.length > 3 ? Integer.parseInt(a[3]) : 600, a.length > 4 ? Integer.parseInt(a[4]) : 0));
			System.out.println(affected + " effects " + affected.func_70651_bq());
			break;
		case "summon":
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(a[1]));
			if (entry == null) throw new IllegalArgumentException("unknown entity " + a[1]);
			Entity entity = entry.newInstance(world);
			// The position is set before the BlockPos below is built from it, so func_175649_E
			// reads the spawn spot.
			entity.func_70012_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0.0F, 0.0F);
			// Only an EntityLiving gets func_180482_a, and it runs before func_72838_d adds the
			// entity to the world.
			if (entity instanceof EntityLiving) ((EntityLiving)entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
			world.func_72838_d(entity);
			System.out.println("summoned " + entity);
			break;
		case "tick":
			// Defaults to one tick. Each tick runs the whole server, not just this world.
			int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
			for (int i = 0; i < n; i++) server.tick();
			System.out.println("ticked " + n + ", time " + world.func_72820_D());
			break;
		case "randomtick":
			pos = pos(a, 1);
			IBlockState state = world.func_180495_p(pos);
			// Calls the block's func_180645_a once with the world's own random, without advancing
			// any tick.
			state.func_177230_c().func_180645_a(world, pos, state, world.field_73012_v);
			showBlock(world, pos);
			break;
		case "break":
			pos = pos(a, 1);
			// Swings before breaking, as a player's click does.
			player.func_184609_a(EnumHand.MAIN_HAND);
			System.out.println((player.field_71134_c.func_180237_b(player, world, pos) ? "broken" : "not broken") + ", holding " + player.func_184614_ca());
			showBlock(world, pos);
			break;
		case "drop":
			// The count defaults to 1 and is taken from the selected slot.
			System.out.println("dropped " + player.func_71019_a(player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, a.length > 1 ? Integer.parseInt(a[1]) : 1), true));
			break;
		case "craft":
			// The crafting table's grid, row by row: item or item@meta per cell, - for an empty one.
			if (a.length != 10) throw new IllegalArgumentException("craft takes 9 cells");
			ItemStack[] grid = new ItemStack[9];
			// Each cell is split on @, so minecraft:planks@2 calls stack with [minecraft:planks,
			// 2] and index 0, giving metadata 2 and a count of 1.
			for (int i = 0; i < 9; i++) grid[i] = a[i + 1].equals("-") ? ItemStack.field_190927_a : stack(a[i + 1].split("@"), 0);
			ItemStack crafted = GameRegistry.craft(grid);
			System.out.println("crafted " + (crafted.func_190926_b() ? "nothing" : crafted));
			break;
		case "smelt":
			// The words are an item, then an optional metadata and count.
			ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(stack(a, 1));
			System.out.println("smelted " + (smelted.func_190926_b() ? "nothing" : smelted));
			break;
		case "gen":
			int cx = Integer.parseInt(a[1]), cz = Integer.parseInt(a[2]);
			// Taken before func_72964_e fetches the chunk, so it tells whether this action
			// generated it.
			boolean fresh = !world.func_190526_b(cx, cz);
			Biome given = a.length > 3 ? ForgeRegistries.BIOMES.getValue(new ResourceLocation(a[3])) : null;
			// An unknown biome fails even when the chunk already exists.
			if (a.length > 3 && given == null) throw new IllegalArgumentException("unknown biome " + a[3]);
			// The biome is recorded only for a new chunk, and before the chunk is fetched. An
			// existing chunk keeps its biomes, and the given one is not applied.
			if (given != null && fresh) ChunkGeneratorFlat.CHUNK_BIOMES.put(new ChunkPos(cx, cz), given);
			Chunk chunk = world.func_72964_e(cx, cz);
			// The new chunk's biome array is then filled with the biome's id.
			if (given != null && fresh) Arrays.fill(chunk.func_76605_m(), (byte)Biome.func_185362_a(given));
			world.populateChunk(cx, cz);
			showChunk(world, chunk, fresh);
			break;
		case "dim":
			// The dimension is checked before the player moves, so a missing one leaves the player
			// where it is.
			if (server.func_71218_a(Integer.parseInt(a[1])) == null) throw new IllegalArgumentException("no dimension " + a[1]);
			player.func_184204_a(Integer.parseInt(a[1]));
			System.out.println("in dimension " + player.field_71093_bK + " at " + new BlockPos(player));
			break;
		case "slot":
			slot(a);
			break;
		case "show":
			show(world, a);
			break;
		default:
			// Slash lines reach this branch because no case name starts with /, and they run as a
			// command by the player with the whole line.
			if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action " + a[0]);
			server.func_71187_D().func_71556_a(player, line);
		}
	}

	// Placed as a player places it: the block's item used on the spot (the block there first broken), or set with its placement hook.
	private static void place(World world, BlockPos pos, Block block, int meta) {
		// A null block is rejected before the spot is touched.
		if (block == null) throw new IllegalArgumentException("unknown block");
		Item item = Item.func_150898_a(block);
		// The block already there is removed first unless func_176200_f() allows it to be
		// replaced.
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) world.func_175698_g(pos);
		// Placing air stops after clearing, so setblock x y z minecraft:air empties the spot.
		if (block == Blocks.field_150350_a) return;
		// A block with no item is set directly with its metadata, then given func_180633_a with an
		// empty stack.
		if (item == net.minecraft.init.Items.field_190931_a) {
			world.func_180501_a(pos, block.func_176203_a(meta), 3);
			block.func_180633_a(world, pos, world.func_180495_p(pos), player, ItemStack.field_190927_a);
			return;
		}
		// The held stack is swapped out and put back afterwards, so the player's hand ends
		// unchanged whatever the use did.
		ItemStack held = player.func_184614_ca();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
		// Used against pos itself on its top face, hit at 0.5, 0.0, 0.5.
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.0F, 0.5F);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
	}

	// Puts a stack into slot n of the open container the way a click does, or takes slot n's stack into the inventory.
	private static void slot(String[] a) {
		Container container = player.field_71070_bA;
		// With no container open it only prints, without throwing.
		if (container == null) { System.out.println("no container open"); return; }
		int n = Integer.parseInt(a[1]);
		// Without a stack word the held stack is empty, so the click takes slot n's stack instead
		// of placing one.
		container.setHeldStack(a.length > 2 ? stack(a, 2) : ItemStack.field_190927_a);
		container.func_184996_a(n, 0, ClickType.PICKUP, player);
		// Whatever the click left held is cleared and goes back to the inventory, so nothing stays
		// held in the container between lines.
		ItemStack left = container.getHeldStack();
		container.setHeldStack(ItemStack.field_190927_a);
		if (!left.func_190926_b()) System.out.println((a.length > 2 ? "back to the inventory: " : "took ") + left);
		if (!left.func_190926_b()) player.func_191521_c(left);
		System.out.println("slot " + n + ": " + container.func_75139_a(n).func_75211_c());
	}

	/**
	 * Shows one thing, chosen by the second word; an unknown word lists the choices.
	 */
	private static void show(WorldServer world, String[] a) {
		switch (a[1]) {
		case "block":
			showBlock(world, pos(a, 2));
			break;
		case "te":
			TileEntity te = world.func_175625_s(pos(a, 2));
			// Writes the tile entity into a new compound and prints that compound.
			System.out.println(te == null ? "no tile entity" : te.getClass().getSimpleName() + " " + te.func_189515_b(new NBTTagCompound()));
			break;
		case "entity":
			Entity shown = entity(world, a[2]);
			System.out.println(shown + (shown instanceof EntityLivingBase ? " health " + ((EntityLivingBase)shown).func_110143_aJ() + ", effects " + ((EntityLivingBase)shown).func_70651_bq() : ""));
			// Only the ForgeCaps part of the saved entity is listed, one line per capability key.
			NBTTagCompound entityCaps = shown.func_189511_e(new NBTTagCompound()).func_74775_l("ForgeCaps");
			for (String key : entityCaps.func_150296_c()) System.out.println("  " + key + " " + entityCaps.func_74781_a(key));
			break;
		case "player":
			NBTTagCompound nbt = player.func_189511_e(new NBTTagCompound());
			System.out.println(player + " dimension " + player.field_71093_bK + ", " + player.getGameType() + ", health " + player.func_110143_aJ() + ", slot " + player.field_71071_by.field_70461_c + " holding " + player.func_184614_ca()
				+ ", weather " + (world.func_72912_H().func_76061_m() ? "thunder" : world.func_72912_H().func_76059_o() ? "rain" : "clear") + ", tick rate " + TickRateHandler.INSTANCE.getTPS());
			for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) if (!player.field_71071_by.field_70462_a.get(i).func_190926_b()) System.out.println("  inventory " + i + ": " + player.field_71071_by.field_70462_a.get(i));
			System.out.println("  effects " + player.func_70651_bq());
			Spell spell = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).getCurrentSpell();
			System.out.println("  current spell " + (spell == null ? "none" : spell.getResourceLocation()));
			NBTTagCompound caps = nbt.func_74775_l("ForgeCaps");
			for (String key : caps.func_150296_c()) System.out.println("  " + key + " " + caps.func_74781_a(key));
			break;
		case "entities":
			// The radius defaults to 16, giving a cube 32 blocks wide centred on the player; the
			// player itself is left out.
			double r = a.length > 2 ? Double.parseDouble(a[2]) : 16.0D;
			for (Entity e : world.func_72839_b(player, new AxisAlignedBB(player.field_70165_t - r, player.field_70163_u - r, player.field_70161_v - r, player.field_70165_t + r, player.field_70163_u + r, player.field_70161_v + r))) System.out.println("  " + e.func_145782_y() + " " + e + (e instanceof EntityItem ? " holding " + ((EntityItem)e).func_92059_d() : ""));
			break;
		case "gui":
			Container c = player.field_71070_bA;
			// Without --client no screen is looked up at all.
			System.out.println("screen " + (!client ? "(no client)" : Minecraft.func_71410_x().field_71462_r == null ? "none" : Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName()) + ", container " + (c == null ? "none" : c.getClass().getSimpleName()));
			// Only slots that hold something are printed.
			if (c != null) for (int i = 0; i < c.field_75151_b.size(); i++) if (c.func_75139_a(i).func_75216_d()) System.out.println("  slot " + i + ": " + c.func_75139_a(i).func_75211_c());
			break;
		default:
			throw new IllegalArgumentException("show block|te|entity|player|entities|gui");
		}
	}

	// A screen the last action opened: its initGui ran when it opened; it is drawn once.
	private static void showNewScreen() {
		if (!client) return;
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		// A screen is drawn only when it differs from the one open after the last line. Since
		// shown becomes null while no screen is open, closing and reopening the same screen object
		// draws it again.
		if (screen != null && screen != shown) {
			// Drawn with the mouse at 0, 0 and a partial tick of 0.
			screen.func_73863_a(0, 0, 0.0F);
			System.out.println("screen opened and drawn: " + screen.getClass().getSimpleName());
		}
		shown = screen;
	}

	// As the mod list's Config button: som's gui factory opens its config screen. With a category, name and value, the
	// category's button is clicked, the value typed into its entry, then Done clicked on both screens.
	private static void config(String[] a) throws Exception {
		if (!client) throw new IllegalArgumentException("config needs --client");
		Minecraft mc = Minecraft.func_71410_x();
		// With fewer than four words, opens the config screen and lists its element names.
		if (a.length < 4) {
			System.out.println(FMLClientHandler.instance().showConfigGui(SchoolsOfMagic.instance) ? "config screen " + ((GuiConfig)mc.field_71462_r).title + ": " + names((GuiConfig)mc.field_71462_r) : "no config screen");
			return;
		}
		if (!(mc.field_71462_r instanceof GuiConfig)) throw new IllegalArgumentException("no config screen open");
		GuiConfig screen = (GuiConfig)mc.field_71462_r;
		if (!names(screen).contains(a[1])) throw new IllegalArgumentException("no category " + a[1]);
		// The category's button is found by the element's index, so button ids must follow the
		// order of configElements.
		click(screen, names(screen).indexOf(a[1]));
		// The click opens the category's own screen, which is read back here.
		GuiConfig category = (GuiConfig)mc.field_71462_r;
		if (!names(category).contains(a[2])) throw new IllegalArgumentException("no entry " + a[2]);
		// The value is set as text through the element.
		category.configElements.get(names(category).indexOf(a[2])).set(a[3]);
		// Done, id 2000, is clicked on the category screen first, then on the main screen.
		click(category, 2000);
		click(screen, 2000);
		System.out.println("screen " + (mc.field_71462_r == null ? "closed" : mc.field_71462_r.getClass().getSimpleName()));
		// Prints every som.cfg line that starts with name=, read back after Done.
		for (String saved : Files.readAllLines(new File(Loader.instance().getConfigDir(), "som.cfg").toPath())) if (saved.trim().startsWith(a[2] + "=")) System.out.println("som.cfg: " + saved.trim());
		// Public fields of SOMConfig are matched by name; f.get(null) needs them to be static.
		for (Field f : SOMConfig.class.getFields()) if (f.getName().equals(a[2])) System.out.println("SOMConfig." + a[2] + " = " + f.get(null));
	}

	private static List<String> names(GuiConfig screen) {
		List<String> names = new ArrayList<>();
		for (IConfigElement e : screen.configElements) names.add(e.getName());
		return names;
	}

	// A left click in the middle of the screen's button with that id.
	@SuppressWarnings("unchecked")
	private static void click(GuiScreen screen, int id) throws Exception {
		// The button list and the click handler are found by name through reflection and made
		// accessible.
		Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		buttons.setAccessible(true);
		click.setAccessible(true);
		// Iterates a copy, so a click that changes the buttons cannot disturb the loop. The click
		// lands at the button's centre: x 100 and width 200 give 200.
		for (GuiButton b : new ArrayList<>((List<GuiButton>)buttons.get(screen))) if (b.field_146127_k == id) { click.invoke(screen, b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0); return; }
		throw new IllegalArgumentException("no button " + id);
	}

	private static void showBlock(World world, BlockPos pos) {
		TileEntity te = world.func_175625_s(pos);
		System.out.println(pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + ": " + world.func_180495_p(pos) + (te == null ? "" : " + " + te.getClass().getSimpleName()));
	}

	private static void showChunk(World world, Chunk chunk, boolean fresh) {
		// The chunk's centre column; chunk 2 gives x 40.
		int x = chunk.field_76635_g * 16 + 8, z = chunk.field_76647_h * 16 + 8;
		int changed = 0;
		// Checks every position from y 64 to 255 in the chunk's 16 by 16 columns, 49152 in all,
		// and counts those where func_175623_d is false.
		for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) for (int y = 64; y < 256; y++) if (!world.func_175623_d(new BlockPos(chunk.field_76635_g * 16 + i, y, chunk.field_76647_h * 16 + k))) changed++;
		System.out.println("chunk " + chunk.field_76635_g + " " + chunk.field_76647_h + (fresh ? " generated" : " already there") + ", biome " + world.func_180494_b(new BlockPos(x, 64, z)).getRegistryName() + ", " + changed + " blocks above y 63");
	}

	/**
	 * Words from i are item, metadata and count, so give minecraft:wool 14 3 gives metadata 14 and
	 * count 3. Missing words default to 0 and 1.
	 */
	private static ItemStack stack(String[] a, int i) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[i]));
		if (item == null) throw new IllegalArgumentException("unknown item " + a[i]);
		return new ItemStack(item, a.length > i + 2 ? Integer.parseInt(a[i + 2]) : 1, a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 0);
	}

	/**
	 * Reads x, y and z from the three words starting at i.
	 */
	private static BlockPos pos(String[] a, int i) {
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	private static Entity entity(World world, String id) {
		// The id is parsed as a number, so a word that is not a number prints a
		// NumberFormatException without a trace.
		Entity e = world.func_73045_a(Integer.parseInt(id));
		if (e == null) throw new IllegalArgumentException("no entity " + id);
		return e;
	}
}
