/*
 * Covers spellbooks, book linking, the podium, the books loot table, the book screen and the
 * crystal ball, with TestHost started in client mode so that screens open. hold puts a stack in
 * the main hand and returns it. use clicks a block's top face at a chosen x hit coordinate, which
 * the podium tests vary to reach different actions on one half. screen reads the client's current
 * screen, and call runs a protected GuiScreen method by reflection. Tests that open a screen clear
 * it again by setting the current screen to null.
 */
package com.drametra.schoolsofmagic.books;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.client.guis.GuiCrystalBall;
import com.drametra.schoolsofmagic.client.guis.GuiStandardBook;
import com.drametra.schoolsofmagic.client.guis.podium.GuiPodiumRead;
import com.drametra.schoolsofmagic.client.guis.podium.PodiumSwitchButton;
import com.drametra.schoolsofmagic.common.books.BookElementSticker;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.handlers.LootTableHandlers;
import com.drametra.schoolsofmagic.common.items.ItemBookBase;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.items.capabilities.page.CapabilityPage;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.CapabilitySpellModifier;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketSelectNoteOption;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.BookPageRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.QuestRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

// Spellbooks, linking, podium, loot functions, book screen and crystal ball.
public class BooksTest
{
	private final EntityPlayerMP player = TestHost.start(true);
	private final WorldServer world = TestHost.world();

	private ItemStack hold(ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Always uses whatever the main hand holds at call time, so set it with hold first. Only hitX
	 * varies; the y and z hit values stay at 1.0 and 0.5.
	 */
	private void use(BlockPos pos, float hitX)
	{
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, hitX, 1.0F, 0.5F);
	}

	/**
	 * Gives null when no screen is open, which the linking check relies on.
	 */
	private static GuiScreen screen()
	{
		return Minecraft.func_71410_x().field_71462_r;
	}

	/**
	 * The method is looked up on GuiScreen itself, so only names GuiScreen declares can be found.
	 * invoke still dispatches to the screen subclass's override.
	 */
	private static Object call(GuiScreen screen, String name, Class<?>[] types, Object... args) throws Exception
	{
		Method m = GuiScreen.class.getDeclaredMethod(name, types);
		m.setAccessible(true);
		return m.invoke(screen, args);
	}

	@Test
	public void spellbooksCarryTheirPagesAndOpen()
	{
		NonNullList<ItemStack> dyed = NonNullList.func_191196_a();
		ItemRegistry.spellbook.func_150895_a(CreativeTabRegistry.EQUIPMENT_TAB, dyed);
		// The spellbook's creative list must hold 17 stacks: the first without colour, the second
		// WHITE, and the last with 4 links.
		assertEquals(17, dyed.size());
		assertNull(CapabilityBook.getCapability(dyed.get(0)).getColor());
		assertSame(EnumDyeColor.WHITE, CapabilityBook.getCapability(dyed.get(1)).getColor());
		assertEquals(4, CapabilityBook.getCapability(dyed.get(16)).getLinks());
		NonNullList<ItemStack> elements = NonNullList.func_191196_a();
		ItemRegistry.magic_book.func_150895_a(CreativeTabRegistry.EQUIPMENT_TAB, elements);
		// The magic book list has 16 stacks. The first is the red pyromancy book, with exactly the
		// pages SpellRegistry lists for that element.
		assertEquals(16, elements.size());
		IBook pyromancy = CapabilityBook.getCapability(elements.get(0));
		assertSame(EnumDyeColor.RED, pyromancy.getColor());
		assertEquals(SpellRegistry.getPagesByElement(MagicElementRegistry.pyromancy).size(), pyromancy.getBookPages().size());
		ItemStack basic = new ItemStack(ItemRegistry.basic_spellbook);
		// This item hook, given the stack, world and player, fills the basic book with the
		// BASIC_MAGIC_BOOK pages and 2 links.
		ItemRegistry.basic_spellbook.func_77622_d(basic, world, player);
		IBook book = CapabilityBook.getCapability(basic);
		assertEquals(BookPageRegistry.BASIC_MAGIC_BOOK.size(), book.getBookPages().size());
		assertEquals(2, book.getLinks());
		// Each tier holds the spells of its band of levels: the intermediate book those of levels 2 and 3.
		List<BookPage> middle = CapabilityBook.getCapability(ItemBookBase.initializeBook(new ItemStack(ItemRegistry.intermediate_spellbook))).getBookPages();
		assertEquals("[som:mutate_skeleton, som:mutate_zombie, som:raise_zombie]", middle.stream().map(p -> ((BookPageSpell) p).getSpell().getResourceLocation().toString()).collect(Collectors.toList()).toString());
		// The advanced tier ends up with a single page.
		assertEquals(1, CapabilityBook.getCapability(ItemBookBase.initializeBook(new ItemStack(ItemRegistry.advanced_spellbook))).getBookPages().size());

		// Using the filled basic book from the hand must open the standard book screen. The screen
		// is closed again before the linking check, which expects no screen.
		player.field_71134_c.func_187250_a(player, world, hold(basic), EnumHand.MAIN_HAND);
		assertTrue(screen() instanceof GuiStandardBook);
		Minecraft.func_71410_x().func_147108_a(null);

		// No page of the mod's books connects to a block: sneaking while looking at a bookshelf for 61 ticks links nothing.
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		player.func_70095_a(true);
		BlockPos target = new BlockPos(0, 65, 2);
		world.func_175656_a(target, Blocks.field_150342_X.func_176223_P());
		// The page is saved beforehand so that the check after the 61 ticks can show it did not
		// move.
		int page = book.getPage();
		for (int i = 0; i < 61; i++)
		{
			TestHost.server().tick();
		}
		assertEquals(0, book.getConnectTick());
		assertEquals(page, book.getPage());
		assertNull(screen());
		// Sneaking is turned off and the bookshelf removed, undoing this test's changes to the
		// player and world.
		player.func_70095_a(false);
		world.func_175698_g(target);
	}

