package com.dorlaro.shadowlegacy.Utils;

import com.dorlaro.shadowlegacy.Blocks.Ritual.RitualTE;
import com.dorlaro.shadowlegacy.MainClass;
import com.dorlaro.shadowlegacy.Proxy.ClientProxy;
import com.dorlaro.shadowlegacy.ShadowLegacy;
import com.dorlaro.shadowlegacy.TileEntities.Inventory.IInventoryTE;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IGui;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataMana;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataQuest;
import com.dorlaro.shadowlegacy.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.shadowlegacy.Utils.Dimensions.Instances.DimensionInstanceSafe;
import com.dorlaro.shadowlegacy.Utils.Dimensions.TeleporterNull;
import com.dorlaro.shadowlegacy.Utils.Instances.EInstance;
import com.dorlaro.shadowlegacy.Utils.Mana.IMana;
import com.dorlaro.shadowlegacy.Utils.Mana.ManaClass;
import com.dorlaro.shadowlegacy.Utils.Networking.Book.BookGUIMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.Book.BookGUIMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.PosMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.PosMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.TileGUIMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.TileGUIMessageS;
import com.dorlaro.shadowlegacy.Utils.Networking.TileMessage;
import com.dorlaro.shadowlegacy.Utils.Networking.TileMessageS;
import com.dorlaro.shadowlegacy.Utils.Particles.ParticleSpellF;
import com.dorlaro.shadowlegacy.Utils.Questing.Quest;
import com.dorlaro.shadowlegacy.Utils.Questing.QuestStages.Triggered.EQuestTrigger;
import com.dorlaro.shadowlegacy.Utils.Research.EResearch;
import com.dorlaro.shadowlegacy.Utils.Research.EResearchState;
import com.google.common.base.Predicates;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.command.AdvancementCommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.oredict.OreDictionary;

/**
 * <h1>ModHelper</h1>
 *
 * <p>A helper class for various things that are needed in many classes of the Mod.</p>
 *
 */
public class ModHelper {

    /**
     * A {@link Random} instance, used for various random events.
     * @see Random
     */
    public static Random rand = new Random();

    /**
     * A {@link Random} instance, used for various random events.
     * @see Random
     */
    public static Random RANDOM = new Random();

    public static String slashes = "\\";

    /**
     * A list of names, sorted by priority of generation of values.
     */
    public static String[] oreNames = {"diamond", "magmite", "emerald", "platinum", "uranium", "yellorium", "titanium", "rutile", "gold", "resonating",
    "silicon", "silver", "lead", "osmium", "zinc", "nickel", "crystal", "glowstone", "redstone", "quartz", "lapis", "aluminium", "aluminum", "bauxite",
    "iron", "copper", "tin", "coal", "lava", "ore", "clay", "gravel", "sand", "stone", "grass", "dirt"};

    // Non-Windows systems use forward slashes as path separators.
    static
    {
        // The name is lower-cased so that "Windows" also matches. Any other OS name switches to
        // forward slashes.
        if(!System.getProperty("os.name").toLowerCase().contains("win"))
        {
            slashes = "/";
        }
    }

    /**
     * Given a player reference, fires when they complete a quest instance, sending the relevant rewards for the passed in quest instance.
     * @param player
     * @param quest
     */
    public static void onCompleteQuest(EntityPlayer player, Quest quest)
    {
        quest.giveRewards(player);
    }

