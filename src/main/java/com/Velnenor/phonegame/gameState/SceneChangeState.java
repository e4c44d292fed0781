/*
 * Level select state. The start button hides the selector, starts battle music and begins
 * mCurrScene through GameBG.setBg. BACK returns to the menu, whose entry hides the level
 * background.
 */
package com.Velnenor.phonegame.gameState;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.constants.AudioUrl;
import com.Velnenor.phonegame.UI.wndUI.GameBG;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.WelcomeGiftWnd;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;
import com.Velnenor.plugins.gameState.IGameState;

/** 选关 */
public class SceneChangeState implements IGameState {
	private static SceneChangeState _mInstance;
	private final UIWnd _mWnd = new UIWnd(UIManager.getInstance().getBottomLay(), "sceneChangeWnd", UILayFixType.CenterMiddle);

	public static SceneChangeState getInstance() {
		if (_mInstance == null) {
			_mInstance = new SceneChangeState();
		}
		return _mInstance;
	}

	private SceneChangeState() {
		_mWnd.getChildByName("btnStart").addEventListener("TouchDown", new IEventCallBack<TouchEvent>() {
			@Override
			public void onEventCallBack(TouchEvent e) {
				// The game state is not changed here, so SceneChangeState stays current while the
				// level plays, and BACK during a level still leads to MenuState.
				_mWnd.hide();
				AudioUrl.getInstance().playMusicLoop("audio/fightBg.mp3");
				// enterSceneNum counts level starts in this run; savePreferencesData does not
				// store it, so it starts over on each launch.
				GameValue.enterSceneNum++;
				GameBG.getInstance().setBg(GameValue.mCurrScene);
				// 本次运行首次进关弹出礼包
				if (GameValue.enterSceneNum == 1) {
					WelcomeGiftWnd.getInstance().show();
				}
			}
		});
	}

	@Override
	public void gameStateEnter() {
		// Hiding GameBG also hides the board through its onHide, so re-entering from a level
		// clears both.
		GameBG.getInstance().hide();
		_mWnd.show();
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
		GdxGame.getInstance().setGameState(MenuState.getInstance());
	}
}
