/*
 * Per-player mana bar settings, exposed as get and set pairs for style, color, orientation and
 * screen position, with NBT round-tripping inherited from INBTSerializable. A separate flag
 * records whether the settings have been loaded to the client.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

// How a player's mana bar is drawn.
public interface IClientManaData extends INBTSerializable<NBTTagCompound> {

    boolean isSimpleGui();
    void setSimpleGui(boolean isSimpleGui);

    int getGuiColor();
    void setGuiColor(int guiColor);

    int getGuiOrientation();
    void setGuiOrientation(int guiOrientation);

    int getGuiStyle();
    void setGuiStyle(int guiStyle);

    int getGuiXPos();
    void setGuiXPos(int guiXPos);

    int getGuiYPos();
    void setGuiYPos(int guiYPos);

    boolean isLoadedToClient();
    void setLoadedToClient(boolean loadedToClient);
}
