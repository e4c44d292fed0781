/*
 * Keeps one shared JsonValue in a lazily created singleton; mData stays null until init stores the
 * given tree.
 */
package com.Velnenor.phonegame.data;

import com.badlogic.gdx.utils.JsonValue;

/** 无尽模式关卡数据 */
public class WuJinSceneDataMgr {
	private static WuJinSceneDataMgr _mInstance;
	public JsonValue mData;

	public static WuJinSceneDataMgr getInstance() {
		if (_mInstance == null) {
			_mInstance = new WuJinSceneDataMgr();
		}
		return _mInstance;
	}

	public void init(JsonValue json) {
		mData = json;
	}
}
