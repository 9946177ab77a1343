/*
 * Passive registered as reduce_fall that carries a public divisor constant of 4.0.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class FallingReduce extends Passive {
    public static final float divisor = 4.0f;

    public FallingReduce() {
        super("reduce_fall");
    }
}
