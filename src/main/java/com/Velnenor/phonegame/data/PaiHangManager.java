/*
 * Singleton holder for ranking JSON; init stores the value as given, and mData stays null until
 * then.
 */
package com.Velnenor.phonegame.data;

import com.badlogic.gdx.utils.JsonValue;

/** 排行榜数据 */
public class PaiHangManager {
	private static PaiHangManager _mInstance;
	public JsonValue mData;

	public static PaiHangManager getInstance() {
		if (_mInstance == null) {
			_mInstance = new PaiHangManager();
		}
		return _mInstance;
	}

	public void init(JsonValue json) {
		mData = json;
	}
}
