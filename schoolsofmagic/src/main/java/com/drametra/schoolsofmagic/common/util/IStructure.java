package com.drametra.schoolsofmagic.common.util;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public interface IStructure
{
     /**
      * The running server's overworld, read at each call, so a world loaded later is the one
      * returned. Throws if no server is running.
      */
     static WorldServer worldServer() { return FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0); }
}
