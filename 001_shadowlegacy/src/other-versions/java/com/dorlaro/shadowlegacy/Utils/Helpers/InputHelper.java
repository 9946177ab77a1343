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
        return mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;
    }

    public static BlockRayTraceResult rayTrace(PlayerEntity player, double blockReachDistance, float partialTicks) {
        Vec3d vec3d = player.func_174824_e(partialTicks);
        Vec3d vec3d1 = player.func_70676_i(partialTicks);
        Vec3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * blockReachDistance, vec3d1.field_72448_b * blockReachDistance, vec3d1.field_72449_c * blockReachDistance);
        RayTraceContext context = new RayTraceContext(vec3d, vec3d2, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, player);
        BlockRayTraceResult blockraytraceresult = player.field_70170_p.func_217299_a(context);
        return blockraytraceresult;
    }

    public static RayTraceResult getMouseOver(PlayerEntity player, double range, float partialTicks) {
        Entity entity = player;

        if (entity != null && player.field_70170_p != null) {
            BlockRayTraceResult objectMouseOver = rayTrace(player, range, partialTicks);
            Vec3d vec3d = entity.func_174824_e(partialTicks);
            boolean flag = false;
            int i = 3;
            double d1 = range;
            d1 = d1 * d1;

            if (objectMouseOver != null) {
                d1 = objectMouseOver.func_216347_e().func_72436_e(vec3d);
            }

            Vec3d vec3d1 = entity.func_70676_i(1.0F);
            Vec3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * range, vec3d1.field_72448_b * range, vec3d1.field_72449_c * range);
            float f = 1.0F;
            AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_216361_a(vec3d1.func_186678_a(range)).func_72314_b(1.0D, 1.0D, 1.0D);
            EntityRayTraceResult entityraytraceresult = ProjectileHelper.func_221273_a(entity, vec3d, vec3d2, axisalignedbb, (p_215312_0_) ->
            {
                return !p_215312_0_.func_175149_v() && p_215312_0_.func_70067_L();
            }, d1);
            if (entityraytraceresult != null) {
                Entity entity1 = entityraytraceresult.func_216348_a();
                Vec3d vec3d3 = entityraytraceresult.func_216347_e();
                double d2 = vec3d.func_72436_e(vec3d3);

                if (flag && d2 > 9.0D) {
                    objectMouseOver = BlockRayTraceResult.func_216352_a(vec3d3, Direction.func_210769_a(vec3d1.field_72450_a, vec3d1.field_72448_b, vec3d1.field_72449_c), new BlockPos(vec3d3));
                } else if (d2 < d1 || objectMouseOver == null) {
                    if (entity1 instanceof LivingEntity) {
                        return entityraytraceresult;
                    }
                }
            }

            return objectMouseOver;
        } else {
            return null;
        }
    }

    public static Vec3d getVectorForRotation(float pitch, float yaw) {
        float f = pitch * ((float) Math.PI / 180F);
        float f1 = -yaw * ((float) Math.PI / 180F);
        float f2 = MathHelper.func_76134_b(f1);
        float f3 = MathHelper.func_76126_a(f1);
        float f4 = MathHelper.func_76134_b(f);
        float f5 = MathHelper.func_76126_a(f);
        return new Vec3d((double)(f3 * f4), (double)(-f5), (double)(f2 * f4));
    }
}
