/*
 * An 18x18 SLButton that calls the container's cancelRes when pressed and shows the localised
 * cancel tooltip.
 */
package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.SLButton;

import net.minecraft.util.text.translation.I18n;

public class ResCancelButton extends SLButton {

	public ResCancelButton(KnowledgeBookGUIContainer container, int x, int y) {
		super(container, x, y, 18, 18, 0, 54, 0, I18n.func_74838_a("tooltip.res.cancel"), container::cancelRes);
		// Starts hidden, and isVisible also keeps it hidden while the book's help screen is open.
		visible = false;
	}

	@Override
	public boolean isVisible() {
		return super.isVisible() && !((KnowledgeBookGUIContainer)container).helpScreen;
	}

}
