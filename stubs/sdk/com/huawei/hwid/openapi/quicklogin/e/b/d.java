// Stand-in for the quick-login message table: the code as text.
package com.huawei.hwid.openapi.quicklogin.e.b;

public class d {
	public static String a(int code) {
		return String.valueOf(code);
	}
}
