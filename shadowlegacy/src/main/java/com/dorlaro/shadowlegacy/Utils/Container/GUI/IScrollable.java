/*
 * Hoverable widget that takes mouse-wheel deltas; the container only passes nonzero values.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

public interface IScrollable extends IHoverable {
    void onScroll(int scroll);
}
