/*
 * A thrown spell projectile that casts its SpellContainer's spell on whatever it hits, with its
 * flight taken from the container's modifiers. setSpellContainer derives the RANGE and LOBBING
 * flags and the particle colour, and the thrower constructor, the spawn data and the saved NBT all
 * install their container through it. The update override ends the projectile after 400 or 500
 * counted ticks, spawns coloured particles on the client and, for GRAVITY_WELL spells on the
 * server, pushes nearby living entities.
 */
package com.dorlaro.shadowlegacy.Utils.Entities;

import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.Spells.ESpell;
import com.dorlaro.shadowlegacy.Spells.ESpellModifier;
import com.dorlaro.shadowlegacy.Spells.SpellContainer;
import com.dorlaro.shadowlegacy.Utils.Entries.Entities;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

public class SpellProjectile extends ProjectileItemEntity implements IEntityAdditionalSpawnData {
    private static AxisAlignedBB gravityBox = new AxisAlignedBB(-5.0d, -5.0d, -5.0d, 5.0d, 5.0d, 5.0d);

    private SpellContainer container;
    /**
     * ranged raises the lifetime limit from 400 to 500, and lobbing keeps the inherited gravity;
     * both stay false until a container is set.
     */
    private boolean ranged;
    private boolean lobbing;

    double r = 0.0d, g = 0.0d, b = 0.0d;

    public SpellProjectile(World worldIn) {
        super(Entities.SPELL_PROJECTILE_ENTITY, worldIn);
        this.container = null;
        this.ranged = false;
        this.lobbing = false;
    }

    public SpellProjectile(World worldIn, LivingEntity throwerIn, SpellContainer container) {
        super(Entities.SPELL_PROJECTILE_ENTITY, throwerIn, worldIn);
        this.setSpellContainer(container);
    }

    public SpellProjectile(World worldIn, double x, double y, double z) {
        super(Entities.SPELL_PROJECTILE_ENTITY, x, y, z, worldIn);
        this.container = null;
        this.ranged = false;
        this.lobbing = false;
    }

    public SpellProjectile(EntityType<SpellProjectile> spellProjectileEntityType, World world) {
        super(spellProjectileEntityType, world);
        this.container = null;
        this.ranged = false;
        this.lobbing = false;
    }

    private void setSpellContainer(SpellContainer container){
        this.container = container;
        this.ranged = container.modifierList.contains(ESpellModifier.RANGE);
        this.lobbing = container.modifierList.contains(ESpellModifier.LOBBING);
        Color c = container.spell.color;
        // Each 0 to 255 channel becomes a fraction for the particle colour, so green 128 gives
        // 128/255, about 0.502.
        this.r = c.getRed()/255.0d;
        this.g = c.getGreen()/255.0d;
        this.b = c.getBlue()/255.0d;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        LivingEntity e = this.func_85052_h();
        // Casting needs both a thrower and a container, and the thrower is cast to PlayerEntity;
        // an entity hit passes the hit entity, a block hit passes the position and face, and both
        // pass the container's potency.
        if (e != null && this.container != null) {
            if(result.func_216346_c()== RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult eResult = (EntityRayTraceResult) result;
                this.container.spell.cast((PlayerEntity) e, eResult.func_216348_a(), this.container.potency);
            }else if(result.func_216346_c()== RayTraceResult.Type.BLOCK){
                BlockRayTraceResult bResult = (BlockRayTraceResult) result;
                this.container.spell.cast((PlayerEntity) e, bResult.func_216350_a(), bResult.func_216354_b(), this.container.potency);
            }
        }
        // Other spells send entity event byte 3 and are removed where field_72995_K is false. A
        // gravity well, or a projectile with no container, is given a zero Vec3d instead and keeps
        // existing, so its pull goes on until the lifetime check ends it.
        if(this.container != null && this.container.type != ESpell.GRAVITY_WELL) {
            if (!this.field_70170_p.field_72995_K) {
                this.field_70170_p.func_72960_a(this, (byte) 3);
                this.func_70106_y();
            }
        }else{
            this.func_213317_d(new Vec3d(0.0d, 0.0d, 0.0d));
        }
    }

    /**
     * Each char takes two bytes and no length is written, so readSpawnData has to read to the end
     * of the buffer.
     */
    public void writeSpawnData(PacketBuffer buffer) {
        String s = this.container.serialise().toString();
        for(char c : s.toCharArray())
            buffer.writeChar(c);
    }

