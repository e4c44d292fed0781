package com.Velnenor.plugins.module;

import com.Velnenor.plugins.eventHandle.HttpConnectEvent;
import com.Velnenor.plugins.eventHandle.IEventCallBack;

public class HttpTask {
	final String url, content, tag;
	final IEventCallBack<HttpConnectEvent> callBack;
	String strRes;

	HttpTask(String url, String content, IEventCallBack<HttpConnectEvent> callBack, String tag) {
		this.url = url;
		this.content = content;
		this.callBack = callBack;
		this.tag = tag;
	}

	/** 服务器返回的文本 */
	public String getStrRes() {
		return strRes;
	}
}
