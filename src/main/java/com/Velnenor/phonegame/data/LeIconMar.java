/*
 * Singleton holder for level icon JSON; init stores the value as given, and mData stays null until
 * then.
 */
package com.Velnenor.phonegame.data;

import com.badlogic.gdx.utils.JsonValue;

/** 关卡图标数据 */
public class LeIconMar {
	private static LeIconMar _mInstance;
	public JsonValue mData;

	public static LeIconMar getInstance() {
		if (_mInstance == null) {
			_mInstance = new LeIconMar();
		}
		return _mInstance;
	}

	public void init(JsonValue json) {
		mData = json;
	}
}
