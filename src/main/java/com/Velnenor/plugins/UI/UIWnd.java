/*
 * Base window built from two assets: a background "ui/<name>.png" that fixes the window size, and
 * a layout "ui/<name>.json" whose "c" entries become named, positioned child sprites. show
 * positions the window and attaches it to its layer, and hide detaches it; onShow and onHide are
 * the hooks subclasses override.
 */
package com.Velnenor.plugins.UI;

import com.Velnenor.plugins.display.DisplayObjectContainer;
import com.Velnenor.plugins.display.MovieClip;
import com.Velnenor.plugins.display.Sprite_m;
import com.Velnenor.plugins.utils.UtilRes;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.JsonValue;

/**
 * 窗口：背景ui/名称.png定尺寸，子对象取自布局ui/名称.json {c:[{n:名称,i:图片,x:,y:}]}，图片缺省为ui/名称.png
 */
public class UIWnd extends DisplayObjectContainer {
	private final Group _mLay;
	private final UILayFixType _mFixType;
	/** Custom时距左、距上的位置，NaN为保持自身位置 */
	protected float mPaddingLeft = Float.NaN, mPaddingTop = Float.NaN;

	public UIWnd(Group lay, String name, UILayFixType fixType) {
		_mLay = lay;
		_mFixType = fixType;
		setName(name);
		Sprite_m bg = Sprite_m.getSprite_m("ui/" + name + ".png");
		bg.setName("bg");
		addActor(bg);
		setSize(bg.getWidth(), bg.getHeight());
		for (JsonValue c : UtilRes.loadJsonByteFile("ui/" + name + ".json").get("c")) {
			// A missing "i" falls back to the child's own name: n "btnBuy" loads "ui/btnBuy.png".
			Sprite_m sp = Sprite_m.getSprite_m(c.getString("i", "ui/" + c.getString("n") + ".png"));
			sp.setName(c.getString("n"));
			sp.setPosition(c.getFloat("x"), c.getFloat("y"));
			addActor(sp);
		}
	}

	public void show() {
		if (_mFixType == UILayFixType.CenterMiddle) {
			// Centering a 400x300 window gives (280, 120).
			setPosition((UIManager.UILayWidth - getWidth()) / 2, (UIManager.UILayHeight - getHeight()) / 2);
		} else {
			if (!Float.isNaN(mPaddingLeft)) setX(mPaddingLeft);
			// Top padding is turned into the bottom-up y of scene2d: window height 300 with top 20
			// gives y 220.
			if (!Float.isNaN(mPaddingTop)) setY(UIManager.UILayHeight - getHeight() - mPaddingTop);
		}
		// show has no guard, so calling it again re-adds the window and runs onShow again.
		_mLay.addActor(this);
		onShow();
	}

	public void hide() {
		// An unattached window is left alone, so repeated hides do nothing and onHide runs once
		// per removal.
		if (getParent() != null) {
			remove();
			onHide();
		}
	}

	protected void onShow() {
	}

	protected void onHide() {
	}

	/** 回收动画 */
	protected void delMc(MovieClip mc) {
		if (mc != null) mc.objClean();
	}
}
