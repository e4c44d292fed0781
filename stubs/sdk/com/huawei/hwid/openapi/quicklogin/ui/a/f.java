// Stand-in for the quick-login progress timer: cancels its callbacks and dismisses the progress dialog.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.os.Handler;

class f {
	private final k p;
	private final Handler h;

	f(k p, Handler h) {
		this.p = p;
		this.h = h;
	}

	void a() {
		h.removeCallbacksAndMessages(null);
		p.dismiss();
	}
}
