/*
 * Fills a progress bar over LOAD_TIME milliseconds and then switches the game to MenuState. update
 * takes the elapsed milliseconds of one frame and adds them to a running total.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.gameState.MenuState;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;

/** 加载进度条，满后进入菜单 */
public class LoadingWnd extends UIWnd {
	private static final int LOAD_TIME = 1000;
	private static LoadingWnd _mInstance;
	private int _mTime;

	public static LoadingWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new LoadingWnd();
		}
		return _mInstance;
	}

	private LoadingWnd() {
		super(UIManager.getInstance().getTopLay(), "loadingWnd", UILayFixType.CenterMiddle);
	}

	public void update(int elapsed) {
		_mTime += elapsed;
		// The bar scale is the elapsed share of the total, capped at 1: 400 ms gives 0.4.
		getChildByName("bar").setScaleX(Math.min(1f, (float) _mTime / LOAD_TIME));
		if (_mTime >= LOAD_TIME) {
			GdxGame.getInstance().setGameState(MenuState.getInstance());
		}
	}
}
