/*
 * Parses the level list JSON into SceneData objects, keeps the level count in mMaxScene and looks
 * levels up by 1-based number.
 */
package com.Velnenor.phonegame.data;

import com.Velnenor.phonegame.GameValue;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/** 关卡数据，第1关下标0 */
public class SceneDataManager {
	private static SceneDataManager _mInstance;
	public static int mMaxScene;
	private Array<SceneData> _mScenes;

	public static SceneDataManager getInstance() {
		if (_mInstance == null) {
			_mInstance = new SceneDataManager();
		}
		return _mInstance;
	}

	public void init(JsonValue json) {
		_mScenes = new Json().readValue(Array.class, SceneData.class, json);
		mMaxScene = _mScenes.size;
	}

	public SceneData getSceneData(int scene) {
		// Scene 1 reads index 0; a scene of 0 or above the count makes Array.get throw.
		return _mScenes.get(scene - 1);
	}

	public SceneData getCurrentSceneData() {
		return getSceneData(GameValue.mCurrScene);
	}
}
