/*
 * Startup activity that initializes the game SDK, logs the user in and opens the game's main
 * activity once a server accepts the access token. onCreate queues an async request whose delegate
 * calls initSDK, then starts OpenSDK.login. The login callback sends the token to a check endpoint
 * and starts AndroidLauncher only when the reply is "200". onDestroy frees SDK resources only when
 * this activity is the task root.
 */
package com.veltatec.kxmmx.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.Velnenor.plugins.eventHandle.HttpConnectEvent;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.module.ModuleMag;
import com.huawei.android.selfupdate.util.Log;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.gb.huawei.net.ReqTask;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.opensdk.OpenSDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity {
	public static MainActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		// Set before the login call below, which passes context rather than this.
		context = MainActivity.this;
		// 常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 将当前Activity登记到应用的Activity列表中
		SysApplication.getInstance().addActivity(this);
		// 建立一个异步任务ReqTask对象，放入业务代码；待子线程中合适的时机完成该任务
		ReqTask getBuoyPrivate = new ReqTask(new ReqTask.Delegate() {
			@Override
			public void execute(String strRes) {
				int retCode = MainActivity.this.initSDK();
				DebugConfig.d("MainActivity", "OpenSDK init retCode is:"
						+ retCode);
			}
		}, null, "https://ip:port/HuaweiServerDemo/getBuoyPrivate");
		// The delegate ignores the response string and only runs initSDK, so SDK initialization
		// waits for this request to finish.
		getBuoyPrivate.execute();

		// 进行登录操作
		OpenSDK.login(context, "YOUR_APP_ID", "YOUR_CP_ID",
				GlobalParam.BUO_SECRET, new UserInfo() {
					public void dealUserInfo(HashMap<String, String> userInfo) {
						// Only a non-null map whose loginStatus is "1" goes on to token checking.
						// Any other status ends the flow silently.
						if (userInfo != null
								&& "1".equals(userInfo.get("loginStatus"))) {
							// 验证token
							Map<String, String> params = new HashMap<String, String>();
							// The SDK's key "accesstoken" is sent under the parameter name
							// "accessToken".
							params.put("accessToken",
									userInfo.get("accesstoken"));
							ReqTask checkAccessToken = new ReqTask(
									new ReqTask.Delegate() {
										@Override
										public void execute(String messageInfo) {
											// Only the exact reply "200" opens the game. Anything
											// else, null included, is just logged.
											if ("200".equals(messageInfo)) {

												Intent intent = new Intent(
														MainActivity.this,
														AndroidLauncher.class);//游戏的主activity
												MainActivity.this
														.startActivity(intent);
											} else {
												Log.i("sdk------", "初始化失败");

											}
										}
									}, params, "https://ip:port/HuaweiServerDemo/checkAccessToken");
							checkAccessToken.execute();
						}
					}
				}, false);
	}

	private IEventCallBack<HttpConnectEvent> callBackFun = new IEventCallBack<HttpConnectEvent>() {
		@Override
		public void onEventCallBack(HttpConnectEvent event) {
			// Logs the raw reply of the request queued by sendDataHuaWei.
			Log.e("zzzzzzz", event.getHttpTarget().getStrRes());
		}
	};



	/**
	 * Builds a form body from the service name, the current time in whole seconds and the
	 * URL-encoded token, and queues it with callBackFun as its handler. For example, 5999 ms gives
	 * nsp_ts=5. If encoding throws, the token is sent unencoded.
	 */
	private void sendDataHuaWei(HashMap<String, String> userInfo) {

		final String mUrl = "https://api.vmall.com/rest.php";
		String userAT = userInfo.get("accesstoken");

		try {
			userAT = URLEncoder.encode(userAT, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String nowTs = String
				.valueOf(System.currentTimeMillis() / 1000);

		final String content = "nsp_svc=" + "OpenUP.User.getInfo" + "&"
				+ "nsp_ts=" + nowTs + "&" + "access_token=" + userAT;

		ModuleMag.getInstance().addHttpTask(mUrl, content, callBackFun, "clear");

		Log.e("Url----------", mUrl);
	}

	/**
	 * 初始化SDK，获取授权码调用
	 * 
	 * @return 初始化结果
	 */
	private int initSDK() {
		return OpenSDK.showAppinfo(this, "YOUR_APP_ID",
				"YOUR_CP_ID", GlobalParam.BUO_SECRET);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// While other activities remain in the task, closing this one leaves the SDK resources
		// alive.
		if (isTaskRoot()) {
			OpenHwID.releaseResouce();
			BuoyOpenSDK.getIntance().destroy(this);
		}
	}

}
