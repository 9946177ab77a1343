/*
 * Mouse-area tests and ray casts from the player's view. One method traces blocks along the look
 * vector out to a reach. Another picks a target, preferring a nearer living entity over the block
 * hit. The last turns a pitch and yaw into a direction vector.
 */
package com.dorlaro.shadowlegacy.Utils.Helpers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class InputHelper {

    public static boolean mouseInArea(double mouseX, double mouseY, int x1, int y1, int x2, int y2){
        // Lower bounds are inclusive and upper bounds exclusive, so a 10-wide area at x1 = 0
        // accepts 0 up to but not including 10.
        return mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;
    }

    public static BlockRayTraceResult rayTrace(PlayerEntity player, double blockReachDistance, float partialTicks) {
        Vec3d eyePos = player.func_174824_e(partialTicks);
        Vec3d look = player.func_70676_i(partialTicks);
        // end = eyePos + look * reach; the trace uses collision shapes and ignores fluids.
        Vec3d end = eyePos.func_72441_c(look.field_72450_a * blockReachDistance, look.field_72448_b * blockReachDistance, look.field_72449_c * blockReachDistance);
        RayTraceContext context = new RayTraceContext(eyePos, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, player);
        return player.field_70170_p.func_217299_a(context);
    }

    public static RayTraceResult getMouseOver(PlayerEntity player, double range, float partialTicks) {
        Entity entity = player;

        if (entity != null && player.field_70170_p != null) {
            BlockRayTraceResult objectMouseOver = rayTrace(player, range, partialTicks);
            Vec3d eyePos = entity.func_174824_e(partialTicks);
            boolean beyondReach = false;
            int i = 3;
            // Starts at range squared. If the block trace returns a result, this becomes the
            // squared distance to that hit, so an entity must be nearer than the block to win.
            double distSq = range;
            distSq = distSq * distSq;

            if (objectMouseOver != null) {
                distSq = objectMouseOver.func_216347_e().func_72436_e(eyePos);
            }

            Vec3d look = entity.func_70676_i(1.0F);
            Vec3d end = eyePos.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
            float f = 1.0F;
            // The player's box is stretched by look * range and grown by 1 on every side, so
            // entities near the ray are tested.
            AxisAlignedBB searchBox = entity.func_174813_aQ().func_216361_a(look.func_186678_a(range)).func_72314_b(1.0D, 1.0D, 1.0D);
            EntityRayTraceResult entityHit = ProjectileHelper.func_221273_a(entity, eyePos, end, searchBox, (target) ->
            {
                return !target.func_175149_v() && target.func_70067_L();
            }, distSq);
            if (entityHit != null) {
                Entity hitEntity = entityHit.func_216348_a();
                Vec3d hitVec = entityHit.func_216347_e();
                double entityDistSq = eyePos.func_72436_e(hitVec);

                if (beyondReach && entityDistSq > 9.0D) {
                    objectMouseOver = BlockRayTraceResult.func_216352_a(hitVec, Direction.func_210769_a(look.field_72450_a, look.field_72448_b, look.field_72449_c), new BlockPos(hitVec));
                } else if (entityDistSq < distSq || objectMouseOver == null) {
                    if (hitEntity instanceof LivingEntity) {
                        return entityHit;
                    }
                }
            }

            return objectMouseOver;
        } else {
            return null;
        }
    }

    public static Vec3d getVectorForRotation(float pitch, float yaw) {
        // Converts degrees to radians with yaw negated. Pitch 0, yaw 0 gives (0, 0, 1); yaw 90
        // gives yawRad -π/2 and so (-1, 0, 0); pitch 90 gives y = -1.
        float pitchRad = pitch * ((float) Math.PI / 180F);
        float yawRad = -yaw * ((float) Math.PI / 180F);
        float cosYaw = MathHelper.func_76134_b(yawRad);
        float sinYaw = MathHelper.func_76126_a(yawRad);
        float cosPitch = MathHelper.func_76134_b(pitchRad);
        float sinPitch = MathHelper.func_76126_a(pitchRad);
        return new Vec3d((double)(sinYaw * cosPitch), (double)(-sinPitch), (double)(cosYaw * cosPitch));
    }
}
