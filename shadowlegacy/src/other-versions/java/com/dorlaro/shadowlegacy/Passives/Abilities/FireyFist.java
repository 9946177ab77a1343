/*
 * Passive registered under the id flame_fist; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class FireyFist extends Passive {
    public FireyFist() {
        super("flame_fist");
    }
}
