// Stand-in for Forge's FMLPreInitializationEvent so that the mod runs without Minecraft.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

/** First lifecycle event: carries where the mod keeps its configuration. */
public class FMLPreInitializationEvent extends FMLStateEvent {
	private final File configDirectory;
	private final String modId;

	public FMLPreInitializationEvent(File configDirectory, String modId, Side side) {
		super(side);
		this.configDirectory = configDirectory;
		this.modId = modId;
	}

	/** {@code <config directory>/<modid>.cfg} */
	public File getSuggestedConfigurationFile() {
		return new File(configDirectory, modId + ".cfg");
	}
}
