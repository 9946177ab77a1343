// Stand-in for Forge's ClientRegistry so that the mod runs without Minecraft.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> RENDERERS = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();

	/** Adds a key binding to the game's controls. */
	public static void registerKeyBinding(KeyBinding key) {
		// Bindings go to this class's own list with repeats dropped; Forge appends them to the
		// game settings' key array without that check.
		if (!KEY_BINDINGS.contains(key)) KEY_BINDINGS.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(KEY_BINDINGS);
	}

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
		RENDERERS.put(tileEntityClass, specialRenderer);
	}

	@Nullable
	public static TileEntitySpecialRenderer<? extends TileEntity> getSpecialRenderer(Class<? extends TileEntity> tileEntityClass) {
		return RENDERERS.get(tileEntityClass);
	}
}
