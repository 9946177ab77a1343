/*
 * Passive registered under the id silky; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class Silky extends Passive {
    public Silky() {
        super("silky");
    }
}
