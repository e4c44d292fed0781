// Stand-in for the Huawei self-update SDK's logger.
package com.huawei.android.selfupdate.util;

public class Log {
	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
