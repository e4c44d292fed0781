/*
 * Displays one texture at the actor's transform. Textures are loaded once per path into a static
 * map that Sprite_m, SeriesSprite and MovieClip share.
 */
package com.Velnenor.plugins.display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.HashMap;

/**
 * 图片显示对象，纹理按路径缓存
 */
public class Sprite_m extends DisplayObject {
	private static final HashMap<String, Texture> _mTextures = new HashMap<String, Texture>();
	private Texture _mTexture;

	public static Sprite_m getSprite_m(String path) {
		Sprite_m sp = new Sprite_m();
		sp.setTexture(path);
		return sp;
	}

	static Texture getTexture(String path) {
		Texture t = _mTextures.get(path);
		if (t == null) {
			t = new Texture(Gdx.files.internal(path));
			_mTextures.put(path, t);
		}
		return t;
	}

	/** 更换图片，尺寸随图片 */
	public void setTexture(String path) {
		_mTexture = getTexture(path);
		// The size resets to the texture on every change, so a size set earlier is replaced.
		setSize(_mTexture.getWidth(), _mTexture.getHeight());
	}

	@Override
	protected void onDraw(Batch batch, float parentAlpha) {
		if (_mTexture != null) {
			// The whole texture region is drawn, scaled and rotated around the actor's origin.
			batch.draw(_mTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
					getRotation(), 0, 0, _mTexture.getWidth(), _mTexture.getHeight(), false, false);
		}
	}
}
