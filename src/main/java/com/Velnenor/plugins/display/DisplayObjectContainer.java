/*
 * Scene2d Group that is also an event dispatcher. It forwards every listener method to an
 * EventDispatcher owned by itself, so UIManager's bubbling reaches windows and listeners see this
 * container as the target.
 */
package com.Velnenor.plugins.display;

import com.Velnenor.plugins.eventHandle.Event;
import com.Velnenor.plugins.eventHandle.EventDispatcher;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.IEventDispatcher;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 显示容器，子对象的颜色乘以容器颜色
 */
public class DisplayObjectContainer extends Group implements IEventDispatcher {
	private final EventDispatcher _mEventDispatcher = new EventDispatcher(this);

	public Color getMulColor() {
		return getColor();
	}

	public DisplayObject getChildByName(String name) {
		// findActor searches descendants by name and returns the first match or null; a match that
		// is not a DisplayObject fails the cast at runtime.
		return findActor(name);
	}

	@Override
	public void addEventListener(String type, IEventCallBack listener) {
		_mEventDispatcher.addEventListener(type, listener);
	}

	@Override
	public Boolean hasEventListener(String type) {
		return _mEventDispatcher.hasEventListener(type);
	}

	@Override
	public void removeEventListener(String type, IEventCallBack listener) {
		_mEventDispatcher.removeEventListener(type, listener);
	}

	@Override
	public boolean dispatchEvent(Event e) {
		return _mEventDispatcher.dispatchEvent(e);
	}
}
