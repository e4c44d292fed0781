// Stand-in for the Huawei sample's request task: no network. A check of an accessToken answers 200 when
// OpenSDK gave that token out, else 401; other requests answer their params as k=v text.
package com.huawei.gb.huawei.net;

import android.os.Handler;
import android.os.Looper;
import com.huawei.opensdk.OpenSDK;
import java.util.Map;

public class ReqTask {
	public interface Delegate {
		void execute(String strRes);
	}

	private final Delegate d;
	private final Map<String, String> p;

	public ReqTask(Delegate d, Map<String, String> params, String url) {
		this.d = d;
		p = params;
	}

	public void execute() {
		new Thread(() -> {
			StringBuilder b = new StringBuilder();
			if (p != null)
				for (Map.Entry<String, String> e : p.entrySet())
					b.append(b.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
			String r = b.toString();
			new Handler(Looper.getMainLooper()).post(() -> d.execute(p == null || !p.containsKey("accessToken") ? r
					: OpenSDK.tokens.contains(p.get("accessToken")) ? "200" : "401"));
		}).start();
	}
}
