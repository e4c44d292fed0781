/*
 * Callback receiving one event, typed to the Event subclass it handles.
 */
package com.Velnenor.plugins.eventHandle;

public interface IEventCallBack<T extends Event> {
	void onEventCallBack(T e);
}
