/*
 * Event carrying a type string and the object whose listeners are running, which EventDispatcher
 * sets before calling them.
 */
package com.Velnenor.plugins.eventHandle;

/**
 * 事件基类
 */
public class Event {
	private final String _mType;
	private Object _mListenerTarget;

	public Event(String type) {
		_mType = type;
	}

	public String getType() {
		return _mType;
	}

	/** 当前正在执行侦听的对象 */
	public Object getListenerTarget() {
		return _mListenerTarget;
	}

	public void setListenerTarget(Object target) {
		_mListenerTarget = target;
	}
}
