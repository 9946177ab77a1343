// Stand-in for Minecraft's EntityEquipmentSlot so that the mod runs without Minecraft.
package net.minecraft.inventory;

/** The hand and armour slots of a living entity. */
public enum EntityEquipmentSlot {
	MAINHAND(0),
	OFFHAND(1),
	FEET(0),
	LEGS(1),
	CHEST(2),
	HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index) {
		this.index = index;
	}

	/** getIndex: index within its type (armour: 0 feet .. 3 head) */
	public int func_188454_b() { return index; }
}
