/*
 * Holds GUI display settings (simple mode, style, colour, orientation and screen position) plus a
 * loaded-to-client flag, and converts the settings to and from an NBT compound.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class ClientManaData implements IClientManaData, INBTSerializable<NBTTagCompound> {

    private boolean isSimpleGui = false;
    private int guiStyle = 0;
    private int guiColor = 0;
    private int guiOrientation = 0;
    /**
     * Both screen positions start at -50 until they are set or loaded.
     */
    private int guiXPos = -50;
    private int guiYPos = -50;
    /**
     * Neither serializeNBT nor deserializeNBT touches this flag, so it starts false and keeps its
     * in-memory value across a save and load.
     */
    private boolean loadedToClient = false;

    @Override
    public boolean isSimpleGui() {
        return isSimpleGui;
    }

    @Override
    public void setSimpleGui(boolean isSimpleGui) {
        this.isSimpleGui = isSimpleGui;
    }

    @Override
    public int getGuiColor() {
        return this.guiColor;
    }

    @Override
    public void setGuiColor(int guiColor) {
        this.guiColor = guiColor;
    }

    @Override
    public int getGuiOrientation() {
        return this.guiOrientation;
    }

    @Override
    public void setGuiOrientation(int guiOrientation) {
        this.guiOrientation = guiOrientation;
    }

    @Override
    public int getGuiStyle() {
        return this.guiStyle;
    }

    @Override
    public void setGuiStyle(int guiStyle) {
        this.guiStyle = guiStyle;
    }

    @Override
    public int getGuiXPos() {
        return this.guiXPos;
    }

    @Override
    public void setGuiXPos(int guiXPos) {
        this.guiXPos = guiXPos;
    }

    @Override
    public int getGuiYPos() {
        return this.guiYPos;
    }

    @Override
    public void setGuiYPos(int guiYPos) {
        this.guiYPos = guiYPos;
    }

    @Override
    public boolean isLoadedToClient() {
        return this.loadedToClient;
    }

    @Override
    public void setLoadedToClient(boolean loadedToClient) {
        this.loadedToClient = loadedToClient;
    }

    /**
     * Writes every field except loadedToClient under keys that deserializeNBT reads back by the
     * same names; for example, a guiXPos of -50 is saved under guiXPos and restored as -50.
     */
    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("guiColor", this.guiColor);
        nbt.func_74768_a("guiOrientation", this.guiOrientation);
        nbt.func_74768_a("guiStyle", this.guiStyle);
        nbt.func_74768_a("guiXPos", this.guiXPos);
        nbt.func_74768_a("guiYPos", this.guiYPos);
        nbt.func_74757_a("isSimpleGui", this.isSimpleGui);
        return nbt;
    }

    /**
     * Overwrites the six saved fields from the tag, replacing the defaults set at construction.
     */
    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.guiColor = nbt.func_74762_e("guiColor");
        this.guiOrientation = nbt.func_74762_e("guiOrientation");
        this.guiStyle = nbt.func_74762_e("guiStyle");
        this.guiXPos = nbt.func_74762_e("guiXPos");
        this.guiYPos = nbt.func_74762_e("guiYPos");
        this.isSimpleGui = nbt.func_74767_n("isSimpleGui");
    }
}
