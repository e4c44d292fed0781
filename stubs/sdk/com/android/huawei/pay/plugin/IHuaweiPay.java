// Stand-in for the Huawei pay SDK's pay entry interface.
package com.android.huawei.pay.plugin;

import android.app.Activity;
import java.util.Map;

public interface IHuaweiPay {
	void startPay(Activity a, Map<String, Object> order, IPayHandler h);
}
