// Stand-in for Minecraft's ModelResourceLocation so that the mod runs without Minecraft.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/** A model name: "domain:path#variant". */
public class ModelResourceLocation extends ResourceLocation {
    /** variant */
    private final String field_177560_a;

    public ModelResourceLocation(String pathIn, String variantIn) {
        this(new ResourceLocation(pathIn), variantIn);
    }

    public ModelResourceLocation(ResourceLocation location, String variantIn) {
        super(location.func_110624_b(), location.func_110623_a());
        // An empty variant stays empty in this stub, while Minecraft's ModelResourceLocation turns
        // an empty variant, like a null one, into "normal".
        this.field_177560_a = variantIn == null ? "normal" : variantIn.toLowerCase(java.util.Locale.ROOT);
    }

    public ModelResourceLocation(String pathIn) {
        this(pathIn.contains("#") ? pathIn.substring(0, pathIn.indexOf('#')) : pathIn,
                pathIn.contains("#") ? pathIn.substring(pathIn.indexOf('#') + 1) : "normal");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && super.equals(o) && field_177560_a.equals(((ModelResourceLocation) o).field_177560_a);
    }

    @Override
    public int hashCode() { return 31 * super.hashCode() + field_177560_a.hashCode(); }

    @Override
    public String toString() { return super.toString() + '#' + field_177560_a; }
}
