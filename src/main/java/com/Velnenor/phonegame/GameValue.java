/*
 * Holds game progress and item counts in static fields and mirrors them to the libGDX Preferences
 * store named "GameValue". getPreferencesData reads saved values, falling back to the current
 * values for MaxScene and stamina and to 0 for items and scores. savePreferencesData writes them
 * back and flushes. Best scores per scene live in an IntIntMap keyed by scene number.
 */
package com.Velnenor.phonegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.IntIntMap;

/**
 * 游戏数据，存于Preferences
 */
public class GameValue {
	private static GameValue _mInstance;
	public static String GameName, PName, td;
	/** 每日礼包已购买 */
	public static boolean isBuyEveryDay;
	/** 全屏点击即购买 */
	public static boolean isAllOnClick;
	/** 为1时不显示下一关按钮 */
	public static int mBuyBtnType;
	public static final int MAX_TILI = 30;
	public static int mCurrScene = 1, MaxScene = 1, gameScore, enterSceneNum, mCurrTiLi = MAX_TILI;
	/** 锤子、TNT、时间道具数 */
	public static int mChuiZiNum, mTntNum, mTimeNum;
	private static final IntIntMap _mSceneScore = new IntIntMap();

	public static GameValue getInstance() {
		if (_mInstance == null) {
			_mInstance = new GameValue();
		}
		return _mInstance;
	}

	/** 保留该关最高分 */
	public static void setSceneScore(int scene, int score) {
		// A missing scene reads as 0, so a lower score never replaces a higher one: stored 500 and
		// new 300 keeps 500.
		_mSceneScore.put(scene, Math.max(score, _mSceneScore.get(scene, 0)));
	}

	public void getPreferencesData() {
		Preferences p = Gdx.app.getPreferences("GameValue");
		MaxScene = p.getInteger("MaxScene", MaxScene);
		mCurrTiLi = p.getInteger("TiLi", mCurrTiLi);
		mChuiZiNum = p.getInteger("ChuiZi");
		mTntNum = p.getInteger("Tnt");
		mTimeNum = p.getInteger("Time");
		// MaxScene must be loaded first because it bounds this loop; scores for scenes above it
		// are not read.
		for (int i = 1; i <= MaxScene; i++) {
			setSceneScore(i, p.getInteger("score" + i));
		}
	}

	public void savePreferencesData() {
		Preferences p = Gdx.app.getPreferences("GameValue");
		p.putInteger("MaxScene", MaxScene).putInteger("TiLi", mCurrTiLi);
		p.putInteger("ChuiZi", mChuiZiNum).putInteger("Tnt", mTntNum).putInteger("Time", mTimeNum);
		for (IntIntMap.Entry e : _mSceneScore) {
			p.putInteger("score" + e.key, e.value);
		}
		// flush commits the queued puts to storage; without it the values may not persist.
		p.flush();
	}
}
