// Stand-in for the quick-login cleanup hook: logs.
package com.huawei.hwid.openapi.quicklogin.e;

import android.content.Context;

public class j {
	public static void c(Context c) {
		android.util.Log.d("quicklogin", "cleanup");
	}
}
