/*
 * Sprite that switches its texture through a list of frame paths as scene2d calls act.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.utils.Array;

/**
 * 序列帧动画，每秒12帧；不循环时播完停在末帧，自动清理时播完移除
 */
public class MovieClip extends Sprite_m {
	private final Array<String> _mFrames;
	private final boolean _mLoop;
	private boolean _mIsAutoClean = true;
	private float _mTime;

	MovieClip(Array<String> frames, boolean loop) {
		_mFrames = frames;
		_mLoop = loop;
		setTexture(frames.first());
	}

	public void setIsAutoClean(boolean isAutoClean) {
		_mIsAutoClean = isAutoClean;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		_mTime += delta;
		// The frame comes from elapsed seconds at 12 per second: 0.5 s gives frame 6.
		int frame = (int) (_mTime * 12);
		if (frame >= _mFrames.size) {
			if (!_mLoop) {
				if (_mIsAutoClean) objClean();
				// Returning before setTexture leaves the last frame showing.
				return;
			}
			// Looping wraps the index: with 10 frames, 1.0 s gives 12, which becomes frame 2.
			frame %= _mFrames.size;
		}
		setTexture(_mFrames.get(frame));
	}
}
