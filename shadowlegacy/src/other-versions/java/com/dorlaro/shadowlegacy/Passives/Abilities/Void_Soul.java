/*
 * Passive registered under the id void_soul; it adds no members of its own.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

import com.dorlaro.shadowlegacy.Passives.Passive;

public class Void_Soul extends Passive {
    public Void_Soul() {
        super("void_soul");
    }
}
