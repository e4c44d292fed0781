/*
 * The game state entered at login. On entry it reads the "fy.fz" json bundle and hands four
 * sections to the scene, endless-scene, level-icon and ranking managers. It then shows the loading
 * window, initialises pay info, reads stored preferences and calls WuJinAnimalMgr.GamePattern.
 * Each update passes the elapsed time to the loading window, and exit hides the loading,
 * login-background and logo windows.
 */
package com.Velnenor.phonegame.gameState;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.UI.animal.WuJinAnimalMgr;
import com.Velnenor.phonegame.UI.wndUI.LoadingWnd;
import com.Velnenor.phonegame.UI.wndUI.LoginBgWnd;
import com.Velnenor.phonegame.UI.wndUI.LogoWnd;
import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;
import com.Velnenor.phonegame.data.LeIconMar;
import com.Velnenor.phonegame.data.PaiHangManager;
import com.Velnenor.phonegame.data.SceneDataManager;
import com.Velnenor.phonegame.data.WuJinSceneDataMgr;
import com.Velnenor.plugins.gameState.IGameState;
import com.Velnenor.plugins.utils.UtilRes;
import com.badlogic.gdx.utils.JsonValue;

public class LoginState implements IGameState {

	private static LoginState _mInstance;
	public static LoginState getInstance() {
		if (_mInstance == null) {
			_mInstance = new LoginState();
		}
		return _mInstance;
	}

	@Override
	public void gameStateEnter() {
		// The bundle must hold the four keys read in handleData.
		JsonValue json = UtilRes.loadJsonByteFile("fy.fz");
		handleData(json);
		LoadingWnd loadingWnd = LoadingWnd.getInstance();
		loadingWnd.show();
		
		//初始化支付信息
		PayInfoMgr.getInstance().initPayInfo();
		
		GameValue.getInstance().getPreferencesData();
		WuJinAnimalMgr.getInstance().GamePattern();
	}

	@Override
	public void gameStateUpdate(int elapsed) {
		LoadingWnd.getInstance().update(elapsed);
	}

	@Override
	public void gameStateExit() {
		LoadingWnd.getInstance().hide();
		LoginBgWnd.getInstance().hide();
		LogoWnd.getInstance().hide();
	}

	/**
	 * Each manager gets its own section by key; libGDX's JsonValue.get returns null for a key that
	 * is missing.
	 */
	private void handleData(JsonValue json) {
		SceneDataManager.getInstance().init(json.get("sceneData"));
		WuJinSceneDataMgr.getInstance().init(json.get("wjSceneData"));
		LeIconMar.getInstance().init(json.get("lvIconData"));
		PaiHangManager.getInstance().init(json.get("paiHangData"));
	}

	@Override
	public void gameStateEsc() {

	}

}
