/*
 * Builds MovieClips from the files in an internal asset folder, sorted by path to set frame order.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * 动画帧在assets的mc/名称/下，按文件名排序
 */
public class MovieClipManager {
	private static MovieClipManager _mInstance;

	public static MovieClipManager getInstance() {
		if (_mInstance == null) {
			_mInstance = new MovieClipManager();
		}
		return _mInstance;
	}

	public MovieClip getMovieClip(String name) {
		return getMovieClip(name, false);
	}

	public MovieClip getMovieClip(String name, boolean loop) {
		Array<String> frames = new Array<String>();
		for (FileHandle f : Gdx.files.internal("mc/" + name).list()) {
			frames.add(f.path());
		}
		// The sort is by string, so "10.png" comes before "2.png"; frame names need equal-width
		// numbers.
		frames.sort();
		return new MovieClip(frames, loop);
	}
}
