/*
 * Passive registered under the id auto_smelt; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class Auto_Smelt extends Passive {
    public Auto_Smelt() {
        super("auto_smelt");
    }
}
