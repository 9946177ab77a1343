/*
 * Holds the ingredient stacks and animation state of a ritual block and runs the ritual on the
 * server tick. onActivate checks the level cost or the recipe and moves the state from NORMAL to
 * SUCCESS, FAIL or STANDBY. Each later tick advances height and angle values for the chosen ritual
 * and pushes them to clients through updateClient. When a sequence ends, finish grants mana or
 * drops the recipe results, removes the block on success, and returns the state to NORMAL.
 * writeSynced and readSynced store the same fields, with the stacks kept in a "cap:items" list.
 */
package com.dorlaro.shadowlegacy.Blocks.Ritual;

import com.dorlaro.shadowlegacy.TileEntities.ShadowTileEntity;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataObjectives;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;
import com.dorlaro.shadowlegacy.Utils.ModHelper;
import com.dorlaro.shadowlegacy.Utils.Objectives.EObjective;
import com.dorlaro.shadowlegacy.Utils.Recipes.RitualRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.util.Constants;

public class RitualTE extends ShadowTileEntity implements ITickable{
    
    /**
     * Ingredients used for recipe lookup; for SEED the count of the first stack becomes the count
     * of every result.
     */
    private List<ItemStack> stacks = new ArrayList<>();
    
    /**
     * UUID string of the player who paid for a MANA ritual, read in finish to pick whose maximum
     * mana grows; empty until a MANA activation succeeds.
     */
    protected String playerID = "";
    
    /**
     * Null means no ritual; only the SUCCESS branch of the tick switches on it.
     */
    protected ERitual ritual = null;
    
    /**
     * Spin angle in degrees, advanced by one per tick and wrapped below 360 before any
     * ritual-specific boost is added, so the value sent can briefly exceed 359.
     */
    protected int rotAng = 0;
    
    protected ERitualState state = ERitualState.NORMAL;
    
    /**
     * Vertical offset of the animation; every sequence starts and ends at 0.
     */
    protected int heightAdj = 0;
    
    protected int xAng = 0;
    
    protected int zAng = 0;
    
    /**
     * Direction of the vertical move; fail, standby and setupRitualProcess all set it true before
     * a sequence starts.
     */
    private boolean goingUp = true;
    
    protected double laserHeight = 0;
    
    /**
     * The failure bob goes one step up and one step below zero, so it lasts three ticks.
     */
    private final int maxFail = 1;
    
    private final int failMoveAmt = 1;
    
    /**
     * 45 is five steps of successMoveAmt, so the 9-per-tick rituals reach it exactly; DEFUSE, SEED
     * and RESEARCH step by 1 and take 45 ticks.
     */
    private final int maxSuccess = 45;
    
    private final int successMoveAmt =9;
    
    private final int rotSpeed = 8;
    
    /**
     * True while a success sequence is in its vertical phase, false while it rotates.
     */
    private boolean moveSuccess = true;
    
    /**
     * Marks the second half of the rotation phase; TRANSMUTE and FUSE also use it to tell the
     * rising pass from the falling one.
     */
    private boolean reverse = false;
    
    public RitualTE(){ }

