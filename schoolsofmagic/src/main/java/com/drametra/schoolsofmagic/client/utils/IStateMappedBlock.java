/*
 * Lets a block configure an AdvancedStateMap builder through one method.
 */
package com.drametra.schoolsofmagic.client.utils;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IStateMappedBlock {
    /**
     * Forge strips this method outside the client, so only client code may call it.
     */
    @SideOnly(Side.CLIENT)
    void setStateMapper(AdvancedStateMap.Builder builder);
}
