/*
 * Bridges the game and the host platform: a platform subclass supplies purchasing, exit, device
 * id, error reporting and phone hooks, while the concrete methods let the platform push settings
 * into PayInfoMgr and GameValue. A purchase starts when GdxGame.BuyItem calls buyItem, and the
 * platform reports the outcome through notifyRes. notifyRes queues the reward work with
 * Gdx.app.postRunnable, so grants, window changes and saving run on the game thread between
 * frames.
 */
package com.Velnenor.phonegame;

import com.Velnenor.phonegame.UI.constants.AudioUrl;
import com.Velnenor.phonegame.UI.wndUI.GameBG;
import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.BuyTiLiWnd;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.EveryDayPayWnd;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.UnLockWnd;
import com.badlogic.gdx.Gdx;

/**
 * 游戏与平台之间的接口，由平台实现
 */
public abstract class AbsGdxGameInterface {
	protected abstract void buyItem(int id);

	public abstract void exitGame();

	public abstract String getIMEIStr();

	public abstract void sendEorr(Exception e);

	public abstract String getShowLv();

	public abstract void CallPhone();

	public abstract void WriteIMEI();

	public void setShowLV(int lv) {
		PayInfoMgr.mClearLv = lv;
	}

	public void setClearVer(String game, String pname, String td) {
		GameValue.GameName = game;
		GameValue.PName = pname;
		GameValue.td = td;
	}

	/** 支付结果，可在任意线程调用；成功时在游戏线程发放道具并存档 */
	public void notifyRes(final int id, boolean ok, final int price) {
		// A failed payment changes nothing: there is no grant, no save and no report.
		if (!ok) return;
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// Ids not listed in the switch grant nothing but still fall through to the save
				// and report below.
				switch (id) {
				case 23:
					GameValue.mChuiZiNum += 15;
					GameValue.mTntNum += 10;
					GameValue.mTimeNum += 20;
					GameValue.isBuyEveryDay = true;
					WriteIMEI();
					EveryDayPayWnd.getInstance().hide();
					break;
				case 11:
					GameValue.mChuiZiNum += 3;
					GameValue.mTntNum += 3;
					GameValue.mTimeNum += 3;
					break;
				case 21:
					GameValue.mCurrTiLi = GameValue.MAX_TILI;
					BuyTiLiWnd.getInstance().hide();
					break;
				// Case 9 clears the window's fail flag before hiding it, then restarts the current
				// scene through setBg, which also deducts 3 stamina.
				case 9:
					UnLockWnd.getInstance().mIsBecomeFail = false;
					UnLockWnd.getInstance().hide();
					// max keeps progress from shrinking: with MaxScene 4 and current scene 6 it
					// becomes 6, and with current scene 3 it stays 4.
					GameValue.MaxScene = Math.max(GameValue.MaxScene, GameValue.mCurrScene);
					AudioUrl.getInstance().playMusicLoop("audio/fightBg.mp3");
					GameBG.getInstance().setBg(GameValue.mCurrScene);
					break;
				}
				// Saving after the switch persists whatever the chosen case changed.
				GameValue.getInstance().savePreferencesData();
				if (HttpMag.mIsOpenHttp) {
					HttpMag.getInstace().sendData(id, String.valueOf(price), getIMEIStr());
				}
			}
		});
	}
}
