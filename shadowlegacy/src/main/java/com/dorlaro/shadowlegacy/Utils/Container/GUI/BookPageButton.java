/*
 * An 18 by 10 page-turn button whose sprite sits at u 36, v 54 for previous and v 64 for next;
 * clicking moves the container's page by one in that direction.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;

import net.minecraft.util.text.translation.I18n;

public class BookPageButton extends SLButton {

    public BookPageButton(KnowledgeBookGUIContainer container, int x, int y, boolean left) {
        super(container, x, y, 18, 10, 36, 54 + (!left ? 10 : 0), 0, I18n.func_74838_a("tooltip.page." + (left ? "prev" : "next")),
                () -> container.changePage(container.page + (left ? -1 : 1)));
    }

}
