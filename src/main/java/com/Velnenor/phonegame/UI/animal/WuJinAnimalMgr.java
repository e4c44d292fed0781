/*
 * Keeps the current game mode in the static GameType, and GamePattern sets it back to mode 1.
 */
package com.Velnenor.phonegame.UI.animal;

/** 游戏模式 */
public class WuJinAnimalMgr {
	private static WuJinAnimalMgr _mInstance;
	/** 1闯关模式，2无尽模式 */
	public static int GameType = 1;

	public static WuJinAnimalMgr getInstance() {
		if (_mInstance == null) {
			_mInstance = new WuJinAnimalMgr();
		}
		return _mInstance;
	}

	/** 进入闯关模式 */
	public void GamePattern() {
		GameType = 1;
	}
}
