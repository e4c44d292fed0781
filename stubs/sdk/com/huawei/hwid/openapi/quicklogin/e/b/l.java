// Stand-in for the quick-login log text filter: logs and returns the text.
package com.huawei.hwid.openapi.quicklogin.e.b;

public class l {
	public static String a(String s) {
		android.util.Log.d("quicklogin", String.valueOf(s));
		return s;
	}
}
