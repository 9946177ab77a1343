/*
 * Hoverable widget that runs an action when the container reports a click over it.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

public interface IClickable extends IHoverable {

    void onClick(int mouseX, int mouseY, int mouseButton);

}
