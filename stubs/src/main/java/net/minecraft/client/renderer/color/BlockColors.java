// Stand-in for Minecraft's BlockColors so that the mod runs without Minecraft.
package net.minecraft.client.renderer.color;

import java.util.IdentityHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Block tint handlers by block; answers tints through them (-1 = no tint). */
public class BlockColors {
    private final Map<Block, IBlockColor> handlers = new IdentityHashMap<>();

    /** registerBlockColorHandler */
    public void func_186722_a(IBlockColor handler, Block... blocks) {
        for (Block b : blocks) handlers.put(b, handler);
    }

    /** colorMultiplier */
    public int func_186724_a(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos, int tintIndex) {
        IBlockColor h = handlers.get(state.func_177230_c());
        return h == null ? -1 : h.func_186720_a(state, world, pos, tintIndex);
    }
}