    public void readSpawnData(PacketBuffer additionalData) {
        StringBuilder builder = new StringBuilder();
        try {
            // Reads until readChar throws at the end of the buffer. If parsing then fails,
            // container stays null, and the null check in the update calls func_70106_y.
            while (true) {
                builder.append(additionalData.readChar());
            }
        }catch(Exception e){
            try{
                this.setSpellContainer(SpellContainer.createFromNbt(JsonToNBT.func_180713_a(builder.toString())));
            }catch(Exception e2){}
        }
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151059_bz;
    }

    @Override
    public void func_213281_b(CompoundNBT compound){
        super.func_213281_b(compound);
        // Saved under "sl:spell"; on load it goes back through setSpellContainer, so the flags and
        // colour are rebuilt rather than stored.
        compound.func_218657_a("sl:spell", this.container.serialise());
    }

    @Override
    public void func_70037_a(CompoundNBT compound){
        super.func_70037_a(compound);
        this.setSpellContainer(SpellContainer.createFromNbt(compound.func_74775_l("sl:spell")));
    }

    @Override
    public boolean func_189652_ae() {
        // With a container, non-lobbing spells return true here and 0.0F below, while lobbing
        // spells return false here and the inherited value below.
        if(this.container != null)
            return !this.lobbing;
        return super.func_189652_ae();
    }

    @Override
    protected float func_70185_h() {
        if(this.container != null){
            return (this.lobbing ? super.func_70185_h() : 0.0F);
        }
        return super.func_70185_h();
    }

    @Override
    public void func_70071_h_(){

        // With RANGE the entity is removed once field_70173_aa reaches 500, otherwise at 400; with
        // no container it is removed at once. The rest of the method and the super call still run.
        if(this.field_70173_aa >= (this.ranged ? 500 : 400) || this.container == null)
            this.func_70106_y();

        if(this.container != null){
            if(this.field_70170_p.field_72995_K) {
                if(this.field_70173_aa > 0){
                    // Client side: from the first counted tick on, every third value of
                    // field_70173_aa spawns two particles at the entity's coordinates in the
                    // container's colour.
                    if(this.field_70173_aa % 3 == 0){
                        for(int i = 0; i < 2; i++) {
                            Minecraft.func_71410_x().field_71452_i.func_199280_a(ShadowLegacy.proxy.spellParticleData, this.func_226277_ct_(),
                                    this.func_226278_cu_(), this.func_226281_cx_(), this.r, this.g, this.b);
                        }
                    }
                }
            }else{
                if(this.container.type == ESpell.GRAVITY_WELL && this.func_85052_h() != null){
                    PlayerEntity caster = (PlayerEntity) this.func_85052_h();
                    int potency = this.container.potency;
                    // pScale is 2 plus potency, so potency 3 gives 5, applied to gravityBox before
                    // the box is placed at this projectile's position.
                    int pScale = 2 + potency;
                    for(LivingEntity t : this.field_70170_p.func_217357_a(LivingEntity.class, gravityBox.func_186662_g(pScale).func_186670_a(this.func_180425_c()))){
                        Vec3d vec = t.func_174791_d();
                        vec = vec.func_72444_a(this.func_174791_d()).func_72432_b();

                        // Each component of vec is divided by mod, so a component of 1.0 adds
                        // 0.125.
                        int mod = 8;

                        // A zero-amount damage call attributed to the caster hits every target in
                        // range, players included.
                        t.func_70097_a(DamageSource.func_76365_a(caster), 0.0f);
                        if((t instanceof PlayerEntity)){
                            // Players move only when func_71219_W() is true and func_225608_bj_()
                            // is true for them; the SEntityVelocityPacket then sends the new
                            // velocity to that player's own client.
                            if(t.func_130014_f_().func_73046_m().func_71219_W()) {
                                if(t.func_225608_bj_()) {
                                    t.func_70024_g(vec.field_72450_a / mod, vec.field_72448_b / mod, vec.field_72449_c / mod);
                                    ((ServerPlayerEntity)t).field_71135_a.func_147359_a(new SEntityVelocityPacket(t));
                                }
                            }
                        }else{
                            t.func_70024_g(vec.field_72450_a / mod, vec.field_72448_b / mod, vec.field_72449_c / mod);
                        }
                    }

                    // Adds 7 to field_70173_aa on every server update of a gravity well, so the
                    // 400 or 500 limit is reached in far fewer calls.
                    this.field_70173_aa += 7;
                }
            }
        }

        super.func_70071_h_();
    }

    @Override
    public void func_70103_a(byte id){

    }

    public IPacket<?> func_213297_N() {
        // Forge's spawn packet carries the writeSpawnData payload to the client so that
        // readSpawnData can rebuild the container there.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
