/*
 * Raises every magic stat of the sending player through the mana-data capability. Magician XP and
 * mana go up by 1,000,000, and potion, ritual and spell XP go up by 100,000. Each registered
 * element and school also gains 100,000. Arguments are ignored, and non-player senders get no
 * change and no message.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandMasterMagic extends CommandBase {

    private final List<String> aliases = Lists.newArrayList("som", "mastermagic");

    public String func_71517_b() {
        return "mastermagic";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/mastermagic";
    }

    public List<String> func_71514_a() {
        return aliases;
    }

    /**
     * Only a player whose func_184812_l_ check is true may run it.
     */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender instanceof EntityPlayer && ((EntityPlayer) sender).func_184812_l_();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (sender instanceof EntityPlayer) {
            // The capability is looked up once, and every grant below goes to this one object.
            IManaData data = (IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
            // These calls add rather than set, so running the command twice grants 2,000,000
            // magician XP on top of the starting value.
            data.addMagicianXP(1000000.0f);
            data.addMana(1000000.0f);
            data.addPotionXP(100000.0f);
            data.addRitualXP(100000.0f);
            data.addSpellXP(100000.0f);
            // Covers whatever the registries hold at run time; an empty registry skips its loop.
            for(MagicElement element : MagicElementRegistry.ELEMENTS) {
                data.addElementXP(element, 100000.0f);
            }
            for(MagicSchool school : MagicSchoolRegistry.SCHOOLS) {
                data.addSchoolXP(school, 100000.0f);
            }
            sender.func_145747_a(new TextComponentString("You're a master Magician!"));
        }
    }
}
