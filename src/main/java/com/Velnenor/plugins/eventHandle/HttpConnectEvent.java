/*
 * Event of type HttpConnect carrying an HttpTask; ModuleMag builds it once the response text is
 * stored.
 */
package com.Velnenor.plugins.eventHandle;

import com.Velnenor.plugins.module.HttpTask;

public class HttpConnectEvent extends Event {
	private final HttpTask _mHttpTarget;

	public HttpConnectEvent(HttpTask task) {
		super("HttpConnect");
		_mHttpTarget = task;
	}

	public HttpTask getHttpTarget() {
		return _mHttpTarget;
	}
}
