// Stand-in for Forge's JsonContext so that the mod runs without Minecraft.
package net.minecraftforge.common.crafting;

/** The mod a recipe file belongs to, for names written without a domain. */
public class JsonContext {
	private final String modId;

	public JsonContext(String modId) {
		this.modId = modId;
	}

	public String appendModId(String data) {
		return data.indexOf(':') == -1 ? modId + ":" + data : data;
	}
}
