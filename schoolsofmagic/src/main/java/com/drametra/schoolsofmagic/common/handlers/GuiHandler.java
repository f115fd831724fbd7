/*
 * Maps a GUI id and a block position to what each side opens: the server builds a container
 * holding the slots, and the client builds the matching screen for the same id. Both methods first
 * fetch the tile entity at x, y, z and then check its type for each id, so a mismatch, such as a
 * block broken before the request arrives, gives null and nothing opens. Ids 0 to 4 and 11 are
 * single machines plus the potion bag, which is built from the player rather than the block. Ids 5
 * to 10 all belong to the podium.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.client.guis.GuiCatalystBasin;
import com.drametra.schoolsofmagic.client.guis.GuiCauldron;
import com.drametra.schoolsofmagic.client.guis.GuiMortNPest;
import com.drametra.schoolsofmagic.client.guis.GuiPotionBag;
import com.drametra.schoolsofmagic.client.guis.GuiSpellForge;
import com.drametra.schoolsofmagic.client.guis.GuiTeapot;
import com.drametra.schoolsofmagic.client.guis.podium.GuiPodiumRead;
import com.drametra.schoolsofmagic.common.containers.ContainerCatalystBasin;
import com.drametra.schoolsofmagic.common.containers.ContainerCauldron;
import com.drametra.schoolsofmagic.common.containers.ContainerMortNPest;
import com.drametra.schoolsofmagic.common.containers.ContainerPodium;
import com.drametra.schoolsofmagic.common.containers.ContainerPotionBag;
import com.drametra.schoolsofmagic.common.containers.ContainerSpellForge;
import com.drametra.schoolsofmagic.common.containers.ContainerTeapot;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityTeapot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

// Opens the mod's containers.
public class GuiHandler implements IGuiHandler
{
	public static final int CAULDRON = 0;
	public static final int TEAPOT = 1;
	public static final int POTION_BAG = 2;
	public static final int MORTNPEST = 3;
	public static final int SPELL_FORGE = 4;
	/**
	 * Set to 11 because both switches give 5 to 10 to podium pages; a new id must stay out of that
	 * range or it will be read as a podium page.
	 */
	public static final int CATALYST_BASIN = 11;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Looked up once for every id, including POTION_BAG, whose case never reads it, so the
		// coordinates sent with that id do not change the result.
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		switch(ID)
		{
			case CAULDRON:
				return te instanceof TileEntityCauldron ? new ContainerCauldron(player.field_71071_by, (TileEntityCauldron) te) : null;
			case TEAPOT:
				return te instanceof TileEntityTeapot ? new ContainerTeapot(player.field_71071_by, (TileEntityTeapot) te) : null;
			case POTION_BAG:
				// No block check here: the bag's container is built from the player alone, so this
				// case never returns null.
				return new ContainerPotionBag(player.field_71071_by, player);
			case MORTNPEST:
				return te instanceof TileEntityMortNPest ? new ContainerMortNPest(player.field_71071_by, (TileEntityMortNPest) te) : null;
			case SPELL_FORGE:
				return te instanceof TileEntitySpellForge ? new ContainerSpellForge(player.field_71071_by, (TileEntitySpellForge) te) : null;
			case CATALYST_BASIN:
				return te instanceof TileEntityCatalystBasin ? new ContainerCatalystBasin(player.field_71071_by, (TileEntityCatalystBasin) te) : null;
			case 5: case 6: case 7: case 8: case 9: case 10:
				// All six podium ids build the same server container, and no page number is passed
				// to it; only the client screen differs by page.
				return te instanceof TileEntityPodium ? new ContainerPodium(player.field_71071_by, (TileEntityPodium) te) : null;
			default:
				return null;
		}
	}

	// The screen for each container above, on the client, and the podium's six pages.
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Must stay in step with getServerGuiElement: for each id the tile entity type checked
		// here is the one checked there, so the screen and the container open or fail together.
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		switch(ID)
		{
			case CAULDRON:
				return te instanceof TileEntityCauldron ? new GuiCauldron(player.field_71071_by, (TileEntityCauldron) te) : null;
			case TEAPOT:
				return te instanceof TileEntityTeapot ? new GuiTeapot(player.field_71071_by, (TileEntityTeapot) te) : null;
			case POTION_BAG:
				return new GuiPotionBag(player.field_71071_by, player);
			case MORTNPEST:
				return te instanceof TileEntityMortNPest ? new GuiMortNPest(player.field_71071_by, (TileEntityMortNPest) te) : null;
			case SPELL_FORGE:
				return te instanceof TileEntitySpellForge ? new GuiSpellForge(player.field_71071_by, (TileEntitySpellForge) te) : null;
			case CATALYST_BASIN:
				return te instanceof TileEntityCatalystBasin ? new GuiCatalystBasin(player.field_71071_by, (TileEntityCatalystBasin) te) : null;
			// Id 10 reaches page 5, the highest page this range can produce.
			case 5: case 6: case 7: case 8: case 9: case 10:
				// Podium pages: id 5 is page 0, the reading page.
				return te instanceof TileEntityPodium ? new GuiPodiumRead(player, (TileEntityPodium) te, ID - 5) : null;
			default:
				return null;
		}
	}
}
