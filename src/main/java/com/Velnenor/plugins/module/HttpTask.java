/*
 * Holds one POST's URL and callback; ModuleMag, in this package, writes strRes from the response
 * before invoking the callback.
 */
package com.Velnenor.plugins.module;

import com.Velnenor.plugins.eventHandle.HttpConnectEvent;
import com.Velnenor.plugins.eventHandle.IEventCallBack;

public class HttpTask {
	final String url;
	final IEventCallBack<HttpConnectEvent> callBack;
	String strRes;

	HttpTask(String url, IEventCallBack<HttpConnectEvent> callBack) {
		this.url = url;
		this.callBack = callBack;
	}

	/** 服务器返回的文本 */
	public String getStrRes() {
		return strRes;
	}
}
