/*
 * Plays sound effects and looping background music from internal asset files. Each sound is loaded
 * once per path and cached for reuse, while a single Music is held at a time.
 */
package com.Velnenor.phonegame.UI.constants;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class AudioUrl {
	private static AudioUrl _mInstance;
	private final HashMap<String, Sound> _mSounds = new HashMap<String, Sound>();
	private Music _mMusic;

	public static AudioUrl getInstance() {
		if (_mInstance == null) {
			_mInstance = new AudioUrl();
		}
		return _mInstance;
	}

	public void playSound(String url) {
		Sound s = _mSounds.get(url);
		if (s == null) {
			s = Gdx.audio.newSound(Gdx.files.internal(url));
			_mSounds.put(url, s);
		}
		s.play();
	}

	/** 循环播放背景音乐，替换当前音乐 */
	public void playMusicLoop(String url) {
		// Disposing the old track first means a new call replaces the music instead of layering a
		// second track.
		if (_mMusic != null) _mMusic.dispose();
		_mMusic = Gdx.audio.newMusic(Gdx.files.internal(url));
		_mMusic.setLooping(true);
		_mMusic.play();
	}
}
