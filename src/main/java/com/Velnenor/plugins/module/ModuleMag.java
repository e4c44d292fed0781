/*
 * One shared instance builds an HttpTask per request, sends it through Gdx.net and, on a response,
 * stores the body in the task and posts the callback with an HttpConnectEvent. Failures are only
 * logged and cancellations ignored, so for those two cases the callback never runs.
 */
package com.Velnenor.plugins.module;

import com.Velnenor.plugins.eventHandle.HttpConnectEvent;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;

/**
 * 网络模块：POST在网络线程，回调在游戏线程。系统属性phonegame.server(主机:端口)替换所有地址的主机
 */
public class ModuleMag {
	private static ModuleMag _mInstance;

	public static ModuleMag getInstance() {
		if (_mInstance == null) {
			_mInstance = new ModuleMag();
		}
		return _mInstance;
	}

	public void addHttpTask(String url, String content, IEventCallBack<HttpConnectEvent> callBack) {
		addHttpTask(url, content, callBack, "");
	}

	public void addHttpTask(String url, String content, IEventCallBack<HttpConnectEvent> callBack, String tag) {
		String host = System.getProperty("phonegame.server");
		if (host != null) url = url.replaceFirst("//[^/]+", "//" + host);
		final HttpTask task = new HttpTask(url, callBack);
		Net.HttpRequest request = new HttpRequestBuilder().newRequest().method(Net.HttpMethods.POST).url(url)
				.header("Content-Type", "application/x-www-form-urlencoded").content(content).build();
		Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
			@Override
			public void handleHttpResponse(Net.HttpResponse httpResponse) {
				// Read on the network thread before posting, so getStrRes already holds the text
				// when the callback runs.
				task.strRes = httpResponse.getResultAsString();
				// postRunnable moves the callback onto the render thread, the one that runs frames
				// and touches the scene.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						task.callBack.onEventCallBack(new HttpConnectEvent(task));
					}
				});
			}

			@Override
			public void failed(Throwable t) {
				// Logs the URL with the error; the callback is not invoked.
				Gdx.app.error("ModuleMag", task.url, t);
			}

			@Override
			public void cancelled() {
			}
		});
	}
}
