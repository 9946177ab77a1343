// Stand-in for Minecraft's Material so that the mod runs without Minecraft.
package net.minecraft.block.material;

/** What a block is made of: solid or not, replaceable or not. */
public class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false, true);
	/** GROUND */
	public static final Material field_151578_c = new Material(true, false);
	/** WOOD */
	public static final Material field_151575_d = new Material(true, false);
	/** ROCK */
	public static final Material field_151576_e = new Material(true, false).func_76221_f();
	/** IRON */
	public static final Material field_151573_f = new Material(true, false).func_76221_f();
	/** WATER */
	public static final Material field_151586_h = new Material(false, true);
	/** FIRE */
	public static final Material field_151581_o = new Material(false, true);
	/** VINE */
	public static final Material field_151582_l = new Material(false, true);
	/** SAND */
	public static final Material field_151595_p = new Material(true, false);
	/** GLASS */
	public static final Material field_151592_s = new Material(true, false);

	private final boolean solid, replaceable;
	private boolean requiresNoTool = true;

	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	/** setRequiresTool: only the right tool harvests blocks of it */
	protected Material func_76221_f() {
		this.requiresNoTool = false;
		return this;
	}

	/** isToolNotRequired */
	public boolean func_76229_l() { return requiresNoTool; }

	/** isSolid */
	public boolean func_76220_a() { return solid; }

	/** isReplaceable */
	public boolean func_76222_j() { return replaceable; }
}
