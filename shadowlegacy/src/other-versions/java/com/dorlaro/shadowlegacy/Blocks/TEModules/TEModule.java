package com.dorlaro.shadowlegacy.Blocks.TEModules;

import net.minecraft.nbt.CompoundNBT;

//Want to break up tile entities abilities into different modules so TEs can easily share code
public interface TEModule {
    //This string is used as a lookup in the deserialized
    String getHandlerId();

    /**
     * Should write under getHandlerId() so it leaves other modules' data untouched.
     */
    void serialize(CompoundNBT nbt);

    //This function needs reflection, so you need to register all implementations of this interface in the Modules class
    void deserialize(CompoundNBT nbt);
}
