/*
 * A 17 by 17 button on sprite sheet 0 with a caller-chosen sprite position, tooltip and action.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

public class QuestBookButton extends SLButton {

    public QuestBookButton(ShadowGuiContainer container, int x, int y, int u, int v, String tooltip, Runnable run) {
        super(container, x, y, 17, 17, u, v, 0, tooltip, run);
    }

}
