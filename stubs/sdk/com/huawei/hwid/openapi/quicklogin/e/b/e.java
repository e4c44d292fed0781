// Stand-in for the quick-login error logger.
package com.huawei.hwid.openapi.quicklogin.e.b;

public class e {
	public static void b(String tag, String msg, Throwable ex) {
		android.util.Log.e(tag, String.valueOf(msg), ex);
	}
}
