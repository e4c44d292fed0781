/*
 * Owns the single stage and three layer groups added bottom, top, then tip, so later layers draw
 * above earlier ones. A stage listener turns each scene2d touch-down into a "TouchDown" TouchEvent
 * for the plugin event system.
 */
package com.Velnenor.plugins.UI;

import com.Velnenor.plugins.eventHandle.IEventDispatcher;
import com.Velnenor.plugins.eventHandle.TouchEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 舞台与三层界面：底层、顶层、提示层
 */
public class UIManager {
	public static final int UILayWidth = 960, UILayHeight = 540;
	private static UIManager _mInstance;
	/**
	 * StretchViewport maps the fixed 960x540 area onto any screen without keeping the aspect
	 * ratio.
	 */
	private final Stage _mStage = new Stage(new StretchViewport(UILayWidth, UILayHeight));
	private final Group _mBottomLay = new Group(), _mTopLay = new Group(), _mTipLay = new Group();

	public static UIManager getInstance() {
		if (_mInstance == null) {
			_mInstance = new UIManager();
		}
		return _mInstance;
	}

	private UIManager() {
		_mStage.addActor(_mBottomLay);
		_mStage.addActor(_mTopLay);
		_mStage.addActor(_mTipLay);
		// 按下时派发TouchDown：先点中的对象，再逐级向上有侦听的父对象
		_mStage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				TouchEvent e = new TouchEvent("TouchDown");
				// The walk goes from the hit actor up through its parents and dispatches to every
				// dispatcher with a TouchDown listener, so a button and its window can both react
				// to one touch.
				for (Actor a = event.getTarget(); a != null; a = a.getParent()) {
					if (a instanceof IEventDispatcher && ((IEventDispatcher) a).hasEventListener(e.getType())) {
						((IEventDispatcher) a).dispatchEvent(e);
					}
				}
				// Returning true tells scene2d that this listener handles the touch, so it also
				// receives the matching touch-up and drags.
				return true;
			}
		});
	}

	public Stage getStage() {
		return _mStage;
	}

	public Group getBottomLay() {
		return _mBottomLay;
	}

	public Group getTopLay() {
		return _mTopLay;
	}

	public Group getTipLay() {
		return _mTipLay;
	}
}
