// Stand-in for the quick-login progress dialog.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.app.ProgressDialog;
import android.content.Context;

public class k extends ProgressDialog {
	public k(Context c, String msg) {
		super(c);
		if (msg != null) setMessage(msg);
	}

	public void a(String msg) {
		setMessage(msg);
	}
}
