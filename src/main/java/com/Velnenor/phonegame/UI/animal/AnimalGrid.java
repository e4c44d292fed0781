/*
 * Singleton board window built from the "animalGrid" layout and centered on the bottom layer;
 * GameBG shows it with each level and hides it with the background.
 */
package com.Velnenor.phonegame.UI.animal;

import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;

/** 棋盘窗口 */
public class AnimalGrid extends UIWnd {
	private static AnimalGrid _mInstance;

	public static AnimalGrid getInstance() {
		if (_mInstance == null) {
			_mInstance = new AnimalGrid();
		}
		return _mInstance;
	}

	private AnimalGrid() {
		super(UIManager.getInstance().getBottomLay(), "animalGrid", UILayFixType.CenterMiddle);
	}
}
