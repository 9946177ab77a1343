/*
 * Declares a single callback, updateHud, for abilities that refresh HUD output.
 */
package com.dorlaro.shadowlegacy.Passives.Abilities;

public interface IHasHudInteraction {
    void updateHud();
}
