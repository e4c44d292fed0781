/*
 * Main menu state. Entering it hides any level background, shows the menu window and, until the
 * daily pack is bought, the daily pack window. The start button switches to SceneChangeState, and
 * BACK opens the exit window.
 */
package com.Velnenor.phonegame.gameState;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.wndUI.ExitWnd;
import com.Velnenor.phonegame.UI.wndUI.GameBG;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.EveryDayPayWnd;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;
import com.Velnenor.plugins.gameState.IGameState;

/** 主菜单 */
public class MenuState implements IGameState {
	private static MenuState _mInstance;
	/**
	 * The window is built once with the state and reused on each entry; the listener below is
	 * attached once in the constructor.
	 */
	private final UIWnd _mWnd = new UIWnd(UIManager.getInstance().getBottomLay(), "menuWnd", UILayFixType.CenterMiddle);

	public static MenuState getInstance() {
		if (_mInstance == null) {
			_mInstance = new MenuState();
		}
		return _mInstance;
	}

	private MenuState() {
		_mWnd.getChildByName("btnStart").addEventListener("TouchDown", new IEventCallBack<TouchEvent>() {
			@Override
			public void onEventCallBack(TouchEvent e) {
				GdxGame.getInstance().setGameState(SceneChangeState.getInstance());
			}
		});
	}

	@Override
	public void gameStateEnter() {
		GameBG.getInstance().hide();
		_mWnd.show();
		// isBuyEveryDay is set by purchase 23 in notifyRes, which also hides the pack window.
		if (!GameValue.isBuyEveryDay) {
			EveryDayPayWnd.getInstance().show();
		}
	}

	@Override
	public void gameStateUpdate(int elapsed) {
	}

	@Override
	public void gameStateExit() {
		_mWnd.hide();
	}

	@Override
	public void gameStateEsc() {
		ExitWnd.getInstance().show();
	}
}
