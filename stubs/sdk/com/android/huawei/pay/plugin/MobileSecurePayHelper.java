// Stand-in for the Huawei pay SDK's pay entry: answers unpaid unless a test sets paid.
package com.android.huawei.pay.plugin;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class MobileSecurePayHelper implements IHuaweiPay {
	public static boolean paid;

	@Override
	public void startPay(Activity a, Map<String, Object> order, final IPayHandler h) {
		final Map<String, String> r = new HashMap<>();
		if (paid) {
			r.put("returnCode", "0");
			r.put("errMsg", "success");
			for (String k : new String[] {"amount", "productName", "requestId", "userName", "applicationID", "userID", "sign"})
				r.put(k, String.valueOf(order.get(k)));
		} else {
			r.put("returnCode", "30002");
			r.put("errMsg", "cancel");
		}
		a.runOnUiThread(() -> h.onFinish(r));
	}
}
