/*
 * Draws a number or other string as one image per character, laid out left to right with optional
 * spacing.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

/**
 * 图片数字：url为"目录/数字"，每个字符一张图"目录/字符.png"
 */
public class SeriesSprite extends DisplayObject {
	private final Array<Texture> _mNums = new Array<Texture>();
	private float _mSpacing;

	public static SeriesSprite getObj() {
		return new SeriesSprite();
	}

	public void setDisplay(String url) {
		setDisplay(url, 0);
	}

	/** @param spacing 字间距，可为负 */
	public void setDisplay(String url, float spacing) {
		// The path splits at the last slash: "num/2/150" gives folder "num/2/" and loads
		// "num/2/1.png", "num/2/5.png" and "num/2/0.png".
		int i = url.lastIndexOf('/');
		_mNums.clear();
		_mSpacing = spacing;
		float w = 0, h = 0;
		for (char c : url.substring(i + 1).toCharArray()) {
			Texture t = Sprite_m.getTexture(url.substring(0, i + 1) + c + ".png");
			_mNums.add(t);
			w += t.getWidth() + spacing;
			h = Math.max(h, t.getHeight());
		}
		// Spacing is added after every character, so one is taken back: three 20-pixel digits with
		// spacing 2 give 64. An empty number gives width 0 through max.
		setSize(Math.max(0, w - spacing), h);
	}

	@Override
	protected void onDraw(Batch batch, float parentAlpha) {
		float x = getX();
		for (Texture t : _mNums) {
			batch.draw(t, x, getY(), t.getWidth() * getScaleX(), t.getHeight() * getScaleY());
			// The advance is multiplied by scaleX here, while setSize above ignores scale.
			x += (t.getWidth() + _mSpacing) * getScaleX();
		}
	}
}
