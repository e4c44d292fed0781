/*
 * Starts a level's background with the board above it and ties their visibility together: setBg
 * shows both, and hiding this window hides the board through onHide.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.UI.animal.AnimalGrid;
import com.Velnenor.phonegame.data.SceneDataManager;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.display.Sprite_m;

/** 关卡背景，连同棋盘 */
public class GameBG extends UIWnd {
	private static GameBG _mInstance;

	public static GameBG getInstance() {
		if (_mInstance == null) {
			_mInstance = new GameBG();
		}
		return _mInstance;
	}

	private GameBG() {
		super(UIManager.getInstance().getBottomLay(), "gameBG", UILayFixType.CenterMiddle);
	}

	/** 开始关卡：背景、棋盘、分数清零，扣3点体力 */
	public void setBg(int scene) {
		GameValue.mCurrScene = scene;
		GameValue.gameScore = 0;
		// Each start costs 3 stamina: from MAX_TILI 30, ten starts reach 0.
		GameValue.mCurrTiLi -= 3;
		((Sprite_m) getChildByName("bg")).setTexture(SceneDataManager.getInstance().getSceneData(scene).bg);
		show();
		AnimalGrid.getInstance().show();
	}

	@Override
	protected void onHide() {
		AnimalGrid.getInstance().hide();
	}
}
