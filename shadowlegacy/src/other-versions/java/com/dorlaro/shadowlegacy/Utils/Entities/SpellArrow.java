/*
 * An arrow that carries a SpellContainer, casts it where it lands, and passes the container to the
 * client as extra spawn data. The container travels as its serialised text, written one char at a
 * time. The client reads chars until the buffer runs out, then parses the collected text back into
 * NBT. Only arrows whose shooter is a player cast: a hit on a living entity goes to
 * entityClickCast, and a block hit goes to blockCast.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import com.dorlaro.shadowlegacy.Spells.SpellContainer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class SpellArrow extends ArrowEntity implements IEntityAdditionalSpawnData {
    /**
     * Null for arrows built without a container or when the client could not parse the spawn data;
     * such arrows only do the inherited arrow behaviour on a hit.
     */
    private SpellContainer container;

    public SpellArrow(World worldIn, double x, double y, double z, SpellContainer container) {
        super(worldIn, x, y, z);
        this.container = container;
    }

    public SpellArrow(World worldIn, LivingEntity shooter, SpellContainer container) {
        super(worldIn, shooter);
        this.container = container;
    }

    public void writeSpawnData(PacketBuffer buffer) {
        String s = this.container.serialise().toString();
        for(char c : s.toCharArray())
            buffer.writeChar(c);
    }

    public void readSpawnData(PacketBuffer additionalData) {
        StringBuilder builder = new StringBuilder();
        try {
            // No length is written, so the loop ends only when readChar throws at the end of the
            // buffer; that exception is the normal exit.
            while (true) {
                builder.append(additionalData.readChar());
            }
        }catch(Exception e){
            try {
                // A parse failure is swallowed and leaves container null, so the arrow casts
                // nothing.
                this.container = SpellContainer.createFromNbt(JsonToNBT.func_180713_a(builder.toString()));
            }catch(Exception e2){}
        }
    }

    public SpellArrow(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public SpellArrow(World worldIn, LivingEntity shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn) {
        super.func_184549_a(raytraceResultIn);
        if(this.container != null){
            Entity e = this.func_212360_k();
            if(e instanceof PlayerEntity) {
                if (raytraceResultIn instanceof EntityRayTraceResult) {
                    EntityRayTraceResult result = (EntityRayTraceResult) raytraceResultIn;
                    Entity target = result.func_216348_a();
                    if (target instanceof LivingEntity) {
                        this.container.entityClickCast((PlayerEntity) e, (LivingEntity)target, false);
                    }
                } else if (raytraceResultIn instanceof BlockRayTraceResult && this.field_70254_i) {
                    BlockRayTraceResult result = (BlockRayTraceResult) raytraceResultIn;
                    BlockPos pos = result.func_216350_a();
                    this.container.blockCast((PlayerEntity) e, pos, result.func_216354_b(), false);
                }
            }
        }
    }
}
