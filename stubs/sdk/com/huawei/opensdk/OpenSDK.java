// Stand-in for the Huawei open SDK: signs in a local user.
package com.huawei.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import java.util.HashMap;
import java.util.UUID;

public class OpenSDK {
	public static void login(Activity a, String appId, String cpId, String secret, UserInfo u, boolean f) {
		HashMap<String, String> m = new HashMap<>();
		m.put("loginStatus", "1");
		m.put("accesstoken", UUID.randomUUID().toString());
		m.put("userName", "local");
		new Handler(Looper.getMainLooper()).post(() -> u.dealUserInfo(m));
	}

	public static int showAppinfo(Activity a, String appId, String cpId, String secret) {
		return 0;
	}
}
