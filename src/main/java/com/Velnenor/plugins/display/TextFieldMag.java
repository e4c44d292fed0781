/*
 * Holds one shared distance-field font from the libGDX classpath and its size; it is created on
 * the first getInstance, which needs Gdx.files to be ready.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;

/**
 * 共用字体，取gdx自带的lsans-15
 */
public class TextFieldMag {
	private static TextFieldMag _mInstance;
	public final DistanceFieldFont _mDFont = new DistanceFieldFont(Gdx.files.classpath("com/badlogic/gdx/utils/lsans-15.fnt"));
	public final int _mFontSize = 15;

	public static TextFieldMag getInstance() {
		if (_mInstance == null) {
			_mInstance = new TextFieldMag();
		}
		return _mInstance;
	}
}
