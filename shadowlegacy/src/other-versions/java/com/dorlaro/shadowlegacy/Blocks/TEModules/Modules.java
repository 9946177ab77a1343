package com.dorlaro.shadowlegacy.Blocks.TEModules;

import com.dorlaro.shadowlegacy.Blocks.TEModules.Items.ItemHandlerModule;

import java.util.HashMap;
import java.util.Map;

/*
    Every TEModule must be registered here to be serialized/deserialized
*/
public class Modules {
    /**
     * The key must equal the class's getHandlerId(), since that string is both saved and looked
     * up.
     */
    public static Map<String, Class<? extends TEModule>> modules = new HashMap<>();
    static {
        //Register modules
        modules.put(ItemHandlerModule.handlerID, ItemHandlerModule.class);
    }
}
