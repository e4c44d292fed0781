// Stand-in for the quick-login report event.
package com.huawei.hwid.openapi.quicklogin.datatype;

import android.content.Context;

public class e {
	public final String type;
	public long time;
	public String error, phone, result;

	public e(Context c, String type) {
		this.type = type;
	}

	public void a(long t) {
		time = t;
	}

	public void b(String s) {
		error = s;
	}

	public void a(String s) {
		phone = s;
	}

	public void c(String s) {
		result = s;
	}
}
