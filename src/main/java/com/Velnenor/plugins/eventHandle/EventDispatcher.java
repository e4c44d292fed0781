/*
 * Keeps a listener list per event type and calls the listeners in the order they were added,
 * passing the event with the owner set as its target.
 */
package com.Velnenor.plugins.eventHandle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件派发器，同Flash：同一类型下同一侦听只保存一次
 */
public class EventDispatcher implements IEventDispatcher {
	private final Object _mOwner;
	private final HashMap<String, ArrayList<IEventCallBack>> _mListeners = new HashMap<String, ArrayList<IEventCallBack>>();

	public EventDispatcher(Object owner) {
		_mOwner = owner;
	}

	@Override
	public void addEventListener(String type, IEventCallBack listener) {
		ArrayList<IEventCallBack> list = _mListeners.get(type);
		if (list == null) {
			list = new ArrayList<IEventCallBack>();
			_mListeners.put(type, list);
		}
		// Adding a listener that is already present is ignored, so it keeps its first position.
		if (!list.contains(listener)) list.add(listener);
	}

	@Override
	public Boolean hasEventListener(String type) {
		ArrayList<IEventCallBack> list = _mListeners.get(type);
		return list != null && !list.isEmpty();
	}

	@Override
	public void removeEventListener(String type, IEventCallBack listener) {
		ArrayList<IEventCallBack> list = _mListeners.get(type);
		// Removing the last listener leaves an empty list in the map, which hasEventListener
		// treats as having none.
		if (list != null) list.remove(listener);
	}

	@Override
	public boolean dispatchEvent(Event e) {
		// Returning false tells the caller that no listener handled the event.
		if (!hasEventListener(e.getType())) return false;
		// When UIManager bubbles one event through several dispatchers, each one overwrites this
		// target with its own owner.
		e.setListenerTarget(_mOwner);
		// 派发副本，侦听内可增删侦听
		for (IEventCallBack listener : new ArrayList<IEventCallBack>(_mListeners.get(e.getType()))) {
			listener.onEventCallBack(e);
		}
		return true;
	}

	public void clean() {
		// Drops the listeners of every type at once.
		_mListeners.clear();
	}
}
