/*
 * Static helpers used across the mod. They build lists from varargs and join values into
 * "~"-separated strings, which is the format the network messages use. They also convert between
 * booleans and ints and between degrees and radians, and draw a random multiplier from the shared
 * rand.
 */
package com.dorlaro.shadowlegacy.Utils.Helpers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;

public class ModHelper {

    public static final int maxChargeValue = 1000;

    public static Random rand = new Random();

    public static <T> List<T> wrap(T... objects){
        List<T> list = new ArrayList<>(objects.length);

        for(int i = 0, max = objects.length; i < max; i++)
            list.add(objects[i]);

        return list;
    }

    public static <T> List<T> wrapLinked(T... objects){
        List<T> list = new LinkedList<>();

        for(int i = 0, max = objects.length; i < max; i++)
            list.add(objects[i]);

        return list;
    }

    public static String concat(Object... objects){
        if(objects.length == 0) return "";
        StringBuilder b = new StringBuilder();
        for(Object o : objects) b.append(o);
        return b.toString();
    }

    public static final String flattenSymbol = "~";

    /**
     * Puts flattenSymbol between items but not after the last, so flatten(1, "a", 2) gives "1~a~2"
     * and a single item gives just its own text.
     */
    public static String flatten(Object... objects){
        if(objects.length == 0)
            return "";
        StringBuilder b = new StringBuilder();
        int max = objects.length - 1;
        for(int i = 0; i < max; i++){
            b.append(objects[i]);
            b.append(flattenSymbol);
        }
        b.append(objects[max]);
        return b.toString();
    }

    /**
     * Same layout as flatten(Object...) with three items: the position's three int values joined
     * by "~".
     */
    public static String flatten(BlockPos p){
        StringBuilder b = new StringBuilder();
        b.append(p.func_177958_n());
        b.append(flattenSymbol);
        b.append(p.func_177956_o());
        b.append(flattenSymbol);
        b.append(p.func_177952_p());
        return b.toString();
    }

    public static int boolToInt(boolean val){
        return val ? 1 : 0;
    }

    public static boolean intToBool(int val){
        // Only exactly 1 maps to true, so 2 or -1 give false.
        return val == 1;
    }

    public static double toRadian(double degree){
        return Math.PI * (degree / 180);
    }

    public static double toDegree(double radian){
        return 180 * (radian / Math.PI);
    }

    /**
     * Splits 0..99 into level + 1 bands of width 100 / (level + 1) and returns the number of the
     * band the draw falls in. For level 2 the width is 33: draws 0-32 give 1, 33-65 give 2 and
     * 66-98 give 3, while 99 leaves the loop and returns 1. Level 0 always gives 1.
     */
    public static int fortuneMultiplier(int level){
        int percent = 100 / (level + 1);
        int val = rand.nextInt(100);
        for(int i = 1; i <= level + 1; i++){
            val -= percent;
            if (val < 0) return i;
        }
        return 1;
    }
}
