/*
 * Drives the libGDX application. create binds the shared UIManager stage to input, shows the login
 * and logo windows and enters LoginState. render advances timers and the current IGameState by the
 * frame time in milliseconds, then draws the stage. One game state is current at a time, and
 * setGameState exits the old one before entering the new. Platform calls go through the
 * AbsGdxGameInterface given to the constructor, and other code reaches this object through the
 * static instance.
 */
package com.Velnenor.phonegame;

import com.Velnenor.phonegame.UI.wndUI.LoginBgWnd;
import com.Velnenor.phonegame.UI.wndUI.LogoWnd;
import com.Velnenor.phonegame.gameState.LoginState;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.gameState.IGameState;
import com.Velnenor.plugins.utils.TimerManager;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class GdxGame implements ApplicationListener {
	private static GdxGame _mInstance;
	private final AbsGdxGameInterface _mInterface;
	private IGameState _mState;
	/** 返回键交给当前游戏的状态；舞台跨Activity保留，只加一次 */
	private static final InputListener BACK_KEY = new InputListener() {
		@Override
		public boolean keyDown(InputEvent event, int keycode) {
			// Other keys return false so the stage keeps routing them; BACK is consumed and handed
			// to whichever state is current.
			if (keycode != Input.Keys.BACK) return false;
			_mInstance._mState.gameStateEsc();
			return true;
		}
	};

	public GdxGame(AbsGdxGameInterface gameInterface) {
		_mInterface = gameInterface;
		_mInstance = this;
	}

	public static GdxGame getInstance() {
		return _mInstance;
	}

	@Override
	public void create() {
		// Catching BACK stops the platform's default back action so the stage listener can handle
		// the key.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// 界面单例跨Activity保留，舞台交给本次的输入
		Stage stage = UIManager.getInstance().getStage();
		Gdx.input.setInputProcessor(stage);
		stage.addListener(BACK_KEY);
		LoginBgWnd.getInstance().show();
		LogoWnd.getInstance().show();
		// render calls _mState without a null check, so a state has to be set here before the
		// first frame.
		setGameState(LoginState.getInstance());
		if (HttpMag.mIsOpenHttp) {
			HttpMag.getInstace().sendLogin();
			HttpMag.getInstace().sendGame();
			HttpMag.getInstace().sendErroData();
			HttpMag.getInstace().send();
		}
	}

	public void setGameState(IGameState state) {
		// The null check only matters on the first call, when no previous state exists.
		if (_mState != null) _mState.gameStateExit();
		_mState = state;
		state.gameStateEnter();
	}

	public void BuyItem(int id) {
		_mInterface.buyItem(id);
	}

	public void exitGame() {
		_mInterface.exitGame();
	}

	public String getIMEIStr() {
		return _mInterface.getIMEIStr();
	}

	@Override
	public void render() {
		// Seconds become whole milliseconds, truncated: 0.0167 s gives 16.
		int elapsed = (int) (Gdx.graphics.getDeltaTime() * 1000);
		TimerManager.getInstance().update(elapsed);
		_mState.gameStateUpdate(elapsed);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Stage stage = UIManager.getInstance().getStage();
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		UIManager.getInstance().getStage().getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
