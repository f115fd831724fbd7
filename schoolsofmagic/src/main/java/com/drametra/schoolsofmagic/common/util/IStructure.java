package com.drametra.schoolsofmagic.common.util;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public interface IStructure
{
     /**
      * Interface fields are static and evaluated when the interface is first loaded, so this
      * throws if no server is running at that time.
      */
     WorldServer worldServer = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0);
}