	@Test
	public void podiumHoldsABookAndSwitchesItsScreens() throws Exception
	{
		BlockPos left = new BlockPos(40, 64, 0);
		player.func_70012_b(40.5D, 64.0D, -1.5D, 0.0F, 0.0F);
		ItemStack item = hold(new ItemStack(BlockRegistry.podium, 1, 2));
		// The right half goes in the direction derived from SOUTH. Blocking it with stone must
		// make the item's placement check fail before the real placement is tried.
		BlockPos right = left.func_177972_a(EnumFacing.SOUTH.func_176746_e());
		world.func_175656_a(right, Blocks.field_150348_b.func_176223_P());
		assertFalse(((ItemBlock) item.func_77973_b()).func_179222_a(world, left.func_177977_b(), EnumFacing.UP, player, item), "no room for the right half");
		world.func_175698_g(right);
		use(left.func_177977_b(), 0.5F);
		// A successful placement uses up the one-item stack, fills the right half with podium too,
		// gives the left half a tile entity whose wood ordinal matches meta 2, and leaves the
		// right half without one.
		assertTrue(item.func_190926_b());
		assertSame(BlockRegistry.podium, world.func_180495_p(right).func_177230_c());
		TileEntityPodium podium = (TileEntityPodium) world.func_175625_s(left);
		assertEquals(2, podium.getWood().ordinal());
		assertNull(world.func_175625_s(right));

		// An empty hand puts nothing in and opens the reading screen; a tagged stack that is no book
		// stays out; a book goes in.
		hold(ItemStack.field_190927_a);
		use(left, 0.2F);
		assertTrue(podium.handler.getStackInSlot(0).func_190926_b());
		assertTrue(screen() instanceof GuiPodiumRead);
		hold(new ItemStack(ItemRegistry.sticker)).func_77982_d(new NBTTagCompound());
		use(left, 0.2F);
		assertTrue(podium.handler.getStackInSlot(0).func_190926_b());
		ItemStack basic = new ItemStack(ItemRegistry.basic_spellbook);
		ItemRegistry.basic_spellbook.func_77622_d(basic, world, player);
		hold(basic);
		use(left, 0.2F);
		assertTrue(basic.func_190926_b());
		IBook book = CapabilityBook.getCapability(podium.handler.getStackInSlot(0));
		// Two clicks on the right half turn forward to page 2. A click on the left half at hitX
		// 0.7 turns back to page 1, while hitX 0.2 on the left is where books go in and the screen
		// opens.
		use(right, 0.2F);
		use(right, 0.2F);
		assertEquals(2, book.getPage());
		use(left, 0.7F);
		assertEquals(1, book.getPage());
		// The podium's spell follows the spell of the page the book is open at.
		assertSame(((BookPageSpell) book.getCurrentPage()).getSpell(), podium.getSpell());

		// The switch button given 3 must set the reading screen's private gui field to 3; the
		// field is read by reflection.
		new PodiumSwitchButton(podium, 0, 3, 0, 0).performAction();
		Field gui = GuiPodiumRead.class.getDeclaredField("gui");
		gui.setAccessible(true);
		assertEquals(3, gui.get(screen()));

		// The seeded loot roll yields the spell notes as its third stack. Its option at index 1 is
		// what selecting option 1 should produce.
		ItemStack note = world.func_184146_ak().func_186521_a(LootTableHandlers.BOOKS).func_186462_a(new Random(3), null).get(2);
		ItemStack second = note.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).getSpellNotes().getOptions().get(1);
		// The note goes into its slot through the screen's container: shift-clicked from the hotbar.
		hold(note);
		player.field_71070_bA.func_184996_a(29, 0, ClickType.QUICK_MOVE, player);
		// Selecting option 1 over the network must put a copy of that option into podium slot 6.
		// The two stacks are compared by their saved tags.
		PacketHandler.INSTANCE.sendToServer(new PacketSelectNoteOption(player, left, 1));
		assertEquals(second.func_77955_b(new NBTTagCompound()), podium.handler.getStackInSlot(6).func_77955_b(new NBTTagCompound()));

