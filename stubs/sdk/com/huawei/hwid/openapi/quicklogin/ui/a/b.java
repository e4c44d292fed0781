// Stand-in for the quick-login dialog's cancel listener: dismisses the dialog.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.content.DialogInterface;

class b implements DialogInterface.OnCancelListener {
	private final a d;

	b(a d) {
		this.d = d;
	}

	@Override
	public void onCancel(DialogInterface i) {
		d.dismiss();
	}
}
