package com.dorlaro.shadowlegacy.Utils.Container.GUI.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.GuiElement;
import com.dorlaro.shadowlegacy.Utils.Container.GUI.IClickable;

/**
 * Abstract clickable knowledge-book element placed at a given position, so concrete subclasses
 * must supply onClick and any other members the base types leave abstract.
 */
public abstract class ResearchLetter extends GuiElement implements IClickable {

	private char c;
	private boolean has = false;

	public ResearchLetter(KnowledgeBookGUIContainer container, int x, int y, char c) {
		super(container, x, y);
	}

}
