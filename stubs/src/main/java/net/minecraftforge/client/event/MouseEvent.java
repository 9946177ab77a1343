// Stand-in for Forge's MouseEvent so that the mod runs without Minecraft.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired on the client for each mouse event outside screens; cancel to stop the game from using it. */
@Cancelable
public class MouseEvent extends Event {
	private final int dwheel;

	/** @param button -1 for no button (a wheel turn or a move); the mod only asks for the wheel */
	public MouseEvent(int dwheel, int button, boolean buttonstate) {
		this.dwheel = dwheel;
	}

	public int getDwheel() {
		return dwheel;
	}
}
