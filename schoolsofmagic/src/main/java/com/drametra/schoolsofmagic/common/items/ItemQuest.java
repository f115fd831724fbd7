/*
 * A single-item quest scroll whose stack NBT holds a quest resource location under "quest" and,
 * after first use, a random giver UUID under "quest_giver". The creative tab offers one stack per
 * registered quest. On the server, the first right-click only stamps the giver id. Later uses
 * fetch the player's existing quest for that giver from the quest-data capability, or build a new
 * one from the stored location, and ask the proxy to open it. The tooltip lists the quest name and
 * giver id.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.handlers.SOMSoundHandler;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.QuestHelper;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.QuestRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuest extends Item implements IHasModel
{

    public ItemQuest(String name)
    {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
        // A stack size of 1 keeps each giver id tied to one scroll; subtypes are on because stacks
        // differ only by their NBT.
        this.func_77625_d(1);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // On the server, a quest item without a giver id gets a random one first
        if (!worldIn.field_72995_K && playerIn.func_184586_b(handIn).func_77942_o() && !playerIn.func_184586_b(handIn).func_77978_p().func_186855_b("quest_giver"))
        {
            ItemStack stack = playerIn.func_184586_b(handIn);
            NBTTagCompound nbt = stack.func_77978_p();
            // The id comes from the player's random generator, so two scrolls of the same quest
            // get different givers and therefore separate entries in the player's quest data.
            nbt.func_186854_a("quest_giver", MathHelper.func_180182_a(playerIn.func_70681_au()));
            stack.func_77982_d(nbt);
            // This returns SUCCESS without opening anything; the quest only opens on a later use,
            // once the stack carries the id.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        else
        {
            // This is reached on the client every time, and on the server when the stack has no
            // tag or already has a giver id.
            ItemStack stack = playerIn.func_184586_b(handIn);
            NBTTagCompound nbt = stack.func_77978_p();

            playerIn.func_184185_a(SOMSoundHandler.PAGE_FLIP, 0.1F, 1.0F);

            // Both keys and the capability are required; a stack with no tag gives a null nbt here
            // and only the sound plays.
            if (nbt != null && nbt.func_186855_b("quest_giver") && nbt.func_74764_b("quest") && playerIn.hasCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null))
            {
                IQuestData data = playerIn.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);

                Quest q;

                // An existing quest for this giver is reused so its progress carries over;
                // otherwise a fresh instance is built from the stored location, and that call may
                // return null.
                if (data.hasQuest(nbt.func_186857_a("quest_giver")))
                {
                    q = data.getQuestbyQuestGiver(nbt.func_186857_a("quest_giver"));
                }
                else
                {
                    q = QuestHelper.getNewInstance(new ResourceLocation(nbt.func_74779_i("quest")));
                }

                if (q != null)
                {
                    SchoolsOfMagic.proxy.openQuest(playerIn, stack, q);
                }
            }
        }
        // Every path except the first stamping ends here with PASS and the held stack.
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
            // Each generated stack gets only the "quest" key; the giver id is added later by the
            // first server-side use.
            for (Quest quest : QuestRegistry.QUESTS)
            {
                ItemStack stack = new ItemStack(this, 1);
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74778_a("quest", quest.getResourceLocation().toString());
                stack.func_77982_d(nbt);
                items.add(stack);
            }
        }
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("quest"))
        {
            // The translation key is "quest." plus the full location string, so a stored value
            // ns:q gives the key quest.ns:q.name.
            tooltip.add(I18n.func_135052_a("quest." + stack.func_77978_p().func_74779_i("quest") + ".name"));
        }
        if (stack.func_77942_o() && stack.func_77978_p().func_186855_b("quest_giver"))
        {
            // The giver id is shown as the UUID's string form, so scrolls of the same quest can be
            // told apart.
            tooltip.add(stack.func_77978_p().func_186857_a("quest_giver").toString());
        }
    }
}
