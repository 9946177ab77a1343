/*
 * Generates a laser grid puzzle for a knowledge book screen on its own thread, then flags it
 * loaded and hides the loading text.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

import com.dorlaro.shadowlegacy.Items.KnowledgeBook.KnowledgeBookGUIContainer;

public class LaserGridThread extends Thread {

	public KnowledgeBookGUIContainer gui;
	
	public LaserGridThread(KnowledgeBookGUIContainer gui) {
		this.gui = gui;
	}
	
	@Override
	public void run() {
		this.gui.lGrid.generatePuzzle(this.gui.gridDifficulty);
		this.gui.gridLoaded = true;
		// The reset comes only after generation has read the difficulty.
		this.gui.gridDifficulty = 0;
		this.gui.loadingText.setVisible(false);
	}

}
