/*
 * Passive registered under the id fortune; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class Fortune extends Passive {
    public Fortune() {
        super("fortune");
    }
}
