// Stand-in for the quick-login resource lookup: the app's style id by name, 0 if none.
package com.huawei.hwid.openapi.quicklogin.e;

import android.content.Context;

public class d {
	public static int e(Context c, String name) {
		return c.getResources().getIdentifier(name, "style", c.getPackageName());
	}
}
