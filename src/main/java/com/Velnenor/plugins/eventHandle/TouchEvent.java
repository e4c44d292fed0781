/*
 * Touch event; reading the target name needs the listener target to be a scene2d Actor, or the
 * cast throws.
 */
package com.Velnenor.plugins.eventHandle;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TouchEvent extends Event {
	public TouchEvent(String type) {
		super(type);
	}

	public String getListenerTargetName() {
		return ((Actor) getListenerTarget()).getName();
	}
}