    /**
     * Checks whether the given item stack exists in a list, excluding any NBT information.
     * @param stack - The item stack to check for.
     * @param matches - The list to check.
     * @return {@code True} if the list contains the stack, {@code False} otherwise.
     */
    public static boolean matches(ItemStack stack, List<ItemStack> matches)
    {
        for(ItemStack i : matches)
        {
            if(compareStacksNoNBT(stack, i))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the player inventory slot number that has the given type of item in it. Returns -1 if the inventory doesn't contain the given item stack.
     * @param playerIn - The player reference, whose inventory will be searched.
     * @param stack - The compared item stack, to check for.
     * @return The first slot containing the given type of stack. (-1 if none).
     */
    public static int getSlotFor(EntityPlayer playerIn, ItemStack stack)
    {
        // Compares NBT as well, and returns the lowest matching slot.
        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
        {
            if (!playerIn.field_71071_by.func_70301_a(i).func_190926_b() && compareStacks(stack, playerIn.field_71071_by.func_70301_a(i)))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the player inventory slot number that has the greatest amount of the given type of item in it. Returns -1 if the inventory doesn't contain the given item stack.
     * @param playerIn - The player reference, whose inventory will be searched.
     * @param stack - The compared item stack, to check for.
     * @return The slot number with the most items. (-1 for none).
     */
    public static int getBiggestSlotFor(EntityPlayer playerIn, ItemStack stack)
    {
        int j = -1;
        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
        {
            ItemStack slotStack = playerIn.field_71071_by.func_70301_a(i);
            // Only a strictly larger count replaces j, so on ties the lowest slot wins.
            if (!slotStack.func_190926_b() && ModHelper.compareStacks(slotStack, stack) && (j == -1 || playerIn.field_71071_by.func_70301_a(j).func_190916_E() < slotStack.func_190916_E()))
            {
                j = i;
            }
        }
        return j;
    }

    /**
     * Returns the player inventory slot number that has the given type of closed focus in it. Returns -1 if the inventory doesn't contain the given closed focus.
     * @param playerIn - The player reference, whose inventory will be searched.
     * @param stack - The compared item stack, to check for.
     * @return The first slot containing the given type of closed focus. (-1 if none).
     */
    public static int getFocus(EntityPlayer playerIn, ItemStack stack)
    {
        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
        {
            // Matching here ignores NBT. The focus tag check below is what decides.
            if (!playerIn.field_71071_by.func_70301_a(i).func_190926_b() && ModHelper.compareStacksNoNBT(stack, playerIn.field_71071_by.func_70301_a(i)))
            {
                ItemStack s = playerIn.field_71071_by.func_70301_a(i);
                // The tag's presence is checked before it is read, because a matching stack may
                // carry no tag at all.
                if (s.func_77942_o() && s.func_77978_p().func_74775_l("focus").func_74764_b("spell"))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Transfers the given player to the given dimension id (server side only!) and teleports them to the given position.
     * @param player - The player to teleport.
     * @param dimID - The dimension id to transport to.
     * @param pos - The position to teleport to.
     */
    public static void transferPlayerToDimension(EntityPlayer player, int dimID, Vec3d pos)
    {
        // Runs only server side; a client-side call does nothing.
        if (!player.func_130014_f_().field_72995_K)
        {
            WorldServer worldServer = player.func_184102_h().func_71218_a(dimID);
            player.func_184102_h().func_184103_al().transferPlayerToDimension((EntityPlayerMP)player, dimID, new TeleporterNull(worldServer));
            // The position is set after the transfer, so the coordinates apply in the target
            // dimension.
            player.func_70634_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        }
    }

    /**
     * Returns whether the given key is currently being held by the player reference.
     * @param player - The client player, to check for.
     * @param key - The key to check.
     * @return {@code True} if the key is down, {@code False} otherwise.
     */
    public static boolean isKeyDown(EntityPlayer player, EShadowKey key)
    {
        // An unrecognised key keeps this empty map, so it reads as not pressed.
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        switch(key)
        {
            case ALTERNATE:
                map = MainClass.alternateButton;
                break;
            case QUEST:
                map = MainClass.questButton;
                break;
        }
        // Key states are stored per player UUID string. A player with no entry counts as not
        // pressed.
        String s = player.func_146103_bH().getId().toString();
        if(map.containsKey(s))
        {
            return map.get(s);
        }
        return false;
    }

    /**
     * Runs an event when the key is pressed. On the server side, pressing the quest key opens the quest GUI.
     * @param player - The player reference.
     * @param key - The key to check.
     * @param val - Whether the key is pressed.
     */
    public static void runKeyEvent(EntityPlayer player, EShadowKey key, boolean val)
    {
        if(!player.func_130014_f_().field_72995_K)
        {
            // Only a QUEST key press opens GUI id 4 at the player's block position. Releases and
            // other keys do nothing.
            if(key == EShadowKey.QUEST)
            {
                if(val == true)
                {
                    player.openGui(ShadowLegacy.instance, 4, player.func_130014_f_(), player.func_180425_c().func_177958_n(),
                            player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
                }
            }
        }


    }

    /**
     * Checks whether two item stacks are the same, excluding any NBT.
     * @param stack1 - Stack 1 to check
     * @param stack2 - Stack 2 to check
     * @return {@code True} if the stacks are the same, {@code False} otherwise.
     */
    public static boolean compareStacksNoNBT(ItemStack stack1, ItemStack stack2)
    {
        // Two nulls are equal. An empty stack only equals the very same instance, so two distinct
        // empty stacks compare false here, unlike in compareStacks.
        if (stack1 == null || stack2 == null) {
            return stack1 == stack2;
        } else if (stack1.func_190926_b() || stack2.func_190926_b()) {
            return stack1 == stack2;
        } else if (stack1.func_77973_b().equals(stack2.func_77973_b())) {
            int comp1 = stack1.func_77960_j();
            int comp2 = stack2.func_77960_j();

            // A wildcard damage value on either side matches any damage value on the other.
            if (comp1 == OreDictionary.WILDCARD_VALUE) {
                comp1 = comp2;
            } else if (comp2 == OreDictionary.WILDCARD_VALUE) {
                comp2 = comp1;
            }

            return comp1 == comp2;
        } else {
            return false;
        }
    }

    /**
     * Checks whether two item stacks are the same, including any NBT.
     * @param stack1 - Stack 1 to check
     * @param stack2 - Stack 2 to check
     * @return {@code True} if the stacks are the same, {@code False} otherwise.
     */
    public static boolean compareStacks(ItemStack stack1, ItemStack stack2)
    {

        // Neither argument may be null. Two empty stacks compare equal.
        if (stack1.func_190926_b()) {
            return stack2.func_190926_b();
        } else if (stack2.func_190926_b()) {
            return false;
        } else if (stack1.func_77973_b().equals(stack2.func_77973_b()))
        {
            boolean same = false;


            {
                int comp1 = stack1.func_77960_j();
                int comp2 = stack2.func_77960_j();

                if (comp1 == OreDictionary.WILDCARD_VALUE) {
                    comp1 = comp2;
                } else if (comp2 == OreDictionary.WILDCARD_VALUE) {
                    comp2 = comp1;
                }

                same = comp1 == comp2;
            }

            if (same) {
                NBTTagCompound t1 = stack1.func_77978_p();
                NBTTagCompound t2 = stack2.func_77978_p();

                // A stack without a tag only matches another without a tag; an empty compound does
                // not match a missing one.
                if (t1 == null) {
                    return t2 == null;
                } else if (t2 == null) {
                    return false;
                }

                if (!t1.equals(t2)) {
                    same = false;
                }
            }

            return same;
        }

        return false;

    }

    /**
     * Refreshes a block at the position in the world.
     * @param world
     * @param pos
     */
    public static void updateBlock(World world, BlockPos pos)
    {
        // Passes the current state as both old and new. The block is unchanged, but listeners are
        // notified and the tile entity is marked changed.
        world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 3);
        world.func_175646_b(pos, world.func_175625_s(pos));
    }

    /**
     * Checks whether the mouse coordinates are within a rectangular area of the given screen.
     * @param mouseX - Mouse x coordinate
     * @param mouseY - Mouse y coordinate
     * @param x1 - Screen point 1 X
     * @param y1 - Screen point 1 Y
     * @param x2 - Screen point 2 X
     * @param y2 - Screen point 2 Y
     * @return {@code True} if the mouse is in the rectangle area, {@code False} otherwise.
     */
    public static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
    {
        // Lower bounds are inclusive and upper bounds exclusive: with x1 10 and x2 20, x runs from
        // 10 to 19.
        return (mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2);
    }

    /**
     * Wraps <T> objects into a list of themselves. As a helper.
     * @param objects - The objects to add.
     * @return - A new list containing the objects.
     */
    public static <T> List<T> wrap(T... objects)
    {
        // Returns a growable ArrayList rather than a fixed-size view of the array.
        List<T> list = new ArrayList<T>();
        Collections.addAll(list, objects);
        return list;
    }

    /**
     * Checks if a list contains an item stack.
     * @param list
     * @param stack
     * @return {@code True} if the list contains the item stack, {@code False} otherwise.
     */
    public static boolean listContainsStack(List<ItemStack> list, ItemStack stack)
    {
        for(ItemStack i : list)
        {
            if(compareStacks(stack, i))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of an item stack within a list.
     * @param list
     * @param stack
     * @return The index or {@code -1} if not present.
     */
    public static int listIndexStack(List<ItemStack> list, ItemStack stack) {
        for (int i = 0 ; i < list.size() ; i++) {
            if (compareStacks(stack, list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns index of an object as a stack.
     * @param list
     * @param object
     * @return The index or {@code -1} if not present.
     */
    public static int listIndexObject(List<ItemStack> list, Object object)
    {
        // A String is resolved to its ore dictionary entries. An ArrayList means any of its
        // stacks. Any other type must be an ItemStack, otherwise the cast throws
        // ClassCastException.
        if(object instanceof String)
        {
            return listIndexAnyStack(list, OreDictionary.getOres((String)object));
        }
        else if(object instanceof ArrayList)
        {
            return listIndexAnyStack(list, (ArrayList<ItemStack>)object);
        }
        else
        {
            return listIndexStack(list, (ItemStack)object);
        }
    }

    /**
     * Checks if a list contains any of the stacks given.
     * @param list
     * @param stacks
     * @return The index or {@code -1} if not present.
     */
    public static int listIndexAnyStack(List<ItemStack> list, List<ItemStack> stacks) {
        // Candidates are tried in their own order, so the result belongs to the first candidate
        // that is present, not to the lowest index. Example: list [A, B] with stacks [B, A]
        // returns 1.
        for (int i = 0 ; i < stacks.size() ; i++) {
            int ret = listIndexStack(list, stacks.get(i));
            if (ret != -1) {
                return ret;
            }
        }
        return -1;
    }

    /**
     * Checks if a list contains any of the stacks given.
     * @param list
     * @param stacks
     * @return {@code True} if the list contains any of the stacks, {@code False} otherwise.
     */
    public static boolean listContainsAnyStack(List<ItemStack> list, List<ItemStack> stacks)
    {
        for(ItemStack i : stacks)
        {
            if(listContainsStack(list, i))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Refines the strings and sends the passed in string message to all clients in the tile entity's dimension.
     * @param te - The tile entity to send it from.
     * @param handle - The handle to use, for other actions to perform.
     * @param data - The data to send.
     */
    public static void sendTeMessageToClients(TileEntity te, String handle, Object data)
    {
        // The message is handle_x_y_z_data, joined with underscores, with data placed after the
        // coordinates.
        TileMessageS.sendToAllInDimension(new TileMessage(handle + "_" + te.func_174877_v().func_177958_n() + "_" + te.func_174877_v().func_177956_o() + "_" + te.func_174877_v().func_177952_p() +
        "_" + data.toString()), te.func_145831_w().field_73011_w.getDimension());
    }

    /**
     * Refines the strings and sends the passed in string message to all players in the player entity's dimension.
     * @param player - The player to send it from.
     * @param handle - The handle to use, for other actions to perform.
     * @param data - The data to send.
     */
    public static void sendPosMessageToClients(EntityPlayer player, String handle, Object data)
    {
        PosMessageS.sendToAllInDimension(new PosMessage(handle + "_" + player.func_180425_c().func_177958_n() + "_" + player.func_180425_c().func_177956_o() + "_" + player.func_180425_c().func_177952_p()
        + "_" + data.toString()), player.func_130014_f_().field_73011_w.getDimension());
    }

    /**
     * Sends a custom string to the server form the client side, refining the string message. Used for GUI actions.
     * Includes the client player's UUID in the message.
     * @param handle - The handle to use, for tile entity actions to perform.
     * @param data - The data to send.
     */
    public static void sendTeMessageFromGUI(String handle, Object data)
    {
        // Reads the local client player, so this only works on the client. The format is
        // handle_uuid_data.
        TileGUIMessageS.sendToServer(new TileGUIMessage(handle + "_" + Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().toString() + "_" + data));
    }

    /**
     * Sends a custom string to the server form the client side, refining the string message.
     * Used for QuestBook GUI actions.
     * @param handle
     * @param data
     */
    public static void sendBookMessageFromGUI(String handle, Object data)
    {
        BookGUIMessageS.sendToServer(new BookGUIMessage(handle + "_" + Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().toString() + "_" + data));
    }

    /**
     * Bresenham line. Shallow lines step along x and steep lines step along y. Endpoints are
     * swapped so each loop counts upward. Note the argument order x0, x1, y0, y1, which differs
     * from the plot methods.
     */
    public static void drawLine(IGui cont, int x0, int x1, int y0, int y1, int time)
    {
        if(Math.abs(y1 - y0) < Math.abs(x1 - x0))
        {
            if(x0 > x1)
            {
                ModHelper.plotLineLow(cont, x1, y1, x0, y0, time);
            }
            else
                ModHelper.plotLineLow(cont, x0, y0, x1, y1, time);
        }
        else
        {
            if(y0 > y1)
                ModHelper.plotLineHigh(cont, x1, y1, x0, y0, time);
            else
                ModHelper.plotLineHigh(cont, x0, y0, x1, y1, time);
        }
    }

    /**
     * <p>Plots a line in the given GUI in pixel perfect format. <i>(Low Slope)</i></p>
     * @param cont
     * @param x0
     * @param y0
     * @param x1
     * @param y1
     */
    public static void plotLineLow(IGui cont, int x0, int y0, int x1, int y1, int time)
    {
        double dx = x1 - x0;
        double dy = y1 - y0;
        // yi is the y step; a downward slope steps -1 and uses the absolute dy.
        double yi = 1;
        if(dy < 0)
        {
            yi = -1;
            dy = -dy;
        }
        // D is the integer error term; once it turns positive, y advances one pixel.
        double D = (2 * dy) - dx;
        double y = y0;

        // Spreads 256 texture columns over the line length, offset by time. Example: dx 128 gives
        // ratio 2, so pixel 10 with time 0 samples column 20. When dx is 0 the ratio is infinite,
        // but the loop then runs zero times.
        double ratio = (double)256 /dx;

        // The end is exclusive, so the pixel at x1 itself is never drawn.
        for(int x = x0; x < x1; x++)
        {
            int texX = time + (int)Math.floor(ratio * (x - x0));
            // Values above 255 are pulled back by 255, so 256 becomes 1.
            if(texX > 255)
                texX -= 255;

            // Draws a 1x1 sample from texture row 255 at the current pixel.
            cont.getGui().func_73729_b(x, (int)y, texX , (255), 1, 1);

            if(D > 0)
            {
                y = y + yi;
                D = D - (2 * dx);
            }
            D = D + (2 * dy);
        }
    }

    /**
     * <p>Plots a line in the given GUI in pixel perfect format. <i>(High Slope)</i></p>
     * @param cont
     * @param x0
     * @param y0
     * @param x1
     * @param y1
     */
    public static void plotLineHigh(IGui cont, int x0, int y0, int x1, int y1, int time)
    {
        // Mirrors plotLineLow with the x and y roles swapped. x steps by xi whenever D turns
        // positive.
        double dx = x1 - x0;
        double dy = y1 - y0;
        double xi = 1;
        if(dx < 0)
        {
            xi = -1;
            dx = -dx;
        }
        double D = (2 * dx) - dy;
        double x = x0;

        // Example: dy 64 gives ratio 4, so row offset 5 with time 0 samples column 20.
        double ratio = (double)256 /dy;

        // The end is exclusive, so the pixel at y1 is not drawn.
        for(int y = y0; y < y1; y++)
        {
            int texX = time + (int)Math.floor(ratio * (y - y0));
            if(texX > 255)
                texX -= 255;

            cont.getGui().func_73729_b((int)x, y, texX , (255), 1, 1);

            if(D > 0)
            {
                x = x + xi;
                D = D - (2 * dy);
            }
            D = D + (2 * dx);
        }
    }

    /**
     * Ids are looked up in the shadowlegacy namespace. Any failure, such as an unknown id, yields
     * null.
     */
    public static Advancement getAdvancement(MinecraftServer server, String id)
    {
        try
        {
            return AdvancementCommand.func_192551_a(server, "shadowlegacy:" + id);
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Server side only. Grants the "impossible" criterion. Every exception is swallowed, including
     * a null advancement from getAdvancement.
     */
    public static void applyAdvancement(EntityPlayer player, String id)
    {
        if(!player.field_70170_p.field_72995_K)
        {
            try
            {
                ((EntityPlayerMP)player).func_192039_O().func_192750_a(getAdvancement(player.func_184102_h(), id), "impossible");
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Same as applyAdvancement, but grants the "impossible2" criterion.
     */
    public static void applyAdvancement2(EntityPlayer player, String id)
    {
        if(!player.field_70170_p.field_72995_K)
        {
            try
            {
                ((EntityPlayerMP)player).func_192039_O().func_192750_a(getAdvancement(player.func_184102_h(), id), "impossible2");
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Returns false, leaving the block in place, when its harvest level exceeds level or its
     * hardness is -1. Air returns true with nothing changed.
     */
    public static boolean destroyBlock(World world, BlockPos pos, BlockPos dropLocation, boolean dropBlock, int fortune, boolean playSound, int level)
    {
        IBlockState iblockstate = world.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        if(block.getHarvestLevel(iblockstate) > level)
            return false;

        if (iblockstate.func_185887_b(world, pos) == -1.0F)
        {
            return false;
        }
        else
        {
            if (block.isAir(iblockstate, world, pos))
            {
                return true;
            }
            else
            {
                if (playSound)
                {
                    world.func_175718_b(2001, pos, Block.func_176210_f(iblockstate));
                }

                // Drops are spawned before the block is replaced, so they come from the original
                // state. They appear at dropLocation, which may differ from pos.
                if (dropBlock)
                {
                    block.func_176226_b(world, dropLocation, iblockstate, fortune);
                }


                // The return value reflects only whether the block was set to air. The calls after
                // it notify neighbours and listeners of the change.
                boolean stat = world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                world.func_175685_c(pos, Blocks.field_150350_a, true);
                world.func_184138_a(pos, world.func_180495_p(pos), Blocks.field_150350_a.func_176223_P(), 3);
                world.func_175646_b(pos, world.func_175625_s(pos));
                return stat;
            }
        }
    }

    public static boolean destroyBlockAsPlayer(EntityPlayer player, World world, BlockPos pos, BlockPos dropLocation, boolean dropBlock, int fortune, boolean playSound, int level)
    {
        // The player check runs first; because of &&, the block is left untouched when that check
        // fails.
        return player.func_175151_a(pos.func_177984_a(), EnumFacing.DOWN, new ItemStack(Blocks.field_150348_b)) && destroyBlock(world, pos, dropLocation, dropBlock, fortune, playSound, level);
    }

    public static void breakInventoryBlock(World world, BlockPos pos, IBlockState blockstate)
    {
        // Does nothing to the tile entity when none exists at pos.
        TileEntity te = world.func_175625_s(pos);
        if(te != null)
        {
            // IInventoryTE is tested first, so a tile that is both types drops through its item
            // handler only.
            if (te instanceof IInventoryTE)
            {
                IItemHandler handler = ((IInventoryTE) te).getItemHandler();
                if (handler != null)
                {
                    for (int i = 0; i < handler.getSlots(); ++i)
                        InventoryHelper.func_180173_a(world, (pos.func_177958_n() + 0.5), (pos.func_177956_o() + 0.5), (pos.func_177952_p() + 0.5),
                                handler.getStackInSlot(i));
                }
            }

            else if (te instanceof RitualTE)
            {
                for (int i = 0; i < ((RitualTE) te).getStacks().size(); ++i)
                    InventoryHelper.func_180173_a(world, (pos.func_177958_n() + 0.5), (pos.func_177956_o() + 0.5), (pos.func_177952_p() + 0.5),
                            ((RitualTE) te).getStacks().get(i));
            }
            // The tile entity is removed after its contents are dropped, so the stacks are read
            // before it goes.
            world.func_175713_t(pos);
        }

        // The result of this lookup is discarded.
        Item.func_150898_a(world.func_180495_p(pos).func_177230_c());
    }

    public static RayTraceResult rayTrace(EntityPlayer player, double blockReachDistance, float partialTicks) {
        Vec3d eyePos = player.func_174824_e(partialTicks);
        Vec3d look = player.func_70676_i(partialTicks);
        // The end point is the eye position plus the look vector scaled by the reach distance.
        Vec3d reachPos = eyePos.func_72441_c(
                look.field_72450_a * blockReachDistance,
                look.field_72448_b * blockReachDistance,
                look.field_72449_c * blockReachDistance);
        return player.field_70170_p.func_147447_a(eyePos, reachPos, false, false, true);
    }

    public static void actionBarMessage(EntityPlayer player, String text)
    {
        // true sends the text to the action bar rather than to chat.
        player.func_146105_b(new TextComponentString(text), true);
    }

    public static void unlockResearchFromObjective(EntityPlayer player)
    {
        actionBarMessage(player, I18n.func_74838_a("research.objective.unlock"));
    }

    public static boolean inInstance(EntityPlayer player)
    {
        // True only while the player is in DimensionInstanceSafe.DIM_ID.
        return player.func_130014_f_().field_73011_w.getDimension() == DimensionInstanceSafe.DIM_ID;
    }

    /**
     * Reason the player does not have enough Corruptive Mana
     * @param player
     */
    public static void noMana(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.no_mana"));
    }

    public static void missingResearch(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.no_res"));
    }

    /**
     * Reason given when a Spell will be cast on a target that is immune.
     * @param player
     */
    public static void spellTooStrong(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.too_strong"));
    }

    /*
    * Reason given when a player attempts to add a focus to their main hand and they are using a two handed weapon.
     */
    public static void twoHanded(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.twohands"));
    }

    /**
     * Reason given when a player attempts to add a focus to an item that isn't a staff.
     * @param player
     */
    public static void needStaff(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.req_staff"));
    }

    /**
     * Reason given when the staff does not have enough Levels to run an action
     * @param player
     */
    public static void noLevels(EntityPlayer player)
    {
        actionBarMessage(player, "§B" + I18n.func_74838_a("sl.no_levels"));
    }

    /**
     * Wraps to 0 at the top. Example: with maxValue 5, 3 gives 4 and 4 gives 0. Any value at or
     * above maxValue - 1 gives 0.
     */
    public static int incrementValue(int value, int maxValue)
    {
        if(value + 1 < maxValue)
            return value + 1;

        return 0;
    }

    /**
     * Wraps to maxValue - 1 at the bottom. Example: with maxValue 5, 0 gives 4. Negative input
     * also gives 4.
     */
    public static int decrementValue(int value, int maxValue)
    {
        if(value > 0)
            return value - 1;

        return  maxValue - 1;
    }

    public static boolean useMana(EntityPlayer player, int manaUse, int corruptUse)
    {

        // The instance check comes before the creative check, so even creative players cannot
        // spend mana inside an instance.
        if(inInstance(player))
        {
            actionBarMessage(player, "§B" + I18n.func_74838_a("tooltip.sl.instance"));
            return false;
        }

        // Creative players succeed without anything being deducted.
        if(player.func_184812_l_())
            return true;

        SavedDataMana mana = SavedDataMana.get(player.func_130014_f_());
        if(mana == null)
            return false;

        IMana manaInstance = mana.getManaInstance(player);
        if(manaInstance == null)
            return false;

        // Both pools are checked before either is touched, so a cost is paid fully or not at all.
        if(manaInstance.getMana() >= manaUse && manaInstance.getCorruption() >= corruptUse)
        {
            manaInstance.setMana(manaInstance.getMana() - manaUse);
            manaInstance.setCorruption(manaInstance.getCorruption() - corruptUse);
            // Marks the saved data as changed so the new values are saved. Unlike usePermMana,
            // this does not sync the client.
            mana.func_76185_a();
            return true;
        }
        else
        {
            noMana(player);
            return false;
        }
    }

    public static boolean useMana(EntityPlayer player, int manaUse, int corruptUse, boolean pips)
    {
        // Pips are whole units of ManaClass.multi: 3 pips cost 3000.
        if(pips)
            return useMana(player, manaUse * ManaClass.multi, corruptUse * ManaClass.multi);
        else
            return useMana(player, manaUse, corruptUse);
    }

    /**
     * Spends maximum capacity rather than current mana, always in pips. With simulate set, only
     * the check runs. There is no instance or creative exemption here.
     */
    public static boolean usePermMana(EntityPlayer player, int manaUse, int corruptUse, boolean simulate)
    {

        manaUse = manaUse * ManaClass.multi;
        corruptUse = corruptUse * ManaClass.multi;
        SavedDataMana mana = SavedDataMana.get(player.func_130014_f_());
        if(mana == null)
            return false;

        IMana manaInstance = mana.getManaInstance(player);
        if(manaInstance == null)
            return false;

        if(manaInstance.getMaxMana() >= manaUse && manaInstance.getMaxCorruption() >= corruptUse)
        {
            if(!simulate)
            {


                // Lowering the maxima also clamps current mana and corruption through the setters.
                manaInstance.setMaxMana(manaInstance.getMaxMana() - manaUse);
                manaInstance.setMaxCorruption(manaInstance.getMaxCorruption() - corruptUse);
                mana.func_76185_a();

                // The client is synced only from the server side.
                if (!player.func_130014_f_().field_72995_K)
                    SavedDataMana.updateClient(player);
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean hasResearch(EntityPlayer player, EResearch research)
    {
        // Short-circuits: when research is not required, or the player is in creative, the
        // research state is not looked up.
        return !MainClass.requireResearch || player.func_184812_l_() || SavedDataResearch.getResearch(player, research).equals(EResearchState.COMPLETE);
    }

    public static void triggerQuest(EntityPlayer player, EQuestTrigger trigger)
    {
        SavedDataQuest data = SavedDataQuest.get(player.field_70170_p);
        data.getQuestInstance(player).runQuestTrigger(player, trigger);
        // Marks the quest data as changed before sending it, so the client receives the
        // post-trigger state.
        data.func_76185_a();
        data.updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
    }

    public static void triggerQuest(EntityPlayer player, EInstance trigger)
    {
        SavedDataQuest data = SavedDataQuest.get(player.field_70170_p);
        data.getQuestInstance(player).runQuestTriggerInstance(player, trigger);
        data.func_76185_a();
        data.updateClient(player.func_184102_h(), player.func_146103_bH().getId().toString());
    }

    public static ItemStack getSilkDrop(IBlockState state)
    {
        Item item = Item.func_150898_a(state.func_177230_c());
        int meta = 0;

        // Metadata is kept only for items with subtypes; all other items get 0.
        if (item.func_77614_k())
        {
            meta = state.func_177230_c().func_176201_c(state);
        }

        return new ItemStack(item, 1, meta);
    }

    public static List<ItemStack> smeltDrops(List<ItemStack> drops, int fortune)
    {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        FurnaceRecipes furnaceRecipes = FurnaceRecipes.func_77602_a();

        for (ItemStack stack : drops)
        {
            // The recipe result is copied so the shared furnace output is not modified.
            ItemStack nStack = furnaceRecipes.func_151395_a(stack).func_77946_l();

            if (!nStack.func_190926_b())
            {
                // Scales by the input count: an input of 3 with a result of 1 gives 3.
                nStack.func_190920_e(nStack.func_190916_E() * stack.func_190916_E());
                if (!(nStack.func_77973_b() instanceof ItemBlock) && fortune > 0)
                {
                    // Fortune adds a bonus only to non-block results, at 0 to fortune per input
                    // item. Example: 3 inputs with fortune 2 add 0, 3 or 6.
                    int stackup = (rand.nextInt(fortune + 1)) * stack.func_190916_E();
                    nStack.func_190920_e(nStack.func_190916_E() + stackup);
                }
                stacks.add(nStack);
            }
            else
            {
                // Drops without a smelting result pass through as the same stack instance.
                stacks.add(stack);
            }
        }

        return stacks;
    }

    public static String capitaliseFirst(String s)
    {
        // The string must not be empty, or substring throws. Example: "abc" becomes "Abc".
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * Fills values in place and returns the same array, which must hold at least 3 entries. It
     * keeps up to three oreNames indices in ascending order; lower means higher priority and -1
     * marks an empty slot.
     */
    public static int[] earthCheck(int[] values, IBlockState state)
    {
        Block block = state.func_177230_c();
        int meta = block.func_176201_c(state);
        int toReturn[] = values;

        String bName = block.func_149739_a().toLowerCase();
        String stackName = new ItemStack(block, 1, meta).func_82833_r().toLowerCase();
        int max = oreNames.length;
        // Names are tried in priority order. The first name that gets inserted ends the search,
        // and a name already held also ends it.
        for(int x = 0; x < max; x ++)
        {
            if(bName.contains(oreNames[x]) || stackName.contains(oreNames[x]))
            {
                // Example: [5, -1, -1] with match 2 becomes [2, 5, -1]; with match 8 it becomes
                // [5, 8, -1]. When all three slots are already lower than x, the search moves on
                // to the next name.
                if(toReturn[0] < x && toReturn[0] != -1)
                {
                    if(toReturn[1] < x && toReturn[1] != -1)
                    {
                        if(toReturn[2] < x && toReturn[2] != -1)
                        {

                        }
                        else
                        {
                            toReturn[2] = x;
                            return toReturn;
                        }
                    }
                    else
                    {
                        if(toReturn[1] == x)
                            return toReturn;

                        toReturn[2] = toReturn[1];
                        toReturn[1] = x;
                        return toReturn;
                    }
                }
                else
                {
                    if(toReturn[0] == x)
                        return toReturn;

                    toReturn[2] = toReturn[1];
                    toReturn[1] = toReturn[0];
                    toReturn[0] = x;
                    return toReturn;
                }
            }
        }
        return toReturn;
    }

    public static void spawnParticleDisk(World world, double x, double y, double z, Vec3d look, int color)
    {
        Color awtColor = new Color(color);

        int r = awtColor.getRed();
        int g = awtColor.getGreen();
        int b = awtColor.getBlue();


        // 18 particles, one every 20 degrees. Each is placed at the look vector rotated by that
        // angle, in radians, around the given centre.
        for(int i = 0; i < 360; i += 20)
        {
            Vec3d temp = look.func_178785_b((float)(i * Math.PI) / 180);
            double x1 = temp.field_72450_a + x;
            double y1 = temp.field_72448_b + y;
            double z1 = temp.field_72449_c + z;
            // The particle type comes from ClientProxy.particleIDs. The look vector doubles as the
            // particle motion, and r, g, b are passed as extra arguments.
            world.func_175688_a(EnumParticleTypes.values()[ClientProxy.particleIDs.get(ParticleSpellF.id)], x1, y1, z1, look.field_72450_a, look.field_72448_b, look.field_72449_c, r, g, b);
        }
    }

    public static RayTraceResult getMouseOver(EntityPlayer player, double range, float partialTicks)
    {
        Entity entity = player;
        // A null player short-circuits here and returns null.
        if (entity != null && player.field_70170_p != null)
        {
            Entity pointedEntity = null;
            double reach = range;
            RayTraceResult objectMouseOver = rayTrace(player, range, partialTicks);

            Vec3d eyePos = entity.func_174824_e(partialTicks);
            int precision = 3;
            double maxDist = reach;

            Vec3d look = entity.func_70676_i(1.0f);
            Vec3d reachPos = eyePos.func_72441_c(
                    look.field_72450_a * reach,
                    look.field_72448_b * reach,
                    look.field_72449_c * reach);

            pointedEntity = null;
            Vec3d hitVec = null;
            float scale = 1.0F;
            // Collects collidable entities from the player's box stretched along the look vector
            // and grown by 1.
            List<Entity> list = player.field_70170_p.func_175674_a(entity, entity.func_174813_aQ()
                            .func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach)
                            .func_72314_b(scale, scale, scale),
                    Predicates.and(EntitySelectors.field_180132_d, (target) -> {
                        return target != null && target.func_70067_L();
            }));
            double closestDist = maxDist;

            for (int j = 0; j < list.size(); ++j)
            {
                Entity candidate = list.get(j);
                // The box is grown by each entity's collision border size.
                AxisAlignedBB box = candidate.func_174813_aQ().func_186662_g(candidate.func_70111_Y());
                RayTraceResult hit = box.func_72327_a(eyePos, reachPos);

                // An entity that encloses the eye position wins with distance 0.
                if (box.func_72318_a(eyePos))
                {
                    if (closestDist >= 0.0D)
                    {
                        pointedEntity = candidate;
                        hitVec = hit == null ? eyePos : hit.field_72307_f;
                        closestDist = 0.0D;
                    }
                }
                else if (hit != null)
                {
                    double dist = eyePos.func_72438_d(hit.field_72307_f);

                    if (dist < closestDist || closestDist == 0.0D)
                    {
                        // When the candidate shares the player's lowest riding entity and cannot
                        // be interacted with by a rider, it is kept only while closestDist is
                        // still 0.
                        if (candidate.func_184208_bv() == entity.func_184208_bv() && !candidate.canRiderInteract())
                        {
                            if (closestDist == 0.0D)
                            {
                                pointedEntity = candidate;
                                hitVec = hit.field_72307_f;
                            }
                        }
                        else
                        {
                            pointedEntity = candidate;
                            hitVec = hit.field_72307_f;
                            closestDist = dist;
                        }
                    }
                }
            }

            // An entity hit beyond range turns the result into a MISS at the hit point.
            if (pointedEntity != null && eyePos.func_72438_d(hitVec) > range)
            {
                pointedEntity = null;
                objectMouseOver = new RayTraceResult(RayTraceResult.Type.MISS, hitVec, EnumFacing.UP, new BlockPos(hitVec));
            }

            // An entity replaces the block trace only when it is closer than maxDist or the block
            // trace is null.
            if (pointedEntity != null && (closestDist < maxDist || objectMouseOver == null))
            {
                objectMouseOver = new RayTraceResult(pointedEntity, hitVec);
            }

            return objectMouseOver;
        }
        else
        {
            return null;
        }
    }
}
