/*
 * A singleton end-of-level result window. show detaches the three buttons, resets the score
 * counter and adds the light and star animations. onShow records the score, unlocks the next scene
 * when the three-star score is reached, saves, and starts a repeating timer. Each tick,
 * onTimerHandle calls rollScore, which moves the shown score toward GameValue.gameScore; once it
 * arrives, the timer is removed and exitRollScore adds the buttons and stamina icons back, so the
 * player can act only after the count finishes. onHide releases the animations, and show fetches
 * them again each time.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.phonegame.GameUtils;
import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.animal.AnimalGrid;
import com.Velnenor.phonegame.UI.animal.WuJinAnimalMgr;
import com.Velnenor.phonegame.UI.constants.AudioUrl;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.BuyTiLiWnd;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.UnLockWnd;
import com.Velnenor.phonegame.data.SceneData;
import com.Velnenor.phonegame.data.SceneDataManager;
import com.Velnenor.phonegame.gameState.MenuState;
import com.Velnenor.phonegame.gameState.SceneChangeState;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.display.MovieClip;
import com.Velnenor.plugins.display.MovieClipManager;
import com.Velnenor.plugins.display.SeriesSprite;
import com.Velnenor.plugins.display.Sprite_m;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;
import com.Velnenor.plugins.utils.ITimerTaskHandle;
import com.Velnenor.plugins.utils.TaskData;
import com.Velnenor.plugins.utils.TimerManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class GameLostWnd extends UIWnd implements ITimerTaskHandle{
	private static GameLostWnd _mInstance;

	private SeriesSprite _mScore;
	private int _mScoreNum;
	private MovieClip _mGuang, _mStar;
	private int _mStarNum;
	private Sprite_m _mBtnBackMenu,_mBtnReStart,_mBtnNext;
	/**
	 * Shared by all three buttons and matched by target name. Back goes to MenuState in game type
	 * 2 and to SceneChangeState otherwise. Restart and next each need at least 3 stamina; below
	 * that, the buy-stamina window opens instead and this window stays up.
	 */
	private IEventCallBack<TouchEvent> ICOnclick = new IEventCallBack<TouchEvent>() {
		
		@Override
		public void onEventCallBack(TouchEvent e) {
			if (e.getListenerTargetName().equals("btnBackMenu")) {
				if (WuJinAnimalMgr.GameType == 2) {
					GdxGame.getInstance().setGameState(MenuState.getInstance());
				}else {
					GdxGame.getInstance().setGameState(SceneChangeState.getInstance());
					UnLockWnd.getInstance().mIsBecomeFail = false;
				}
				hide();
			} else if (e.getListenerTargetName().equals("btnReStart")) {
				if (GameValue.mCurrTiLi < 3) {
					BuyTiLiWnd.getInstance().show();
				}else{
					AudioUrl.getInstance().playMusicLoop("audio/fightBg.mp3");
					GameValue.enterSceneNum++;
					AnimalGrid.getInstance().hide();
					GameBG.getInstance().setBg(
							GameValue.mCurrScene);
					hide();
					UnLockWnd.getInstance().mIsBecomeFail = false;			
				}

			} else if(e.getListenerTargetName().equals("btnNext")){
				if (GameValue.mCurrTiLi < 3) {
					BuyTiLiWnd.getInstance().show();
				}else{
					GameValue.enterSceneNum++;
					GameValue.mCurrScene++;
					// A positive difference means the next scene is beyond MaxScene. With MaxScene
					// 5 and scene 5, the scene becomes 6, and 6 - 5 = 1 opens UnLockWnd with
					// mIsBecomeFail true; with MaxScene 7, scene 6 loads directly.
					int unlockNum= GameValue.mCurrScene-GameValue.MaxScene;
					if (unlockNum>0) {
						UnLockWnd.getInstance().mIsBecomeFail = true;
						UnLockWnd.getInstance().show();
					}else{
						AudioUrl.getInstance().playMusicLoop("audio/fightBg.mp3");
						AnimalGrid.getInstance().hide();
						GameBG.getInstance().setBg(
								GameValue.mCurrScene);
					}
					hide();

				}

				

			}

		}
	};

	private Sprite_m mTiLiIcon1,mTiLiIcon2;
	public static GameLostWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new GameLostWnd();
		}
		return _mInstance;
	}

	private GameLostWnd() {
		super(
				UIManager.getInstance().getTopLay(),
				"gameLostWnd", UILayFixType.CenterMiddle);
		_mScore = SeriesSprite.getObj();
		_mBtnBackMenu = (Sprite_m) getChildByName("btnBackMenu");
		_mBtnReStart = (Sprite_m) getChildByName("btnReStart");
		_mBtnNext = (Sprite_m) getChildByName("btnNext");
		getChildByName("btnBackMenu").addEventListener(
				"TouchDown", ICOnclick);

		getChildByName("btnReStart").addEventListener(
				"TouchDown", ICOnclick);

		getChildByName("btnNext").addEventListener(
				"TouchDown", ICOnclick);

		// This is checked once at construction, and show sets btnNext visible again on every call.
		if (GameValue.mBuyBtnType==1) {
			getChildByName("btnNext").setVisible(false);
		}
		mTiLiIcon1 = Sprite_m.getSprite_m("global/tl.png");
		mTiLiIcon2 = Sprite_m.getSprite_m("global/tl.png");
		// The icons are not added here; exitRollScore adds them after the score roll.
		mTiLiIcon1.setPosition(290, 64);
		mTiLiIcon2.setPosition(425, 64);
		getChildByName("btnBackMenu").addEventListener(
				"TouchDown", ICOnclick);
		getChildByName("btnReStart").addEventListener(
				"TouchDown", ICOnclick);
		getChildByName("btnNext").addEventListener(
				"TouchDown", ICOnclick);
	}


	@Override
	public void show() {
		super.show();
		AudioUrl.getInstance().playSound("audio/gameOver.mp3");
		// The buttons are detached so nothing can be pressed while the score rolls; exitRollScore
		// adds them back.
		_mBtnBackMenu.remove();
		_mBtnReStart.remove();
		_mBtnNext.remove();
		mTiLiIcon2.setVisible(true);
		_mStarNum = 0;
		_mScoreNum = 0;
		_mScore.setDisplay(GameUtils.getAssetUrl(1, 0));
		// Centers the score in a 254-wide band starting at x 135, so a 54-wide score lands at 135
		// + 100 = 235.
		_mScore.setPosition(
				135f + (254f - _mScore.getWidth()) * 0.5f,
				115);

		_mGuang = MovieClipManager.getInstance()
				.getMovieClip("jiesuanguang");
		_mGuang.setScale(0.5f, 0.5f);
		_mGuang.setPosition(260, 170);
		// Auto-clean is turned off so the clip stays until onHide removes it and passes it to
		// delMc.
		_mStar = MovieClipManager.getInstance().getMovieClip("lostMc", true);
		_mStar.setIsAutoClean(false);
		_mStar.setPosition(265, 125);
		addActor(_mGuang);
		addActor(_mStar);
		addActor(_mScore);
		_mBtnNext.setVisible(true);
		// In game type 2, the next button and the second stamina icon are hidden.
		if (WuJinAnimalMgr.GameType == 2) {
			_mBtnNext.setVisible(false);
			mTiLiIcon2.setVisible(false);
		}
	}

	@Override
	protected void onShow() {
		super.onShow();
		// The timer is named so that onTimerHandle can remove it later through data.getName().
		TimerManager.getInstance().addTimer("GameLostWndScore", this, 9999, 30);
		SceneData sdata = SceneDataManager.getInstance().getCurrentSceneData();
        // Reaching the three-star score unlocks the next scene; max keeps MaxScene from dropping
        // on a replay, so MaxScene 8 stays 8 when scene 3 is replayed.
        if (GameValue.gameScore>=sdata.threeStarScore) {
        	GameValue.MaxScene = Math.max(	GameValue.MaxScene, GameValue.mCurrScene+1);
		} 
		GameValue.setSceneScore(GameValue.mCurrScene, GameValue.gameScore);
		GameValue.getInstance().savePreferencesData();
        // At or past the last scene, the next button is greyed and cannot be touched.
        if (GameValue.mCurrScene>=SceneDataManager.mMaxScene) {
        	_mBtnNext.setTouchable(Touchable.disabled);
    		_mBtnNext.setColor(Color.GRAY);
		}else{
        	_mBtnNext.setTouchable(Touchable.enabled);
    		_mBtnNext.setColor(Color.WHITE);
		}

	}

	@Override
	protected void onHide() {
		super.onHide();
		_mStar.remove();
		_mGuang.remove();
		delMc(_mStar);
		delMc(_mGuang);
		// Only _mStar is nulled; _mGuang keeps its reference until show fetches a new clip.
		_mStar = null;
	}

	private boolean rollScore(SceneData sdata) {
		if (_mScoreNum < GameValue.gameScore) {
				// Each step adds 30% of the remaining gap, rounded up, so it is at least 1 while
				// behind and the count slows near the target. With a score of 7, the display shows
				// 3, 5, 6, 7, and the next call returns false.
				int addScore = (int) Math.ceil((GameValue.gameScore - _mScoreNum) * 0.3f);
			_mScoreNum += addScore;
			if (addScore == 0) {
				_mScoreNum = GameValue.gameScore;
			}
			_mScore.setDisplay(GameUtils.getAssetUrl(1, _mScoreNum));
			_mScore.setX(
					135f + (254f - _mScore.getWidth()) * 0.5f);

			// The star count follows the rolled value, not the final score, and is checked highest
			// tier first; below oneStarScore it stays at the 0 set in show.
			if (_mScoreNum >= sdata.threeStarScore) {
				if (_mStarNum != 3) {
					_mStarNum = 3;

				}
			} else if (_mScoreNum >= sdata.twoStarScore) {
				if (_mStarNum != 2) {
					_mStarNum = 2;

				}
			} else if (_mScoreNum >= sdata.oneStarScore) {
				if (_mStarNum != 1) {
					_mStarNum = 1;
				}
			}
			return true;
		}

		return false;
	}
	private void exitRollScore(){
		// The buttons and icons are added after the animations and score, so they sit above them
		// in the group.
		addActor(_mBtnBackMenu);
		addActor(_mBtnReStart);
		addActor(_mBtnNext);
		addActor(mTiLiIcon1);
		addActor(mTiLiIcon2);
	}
	@Override
	public void onTimerHandle(TaskData data) {
		// rollScore returns false only once the shown score has reached the target; then the timer
		// is removed by name and the buttons return. A score of 0 ends the roll on the first tick.
		if (rollScore(SceneDataManager.getInstance().getCurrentSceneData()) == false) {
			TimerManager.getInstance().removeTime(data.getName());
			exitRollScore();
		}
	}
}
