/*
 * Passive registered under the id mana_bar; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class ManaBar extends Passive {
    public ManaBar() {
        super("mana_bar");
    }
}
