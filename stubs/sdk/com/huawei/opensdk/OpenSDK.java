// Stand-in for the Huawei open SDK: signs in a local user; tokens holds the access tokens it gave out.
package com.huawei.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OpenSDK {
	public static final Set<String> tokens = ConcurrentHashMap.newKeySet();

	public static void login(Activity a, String appId, String cpId, String secret, UserInfo u, boolean f) {
		HashMap<String, String> m = new HashMap<>();
		m.put("loginStatus", "1");
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		m.put("accesstoken", token);
		m.put("userName", "local");
		new Handler(Looper.getMainLooper()).post(() -> u.dealUserInfo(m));
	}

	public static int showAppinfo(Activity a, String appId, String cpId, String secret) {
		return 0;
	}
}
