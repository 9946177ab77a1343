package com.dorlaro.shadowlegacy.Blocks.TEModules;

//Not all modules will need this
//This is the interface any module needs to have in order for it to tick with their defined tileentity
//Note that there is no data associated with each tick, any data must be store internally
public interface ITickingModule {
    /**
     * Takes no arguments, so a module needing the world or its tile entity must keep its own
     * reference.
     */
    void onTick();
}