		// Sneaking with an empty hand on the left half takes the book out of the podium and into
		// the player's hand.
		player.func_70095_a(true);
		hold(ItemStack.field_190927_a);
		use(left, 0.2F);
		player.func_70095_a(false);
		assertTrue(podium.handler.getStackInSlot(0).func_190926_b());
		assertSame(ItemRegistry.basic_spellbook, player.func_184614_ca().func_77973_b());
		Minecraft.func_71410_x().func_147108_a(null);
	}

	@Test
	public void aBookSavedInAnotherRunReadsTheSamePages()
	{
		// A book stack as another run saved it: each page by its spell's name.
		NBTTagCompound saved = new ItemStack(ItemRegistry.basic_spellbook).func_77955_b(new NBTTagCompound());
		NBTTagList pages = new NBTTagList();
		for (String spell : new String[] {"som:dry", "som:blaze"})
		{
			NBTTagCompound page = new NBTTagCompound();
			page.func_74778_a("spell", spell);
			pages.func_74742_a(page);
		}
		// The pages list is written under ForgeCaps, then Parent, inside the stack's tag. Reading
		// must give the named spells back, and saving the stack again must reproduce the tag
		// exactly.
		saved.func_74775_l("ForgeCaps").func_74775_l("Parent").func_74782_a("pages", pages);
		ItemStack book = new ItemStack(saved);
		assertEquals("som:dry", ((BookPageSpell) CapabilityBook.getCapability(book).getBookPages().get(0)).getSpell().getResourceLocation().toString());
		assertEquals(saved, book.func_77955_b(new NBTTagCompound()));
	}

	@Test
	public void lootTableFillsPagesScrollsAndNotes()
	{
		// With seed 11, the books table must yield three stacks: a page whose spell is registered,
		// a spell modifier, and spell notes with three options.
		List<ItemStack> loot = world.func_184146_ak().func_186521_a(LootTableHandlers.BOOKS).func_186462_a(new Random(11), null);
		assertEquals(3, loot.size());
		BookPage page = loot.get(0).getCapability(CapabilityPage.PAGE_CAPABILITY, null).getBookPage();
		assertTrue(SpellRegistry.SPELLS.stream().anyMatch(s -> s.getResourceLocation().equals(((BookPageSpell) page).getSpell().getResourceLocation())));
		assertNotNull(loot.get(1).getCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null).getSpellModifier());
		assertEquals(3, loot.get(2).getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).getSpellNotes().getOptions().size());
	}

	@Test
	public void bookScreenWalksPages() throws Exception
	{
		ItemStack complete = hold(new ItemStack(ItemRegistry.complete_spellbook));
		ItemRegistry.complete_spellbook.func_77622_d(complete, world, player);
		IBook book = CapabilityBook.getCapability(complete);
		player.field_71134_c.func_187250_a(player, world, complete, EnumHand.MAIN_HAND);
		GuiScreen screen = screen();
		// The screen gets one update and one draw before any click.
		screen.func_73876_c();
		screen.func_73863_a(0, 0, 0.0F);
		// The book texture is 256 wide and centred. For a screen 427 wide, left is (427 - 256) / 2
		// = 85, so the forward click lands at x 299, y 195.
		int left = (screen.field_146294_l - 256) / 2;
		Class<?>[] click = {int.class, int.class, int.class};
		call(screen, "func_73864_a", click, left + 214, 195, 0);
		call(screen, "func_73864_a", click, left + 214, 195, 0);
		assertEquals(2, book.getPage());
		screen.func_73876_c();
		// The update before the back click matches the order used before the first clicks.
		call(screen, "func_73864_a", click, left + 24, 195, 0);
		assertEquals(1, book.getPage());
		screen.func_73863_a(0, 0, 0.0F);
		Minecraft.func_71410_x().func_147108_a(null);
	}

	@Test
	public void crystalBallOpensAndStickersAndQuestsList()
	{
		BlockPos ball = new BlockPos(-40, 64, 0);
		world.func_175656_a(ball, BlockRegistry.divination_crystal.func_176223_P());
		hold(ItemStack.field_190927_a);
		// The crystal block is clicked with an empty hand, and that alone must open its screen.
		player.field_71134_c.func_187251_a(player, world, ItemStack.field_190927_a, EnumHand.MAIN_HAND, ball, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(screen() instanceof GuiCrystalBall);
		screen().func_73863_a(0, 0, 0.0F);
		Minecraft.func_71410_x().func_147108_a(null);
		NonNullList<ItemStack> stickers = NonNullList.func_191196_a();
		ItemRegistry.sticker.func_150895_a(ItemRegistry.sticker.func_77640_w(), stickers);
		// The sticker list has one stack per EnumSticker value, and the second is tagged "heart".
		assertEquals(BookElementSticker.EnumSticker.values().length, stickers.size());
		assertEquals("heart", stickers.get(1).func_77978_p().func_74779_i("sticker"));
		NonNullList<ItemStack> quests = NonNullList.func_191196_a();
		ItemRegistry.quest.func_150895_a(ItemRegistry.quest.func_77640_w(), quests);
		// The quest item lists one stack per registered quest.
		assertEquals(QuestRegistry.QUESTS.size(), quests.size());
	}
}