    @Override
    public void func_73660_a() {
        // Work runs only in the server world; clients get the values through updateClient.
        if(!field_145850_b.field_72995_K){
            rotAng++;
            if(rotAng >= 360) rotAng-=360;
            // Trace after fail: goingUp starts true, heightAdj goes to 1 (flips down), 0, then -1
            // (flips up), so the check below sees goingUp with -1, resets and finishes on the
            // third tick.
            if(state == ERitualState.FAIL || state == ERitualState.STANDBY){
                heightAdj += (goingUp? 1 : -1)*failMoveAmt;
                if(Math.abs(heightAdj) == maxFail) goingUp = !goingUp;
                if(goingUp && heightAdj == -maxFail){
                    heightAdj = 0;
                    finish();
                }
            }
            else if(state == ERitualState.SUCCESS){
                // The laser grows by 0.2 per tick through every success sequence and is zeroed in
                // finish.
                laserHeight += .2;
                switch(ritual){
                    // MANA rises to 45 in five ticks, turns both angles up by 8 per tick to 720
                    // over 90 ticks and back to 0, then descends; goingUp is true at the start and
                    // heightAdj is 45 while turning, so the 0 check below fires only at the end of
                    // the descent.
                    case MANA:
                        if(moveSuccess){
                            heightAdj += (goingUp? 1 : -1)*successMoveAmt;
                            if(Math.abs(heightAdj) == maxSuccess){ moveSuccess = false; goingUp = false; }
                        } else {
                            if(!reverse){
                                xAng += rotSpeed;
                                zAng += rotSpeed;
                                if(xAng >= 360*2) reverse = true;
                            } else {
                                xAng -= rotSpeed;
                                zAng -= rotSpeed;
                                if(xAng <= 0) moveSuccess = true;
                            }
                        }
                        if(!goingUp && heightAdj == 0) finish();
                        break;
                    // TRANSMUTE rises to 45, tips xAng to 96 in 12 ticks, turns zAng to 184 in 23
                    // ticks, then descends; at 0 it returns to rotation with goingUp false,
                    // lowering xAng by 4 and zAng by 8 until xAng hits 0 after 24 ticks, which
                    // sets reverse and lets the check below finish on that tick.
                    case TRANSMUTE:
                        if(moveSuccess){
                            heightAdj += (goingUp? 1 : -1)*successMoveAmt;
                            // The heightAdj 0 test only stops the descent, since the first rising
                            // step already leaves 0.
                            if(heightAdj == maxSuccess || (heightAdj == 0 && !reverse)) moveSuccess = false;
                        } else {
                            if(!reverse){
                                if(goingUp){
                                    xAng+=rotSpeed;
                                    if(xAng>=90) reverse = true;
                                }else{
                                    xAng-=rotSpeed/2;
                                    zAng-=rotSpeed;
                                    if(xAng<=0) reverse = true;
                                }
                            }
                            else {
                                zAng+=rotSpeed;
                                if(zAng>=180){
                                    reverse = false;
                                    goingUp = false;
                                    moveSuccess = true;
                                }
                            }
                        }
                        if(!goingUp &&reverse&& heightAdj == 0) finish();
                        break;
                    // FUSE rises to 45, turns xAng and then zAng up by 16 per tick to 368 each,
                    // winds them back to 0 in the same order, then descends; reaching 0 with
                    // reverse still set finishes here, so no check follows the switch.
                    case FUSE:
                        if(moveSuccess){
                            heightAdj += (goingUp? 1 : -1)*successMoveAmt;
                            if(heightAdj == maxSuccess || (heightAdj == 0 && reverse)) {
                                moveSuccess = false;
                                if(reverse) finish();
                            }
                        } else {
                            if(!reverse){
                                if(xAng<360) xAng+=rotSpeed*2;
                                else{
                                    if(zAng<360) zAng+=rotSpeed*2;
                                    else reverse = true;
                                }
                            } else {
                                if(xAng>0) xAng-=rotSpeed*2;
                                else{
                                    if(zAng>0) zAng-=rotSpeed*2;
                                    else{
                                        goingUp = false;
                                        moveSuccess = true;
                                    }
                                }
                            }
                        }
                        break;
                    // DEFUSE moves one unit per tick: it rises over 45 ticks, turns both angles to
                    // 360 and back, and descends; goingUp turns false at the top, so the 0 test
                    // finishes only on the way down.
                    case DEFUSE:
                        if(moveSuccess){
                            heightAdj += (goingUp? 1 : -1)*1;
                            if(heightAdj == maxSuccess || (heightAdj == 0 && !goingUp)) {
                                moveSuccess = false;
                                if(!goingUp) finish();
                                goingUp = false;
                            }
                        } else {
                            if(!reverse){
                                if(xAng<360){ xAng+=rotSpeed; zAng+=rotSpeed; }
                                else reverse = true;
                            } else {
                                if(xAng>0){ xAng-=rotSpeed; zAng-=rotSpeed; }
                                else moveSuccess = true;
                            }
                        }
                        // The spin boost is the square of the whole number of 9-unit steps in
                        // heightAdj: 45 gives 5*5=25 extra degrees per tick, 20 gives 2*2=4, and
                        // below 9 it adds nothing.
                        rotAng+=heightAdj/successMoveAmt*(heightAdj/successMoveAmt);
                        break;
                    // Same timing as DEFUSE, but zAng turns opposite to xAng and the spin boost
                    // applies only during the vertical phase.
                    case SEED:
                    case RESEARCH:
                        if(moveSuccess){
                            heightAdj += (goingUp? 1 : -1)*1;
                            rotAng+=heightAdj/successMoveAmt*(heightAdj/successMoveAmt);
                            if(heightAdj == maxSuccess || (heightAdj == 0 && !goingUp)){
                                moveSuccess = false;
                                if(!goingUp) finish();
                                goingUp = false;
                            }
                        } else {
                            if(!reverse){
                                if(xAng<360){ xAng+=rotSpeed; zAng-=rotSpeed; }
                                else reverse = true;
                            } else {
                                if(xAng>0){ xAng-=rotSpeed; zAng+=rotSpeed; }
                                else moveSuccess =true;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Sent every server tick, in any state.
            updateClient();
        }
    }
    
    public void finish(){
        // Angles, height and laser are cleared before the state check, so a failed or standby
        // sequence also resets its visuals; only SUCCESS grants a result.
        resetAnimations();
        if(state == ERitualState.SUCCESS){
            if(ritual==ERitual.MANA){
                // Adds ManaClass.multi to the recorded player's maximum mana and marks the saved
                // data dirty so the change is saved.
                SavedDataMana savedData = SavedDataMana.get(field_145850_b);
                IMana mana = savedData.getManaInstance(playerID);
                mana.setMaxMana(mana.getMaxMana()+ManaClass.multi);
                savedData.func_76185_a();
            }else{
                // The recipe is matched against this entity, so the stacks and ritual must still
                // be intact here; they are cleared only after the results drop.
                RitualRecipe recipe = RitualRecipe.getRecipe(this);
                if(recipe != null){
                    for(ItemStack rStack : recipe.getResults()){
                        // Each result is copied, so the count change and the drop leave the
                        // recipe's own stack untouched.
                        ItemStack stack = rStack.func_77946_l();
                        if(ritual == ERitual.SEED) stack.func_190920_e(stacks.get(0).func_190916_E());
                        // Drops at the block's horizontal center, 0.1 above its base.
                        InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n()+.5, field_174879_c.func_177956_o()+.1, field_174879_c.func_177952_p()+.5, stack);
                    }
                    ritual = null;
                    stacks.clear();
                }
            }
            // A successful ritual clears the block at this position, then ModHelper.updateBlock is
            // called for it.
            field_145850_b.func_175698_g(field_174879_c);
            ModHelper.updateBlock(field_145850_b, field_174879_c);
        }
        // Reset last so fail, standby and success accept a new activation.
        state = ERitualState.NORMAL;
    }
    
    public void updateClient(){
        // The six animated values go out under short keys; the state is sent as its ordinal, so
        // ERitualState order is part of the message.
        ModHelper.sendTeMessageToClients(this, "ra", rotAng);
        ModHelper.sendTeMessageToClients(this, "rs", state.ordinal());
        ModHelper.sendTeMessageToClients(this, "rh", heightAdj);
        ModHelper.sendTeMessageToClients(this, "rx", xAng);
        ModHelper.sendTeMessageToClients(this, "rz", zAng);
        ModHelper.sendTeMessageToClients(this, "rl", laserHeight);
    }

    public void setRotAng(int ang){
        rotAng = ang;
    }

    public void setRitual(ERitual value){
        ritual = value;
    }

    /**
     * Assigns exactly as setRitual does.
     */
    public void setRitualProper(ERitual value){ ritual = value; }
    
    public void setState(ERitualState s){
        state = s;
    }
    
    public void setHeightAdj(int h){
        heightAdj = h;
    }
    
    public void setxAng(int x){
        xAng = x;
    }
    
    public void setzAng(int z){
        zAng = z;
    }
    
    public void fail(){
        // Each of fail, standby and success acts only from NORMAL, so activating during a running
        // sequence cannot restart it.
        if(state == ERitualState.NORMAL){
            goingUp = true;
            state = ERitualState.FAIL;
        }
    }
    
    public void standby(){
        if(state == ERitualState.NORMAL){
            goingUp = true;
            state = ERitualState.STANDBY;
        }
    }
    
    public void success(){
        if(state == ERitualState.NORMAL){
            state = ERitualState.SUCCESS;
            // Resets the phase flags so the chosen ritual's sequence starts from its rising phase.
            setupRitualProcess();
        }
    }
    
    public void onActivate(EntityPlayer player){
        // A MANA ritual needs no stacks; otherwise an empty inventory fails at once. Outside
        // NORMAL nothing changes, since fail also checks the state.
        if(!stacks.isEmpty() || ritual == ERitual.MANA) {
            if (ritual == ERitual.MANA) {
                if (state == ERitualState.NORMAL) {
                    int prog = SavedDataObjectives.getProgress(player, EObjective.MANA_BAR);
                    // The mana bar objective is capped at 36; at 36 or more the activation fails
                    // with no message.
                    if (prog < 36) {
                        // each mana bar costs five more levels than the previous one
                        if (player.field_71068_ca >= (prog + 1) * 5 || player.func_184812_l_()) {
                            // Creative players skip both the level check and the deduction; for
                            // example progress 2 costs 15 levels.
                            if (!player.func_184812_l_()) player.func_82242_a(-(prog + 1) * 5);
                            // Stored before success so finish, many ticks later, credits this
                            // player.
                            playerID = player.func_146103_bH().getId().toString();
                            SavedDataObjectives.progressObj(player, EObjective.MANA_BAR);
                            success();
                        } else {
                            ModHelper.noLevels(player);
                            fail();
                        }
                    } else fail();
                }
            } else if (state == ERitualState.NORMAL) {
                RitualRecipe recipe = RitualRecipe.getRecipe(this);
                if (recipe != null) {
                    // Missing mana or research only puts the block on standby with a message,
                    // while stacks matching no recipe fail.
                    if (recipe.canDo(player)){
                        if(recipe.hasResearch(player)) {
                            // The cost is paid here, at activation, before the animation starts.
                            recipe.doThis(player);
                            success();
                        }else{
                            ModHelper.missingResearch(player);
                            standby();
                        }
                    } else {
                        ModHelper.noMana(player);
                        standby();
                    }
                } else fail();
            }
        }else fail();
    }
    
    public void setupRitualProcess(){
        goingUp = true;
        moveSuccess = true;
        reverse = false;
    }
    
    private void resetAnimations(){
        // Zeroing laserHeight here makes the next success start a new laser.
        zAng=0;
        xAng=0;
        heightAdj=0;
        laserHeight = 0;
    }

    @Override
    public NBTTagCompound writeSynced(NBTTagCompound tag){
        tag = serializeInventory(tag);
        // A null ritual or state is written as -1 so readSynced can tell it from ordinal 0.
        if(ritual != null) tag.func_74768_a("ritual", ritual.ordinal());
        else tag.func_74768_a("ritual", -1);
        tag.func_74768_a("rotang", rotAng);
        if(state != null) tag.func_74768_a("state", state.ordinal());
        else tag.func_74768_a("state", -1);
        tag.func_74768_a("heightadj", heightAdj);
        tag.func_74768_a("xang", xAng);
        tag.func_74768_a("zang", zAng);
        tag.func_74757_a("goingup", goingUp);
        tag.func_74757_a("movesuccess", moveSuccess);
        tag.func_74757_a("reverse", reverse);
        tag.func_74780_a("laserHeight", laserHeight);
        tag.func_74778_a("playerID", playerID);
        return tag;
    }

    @Override
    public void readSynced(NBTTagCompound tag){
        // Cleared first because deserializeInventory appends, so repeated reads would otherwise
        // duplicate stacks.
        stacks.clear();
        if(tag.func_74764_b("cap:items")) deserializeInventory(tag);
        int index = tag.func_74762_e("ritual");
        // A -1 leaves the current ritual as it is rather than setting it to null; stored ordinals
        // depend on ERitual declaration order.
        if(index != -1) ritual = ERitual.values()[index];
        rotAng = tag.func_74762_e("rotang");
        index = tag.func_74762_e("state");
        // As with ritual, -1 keeps the current state.
        if(index != -1) state = ERitualState.values()[tag.func_74762_e("state")];
        heightAdj = tag.func_74762_e("heightadj");
        xAng = tag.func_74762_e("xang");
        zAng = tag.func_74762_e("zang");
        goingUp = tag.func_74767_n("goingup");
        moveSuccess = tag.func_74767_n("movesuccess");
        reverse = tag.func_74767_n("reverse");
        laserHeight = tag.func_74769_h("laserHeight");
        playerID = tag.func_74779_i("playerID");
    }

    public ERitual getRitual(){
        return ritual;
    }

    public void setLaserHeight(double laserHeight){
        this.laserHeight = laserHeight;
    }

    public NBTTagCompound serializeInventory(NBTTagCompound tag){
        NBTTagList nbtTagList = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++){
            // Empty stacks are skipped but the Slot index is kept; deserializeInventory ignores
            // Slot, so [A, empty, B] reads back as [A, B].
            if(!stacks.get(i).func_190926_b()){
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74768_a("Slot", i);
                stacks.get(i).func_77955_b(itemTag);
                nbtTagList.func_74742_a(itemTag);
            }
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", nbtTagList);
        tag.func_74782_a("cap:items", nbt);
        return tag;
    }

    public void deserializeInventory(NBTTagCompound tag){
        NBTTagCompound nbt = tag;
        // Accepts either the outer tag holding "cap:items" or that inner compound itself.
        if (tag.func_74764_b("cap:items")) nbt = tag.func_74775_l("cap:items");
        NBTTagList tagList = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
        // Appends in list order without clearing, so callers must clear the list first.
        for (int i = 0; i < tagList.func_74745_c(); i++){
            stacks.add(new ItemStack(tagList.func_150305_b(i)));
        }
    }

    public List<ItemStack> getStacks(){
        // Returns the live list, so changes made by callers alter what recipe lookup and finish
        // see.
        return stacks;
    }
}
