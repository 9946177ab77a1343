/*
 * Reads mod settings from a Forge configuration file into static and per-ore fields: ore
 * generation for each ore entry, two gameplay switches, and the dimension id used for instances.
 * Each field's current value serves as its default, so the file only overrides what it lists. The
 * file is saved at the end even if reading failed part way.
 */
package com.dorlaro.shadowlegacy.Utils.Config;

import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.WorldGen.OreEntry;

import java.io.File;

import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;

public class MainConfigFile {

    public static void init(File configFile) {
        // String.replace swaps every occurrence of "shadowlegacy" in the absolute path, so a
        // parent folder with that name is renamed in the path too.
        configFile = new File(configFile.getAbsolutePath().replace("shadowlegacy", "Shadow Legacy"));
        Configuration config = new Configuration(configFile);
        try {
            config.load();

            // World Gen
            for (OreEntry o : OreEntry.ores) {
                String name = "World Gen " + o.name;
                o.enabled = config.get(name, "Enabled", true).getBoolean(true);
                o.perChunk = config.get(name, "Ore clusters per Chunk", o.perChunk).getInt(o.perChunk);
                o.perCluster = config.get(name, "Ore blocks per cluster", o.perCluster).getInt(o.perCluster);
                o.min = config.get(name, "Minimum Y for ore spawn", o.min).getInt(o.min);
                o.max = config.get(name, "Maximum Y for ore spawn", o.max).getInt(o.max);
            }

            // Gameplay
            MainClass.requireResearch = config.get("Gameplay", "Research Required", true).getBoolean(true);
            MainClass.blastingDamage = config.get("Gameplay", "Blasting Damages Blocks", false).getBoolean(false);

            // WorldGen Instances
            int val = DimensionManager.getNextFreeDimId();
            // The default is whatever free id Forge reports at this moment; once saved, the stored
            // id is reused on later loads.
            DimensionInstanceSafe.DIM_ID = config.get("World Gen Instances", "Instance Dimension ID", val).getInt(val);
        } catch (Exception e) {
            // Failed to load
        } finally {
            config.save();
        }
    }


}
