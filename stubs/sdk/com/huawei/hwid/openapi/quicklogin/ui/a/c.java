// Stand-in for the quick-login dialog's show listener: shows the progress dialog.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.content.DialogInterface;

class c implements DialogInterface.OnShowListener {
	private final a d;

	c(a d) {
		this.d = d;
	}

	@Override
	public void onShow(DialogInterface i) {
		if (d.progressDialog != null) d.progressDialog.show();
	}
}
